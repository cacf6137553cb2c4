/*
 * Request body reading the time left before one key expires, in the unit named by unit; any other
 * unit, such as h, answers status 1 with null.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class TtlParam {

    @NotNull
    @NotBlank
    private String key;

    /**
     * s or ms.
     */
    private String unit;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
