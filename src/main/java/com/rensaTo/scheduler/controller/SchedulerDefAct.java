/*
 * Serves three scheduler pages under /schedulerDefAct. Each handler returns only a logical view
 * name, which Spring's view resolver maps to a template, and adds no model data.
 */
package com.rensaTo.scheduler.controller;

import com.rensaTo.scheduler.service.SchedulerDefService;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/schedulerDefAct")
public class SchedulerDefAct {

    private SchedulerDefService schedulerDefService;

    @RequestMapping("/indexView")
    public String indexView() {
        return "scheduler/index";
    }

    @RequestMapping("/paramsView")
    public String paramsView() {
        return "scheduler/paramsView";
    }

    @RequestMapping("/cronSelector")
    public String cronSelector() {
        return "scheduler/cronSelector";
    }
}
