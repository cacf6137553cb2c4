/*
 * Holds a key and an amount for a decrement request. Validation requires a non-blank key.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class DecrParam {

    @NotNull
    @NotBlank
    private String key;

    /**
     * Boxed and unvalidated, so an omitted amount arrives as null rather than zero.
     */
    private Long decrement;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getDecrement() {
        return decrement;
    }

    public void setDecrement(Long decrement) {
        this.decrement = decrement;
    }
}
