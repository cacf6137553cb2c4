/*
 * Request body pushing several values onto the head of one list. In the test, pushing e then f
 * onto four elements answers 6, and the next lpop returns f, the last value pushed.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class LpushAllParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotEmpty
    private List<String> values;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
