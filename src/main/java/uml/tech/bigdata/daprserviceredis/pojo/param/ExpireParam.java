/*
 * Request body setting a relative expiry on one key: a required timeout and its unit. In the test,
 * 100 with unit s leaves a TTL above 90 seconds, and 5000 with ms leaves one above 4000 and at
 * most 5000 milliseconds.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class ExpireParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    private Long timeout;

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

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
