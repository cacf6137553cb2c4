/*
 * Holds one hash field and its value as a mutable bean, matching the shape of each entry in the
 * fields list that the test posts to hmset.
 */
package uml.tech.bigdata.daprserviceredis.pojo;

/**
 * One field of a hash and its value.
 */
public class FeildValue {

    private String field;

    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
