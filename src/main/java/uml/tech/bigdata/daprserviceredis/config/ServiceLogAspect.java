/*
 * Wraps every method of the controller package to log, at debug level, the request headers, the
 * call signature with its arguments as JSON, and the returned value. Each line is prefixed with
 * the W3C traceparent header, so the lines of one request can be matched up.
 */
package uml.tech.bigdata.daprserviceredis.config;

import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@Aspect
public class ServiceLogAspect {

    Log log = LogFactory.get();

    /**
     * Used only when serializing return values, so dates in responses log as text rather than
     * epoch numbers.
     */
    JSONConfig jsonConfig = JSONConfig.create().setDateFormat("yyyy-MM-dd HH:mm:ss");

    @Around(value = "execution(* uml.tech.bigdata.daprserviceredis.controller.*.*(..))")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        // The cast assumes the advised method runs on a servlet request thread, where the holder
        // carries ServletRequestAttributes.
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        servletRequestAttributes.getResponse();
        JSONObject headers = new JSONObject();
        // For a header sent more than once, getHeader yields the first value, so only that value
        // is kept.
        for (Enumeration<String> headerNames = request.getHeaderNames(); headerNames.hasMoreElements();) {
            String key = headerNames.nextElement();
            String value = request.getHeader(key);
            headers.set(key, value);
        }
        // Logs a null prefix when the request carries no traceparent header.
        log.debug("{} {}", headers.getStr("traceparent"), headers.toString());
        Object[] args = proceedingJoinPoint.getArgs();
        log.debug("{} 调用 {} 参数 {}", headers.getStr("traceparent"),
                proceedingJoinPoint.getSignature().toString(), JSONUtil.toJsonStr(args));


        // Proceeds with the same argument array that was logged. An exception propagates without a
        // return log line and reaches the global handler instead.
        Object proceed = proceedingJoinPoint.proceed(args);
        log.debug("{} 返回 {}", headers.getStr("traceparent"), JSONUtil.toJsonStr(proceed, jsonConfig));
        return proceed;
    }
}
