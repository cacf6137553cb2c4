/*
 * Request body reading the score of one member of one sorted set; the score comes back as a
 * number, and an absent member answers status 1 with null.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class ZscoreParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String member;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
