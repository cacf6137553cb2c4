/*
 * Request body writing one field of one hash, with key, field and value all required and
 * non-blank. In the test, writing f1 again with nx true leaves v1 in place and answers status 1
 * with false, while a plain write answers status 0 with true.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class HsetParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String field;

    @NotNull
    @NotBlank
    private String value;

    /**
     * Set only when the field is absent.
     */
    private Boolean nx = false;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getNx() {
        return nx;
    }

    public void setNx(Boolean nx) {
        this.nx = nx;
    }
}
