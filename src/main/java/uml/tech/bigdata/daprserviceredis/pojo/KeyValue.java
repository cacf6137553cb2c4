package uml.tech.bigdata.daprserviceredis.pojo;

/**
 * One key and the string value to store under it.
 */
public class KeyValue {

    private String key;

    private String value;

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
}
