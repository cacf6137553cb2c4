/*
 * Request body adding to one string value by a whole or a fractional step, each answer returned as
 * a string. In the test '5' becomes '6' with no step, '10' with increment 4, and '10.5' with
 * doubleIncrement 0.5.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class IncrParam {

    @NotNull
    @NotBlank
    private String key;

    /**
     * Takes precedence over doubleIncrement; with neither the value goes up by 1.
     */
    private Long increment;

    private Double doubleIncrement;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getIncrement() {
        return increment;
    }

    public void setIncrement(Long increment) {
        this.increment = increment;
    }

    public Double getDoubleIncrement() {
        return doubleIncrement;
    }

    public void setDoubleIncrement(Double doubleIncrement) {
        this.doubleIncrement = doubleIncrement;
    }
}
