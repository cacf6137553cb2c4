/*
 * Request body adding one member with a score to a sorted set, or updating its score. The test's
 * first add answers true; adding the same member at score 2 answers false, yet zscore then reads
 * 2.0.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class ZaddParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String member;

    @NotNull
    private Double score;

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

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
