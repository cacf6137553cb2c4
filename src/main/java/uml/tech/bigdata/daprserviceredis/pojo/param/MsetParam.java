/*
 * Request body writing several keys in one call from a non-empty list of key and value pairs. In
 * the test, with nx true and test:m1 already set, it answers status 1 and false, and test:m3 stays
 * absent.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import uml.tech.bigdata.daprserviceredis.pojo.KeyValue;

public class MsetParam {

    @NotNull
    @NotEmpty
    private List<KeyValue> keyValues;

    /**
     * Set all only when none of the keys exists.
     */
    private Boolean nx = false;

    public List<KeyValue> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(List<KeyValue> keyValues) {
        this.keyValues = keyValues;
    }

    public Boolean getNx() {
        return nx;
    }

    public void setNx(Boolean nx) {
        this.nx = nx;
    }
}
