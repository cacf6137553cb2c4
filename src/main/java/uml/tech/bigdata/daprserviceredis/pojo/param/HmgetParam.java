/*
 * Request body reading several fields of one hash in one call; the answer keeps the list order
 * with null for each absent field, and an absent key answers status 1 with null data.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class HmgetParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotEmpty
    private List<String> fields;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }
}
