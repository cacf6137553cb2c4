/*
 * Holds a key and a list of named coordinates, using Spring Data Redis's GeoLocation type, for a
 * geo-add request. Validation needs a non-blank key and at least one location.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.data.redis.connection.RedisGeoCommands;

public class GeoaddParam {

    @NotNull
    @NotBlank
    private String key;

    /**
     * Each GeoLocation pairs a String member name with a Point. Elements are not validated, so a
     * list holding a null entry still passes.
     */
    @NotNull
    @NotEmpty
    private List<RedisGeoCommands.GeoLocation<String>> locations;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<RedisGeoCommands.GeoLocation<String>> getLocations() {
        return locations;
    }

    public void setLocations(List<RedisGeoCommands.GeoLocation<String>> locations) {
        this.locations = locations;
    }
}
