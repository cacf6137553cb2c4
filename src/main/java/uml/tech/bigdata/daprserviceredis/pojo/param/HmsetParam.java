/*
 * Carries a hash key and a list of field/value pairs, and flattens the pairs into a map for a
 * multi-field hash write.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import cn.hutool.core.collection.CollUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import uml.tech.bigdata.daprserviceredis.pojo.FeildValue;

public class HmsetParam {

    @NotBlank
    @NotNull
    private String key;

    /**
     * NotEmpty by itself rejects both null and an empty list.
     */
    @NotEmpty
    private List<FeildValue> fields;

    /**
     * Builds a new HashMap on each call. A repeated field keeps its last value, so [(a,1),(a,2)]
     * gives {a=2}. The method returns null, not an empty map, when fields is null or empty.
     */
    public Map<String, String> getMap() {
        if (CollUtil.isNotEmpty(fields)) {
            Map<String, String> m = new HashMap<>();
            for (FeildValue fv : fields) {
                m.put(fv.getField(), fv.getValue());
            }
            return m;
        }
        return null;
    }

    public List<FeildValue> getFields() {
        return fields;
    }

    public void setFields(List<FeildValue> fields) {
        this.fields = fields;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
