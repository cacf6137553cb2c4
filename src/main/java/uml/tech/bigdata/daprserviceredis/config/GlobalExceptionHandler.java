/*
 * Turns any exception escaping a handler into a Result body after logging it. The HTTP status is
 * always 200, while the body's status field carries 503, so clients must read the body to detect
 * failure.
 */
package uml.tech.bigdata.daprserviceredis.config;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import org.springframework.http.HttpStatus;
import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import uml.tech.bigdata.daprserviceredis.pojo.result.Result;

@RestControllerAdvice
public class GlobalExceptionHandler {

    Log log = LogFactory.get();

    @ExceptionHandler(value = Exception.class)
    @ResponseStatus(code = HttpStatus.OK)
    public Result handler(Exception e) {
        log.error(e);
        Result result = new Result<>();
        result.setStatus(HttpStatus.SERVICE_UNAVAILABLE.value());
        // Binding and validation failures return only their message. Every other exception also
        // puts the full stack trace text in the trace field.
        if (e instanceof BindException) {
            result.setMessage(e.getMessage());
        } else {
            result.setMessage(e.getMessage());
            result.setTrace(ExceptionUtil.stacktraceToString(e));
        }
        return result;
    }

}
