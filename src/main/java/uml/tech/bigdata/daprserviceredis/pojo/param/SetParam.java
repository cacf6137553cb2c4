package uml.tech.bigdata.daprserviceredis.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class SetParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    @NotBlank
    private String value;

    /**
     * Expiry in seconds; takes precedence over px. May be null.
     */
    private Long ex;

    /**
     * Expiry in milliseconds, used when ex is null. May be null.
     */
    private Long px;

    /**
     * Set only when the key is absent; checked before xx.
     */
    private Boolean nx = false;

    /**
     * Set only when the key is present.
     */
    private Boolean xx = false;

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

    public Long getEx() {
        return ex;
    }

    public void setEx(Long ex) {
        this.ex = ex;
    }

    public Long getPx() {
        return px;
    }

    public void setPx(Long px) {
        this.px = px;
    }

    public Boolean getNx() {
        return nx;
    }

    public void setNx(Boolean nx) {
        this.nx = nx;
    }

    public Boolean getXx() {
        return xx;
    }

    public void setXx(Boolean xx) {
        this.xx = xx;
    }
}
