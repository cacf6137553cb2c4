/*
 * Request body removing members from one sorted set; the answer counts members actually removed,
 * so m plus an absent member gives 1 in the test.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class ZremParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotEmpty
    private String[] members;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String[] getMembers() {
        return members;
    }

    public void setMembers(String[] members) {
        this.members = members;
    }
}
