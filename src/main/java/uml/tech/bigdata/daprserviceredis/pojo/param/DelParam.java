/*
 * Request body for deleting keys; its constraints require a non-null, non-empty key list, and the
 * answer counts only keys that existed.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class DelParam {

    @NotNull
    @NotEmpty
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
