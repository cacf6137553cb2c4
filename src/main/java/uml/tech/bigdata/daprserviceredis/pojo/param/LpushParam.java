/*
 * Request body pushing one value onto the head of one list and answering the new length. With x
 * true and no list yet, the test gets status 1 with 0 and nothing is created; a plain first push
 * answers 1.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class LpushParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String value;

    /**
     * Push only when the key already holds a list.
     */
    private Boolean x = false;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getX() {
        return x;
    }

    public void setX(Boolean x) {
        this.x = x;
    }
}
