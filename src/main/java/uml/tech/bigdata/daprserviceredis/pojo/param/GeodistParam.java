/*
 * Request body asking the distance between two members of one geo key, each named by a required,
 * non-blank string. In the test, palermo to catania with unit km comes back as about 166.27 with
 * metric KILOMETERS, and a missing member gives status 1 with null data.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class GeodistParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String member1;

    @NotNull
    @NotBlank
    private String member2;

    /**
     * km, mi or ft; anything else, or null, gives metres.
     */
    private String unit;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMember1() {
        return member1;
    }

    public void setMember1(String member1) {
        this.member1 = member1;
    }

    public String getMember2() {
        return member2;
    }

    public void setMember2(String member2) {
        this.member2 = member2;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
