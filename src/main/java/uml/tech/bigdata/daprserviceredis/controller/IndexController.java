/*
 * Serves the debug-all.html view at the root path, with cross-origin requests allowed, as a page
 * for trying the service's endpoints.
 */
package uml.tech.bigdata.daprserviceredis.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 测试所有接口.
 */
@Controller
@CrossOrigin
@RequestMapping("")
public class IndexController {

    @GetMapping("")
    public ModelAndView index() {
        return new ModelAndView("debug-all.html");
    }


}
