/*
 * Request body adding to one hash field by a whole or a fractional amount. In the test f2 holds 2,
 * increment 3 makes it 5, then doubleIncrement 0.5 makes it 5.5, each answered as a string.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class HincrParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String field;

    /**
     * Takes precedence over doubleIncrement; one of the two must be given.
     */
    private Long increment;

    /**
     * When both amounts are null the call answers status 1 with null data rather than using a
     * default step.
     */
    private Double doubleIncrement;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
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
