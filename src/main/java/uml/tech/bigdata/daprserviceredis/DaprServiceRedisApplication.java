/*
 * Starts the Spring Boot application, whose component scan from this package picks up the
 * exception handler, logging aspect and controllers below it.
 */
package uml.tech.bigdata.daprserviceredis;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
* redis启动类
*/
@SpringBootApplication
public class DaprServiceRedisApplication {

    public static void main(String[] args) {
        SpringApplication.run(DaprServiceRedisApplication.class, args);
    }

}
