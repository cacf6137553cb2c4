/*
 * Request body removing fields from one hash; the array must be non-null and non-empty. In the
 * test, removing f1, f2 and an absent field answers 2, the count actually removed.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class HdelParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotEmpty
    private String[] fields;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String[] getFields() {
        return fields;
    }

    public void setFields(String[] fields) {
        this.fields = fields;
    }
}
