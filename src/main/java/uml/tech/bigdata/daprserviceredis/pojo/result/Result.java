package uml.tech.bigdata.daprserviceredis.pojo.result;

/**
 * The body of every answer.
 */
public class Result<T> {

    /**
     * 0 when the command worked, 1 when it found nothing or changed nothing, 503 on an error.
     */
    private int status;

    private String message;

    private T data;

    /**
     * The stack trace of an error other than a binding error.
     */
    private String trace;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }
}
