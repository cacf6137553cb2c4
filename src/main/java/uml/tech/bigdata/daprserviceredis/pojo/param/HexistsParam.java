/*
 * Request body asking whether one field exists in one hash; key and field are both required and
 * must not be blank, and the answer is a boolean.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class HexistsParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String field;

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
}
