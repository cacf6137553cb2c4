/*
 * Request body for a search of one geo key around a centre point within a radius, with flags that
 * add distances or coordinates to each hit, set the sort order and cap the number of hits. In the
 * test, centre x 15, y 37, radius 200 km, withdist, asc and count 1 return only catania, about
 * 56.44 km away.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.data.geo.Point;

public class GeoradiusParam {

    @NotNull
    @NotBlank
    private String key;

    /**
     * The point's x is longitude and y latitude, matching how the test posts coordinates.
     */
    @NotNull
    private Point point;

    @NotNull
    private Double radius;

    /**
     * km, mi or ft; anything else gives metres.
     */
    @NotNull
    @NotBlank
    private String unit;

    /**
     * These flags are Boolean objects, so each is null when the body leaves it out; a search
     * without them that finds no member answers status 1.
     */
    private Boolean withdist;

    private Boolean withcoord;

    private Boolean asc;

    private Boolean desc;

    /**
     * May be null for no limit.
     */
    private Long count;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Double getRadius() {
        return radius;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Boolean getWithdist() {
        return withdist;
    }

    public void setWithdist(Boolean withdist) {
        this.withdist = withdist;
    }

    public Boolean getWithcoord() {
        return withcoord;
    }

    public void setWithcoord(Boolean withcoord) {
        this.withcoord = withcoord;
    }

    public Boolean getAsc() {
        return asc;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public Boolean getDesc() {
        return desc;
    }

    public void setDesc(Boolean desc) {
        this.desc = desc;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
