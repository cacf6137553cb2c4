/*
 * Request body setting an absolute expiry on one key; the date is required, and the test sends it
 * as epoch milliseconds one hour ahead.
 */
package uml.tech.bigdata.daprserviceredis.pojo.param;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class ExpireAtParam {

    @NotNull
    @NotBlank
    private String key;

    @NotNull
    private Date date;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
