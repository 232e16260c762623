/*
 * Maps a task type string to the Quartz job class that runs it.
 */
package com.rensaTo.scheduler.jobClass;

import org.quartz.Job;

/**
 * 任务映射class
 */
public class JobClassMapper {

    public static Class<? extends Job> getJobClass(String jobType){
        Class<? extends Job> clz = null;
        // A null type throws NullPointerException here, because a switch on a string calls
        // hashCode.
        switch (jobType){
            case "service" :
                clz = ServiceJobClass.class;
                break;
            case "groovy" :
                clz = GroovyJobClass.class;
                break;
            case "dubbo" :
                clz = DubboJobClass.class;
                break;
            // Unrecognized types, such as "shell", also get ServiceJobClass.
            default :
                clz = ServiceJobClass.class;
                break;
        }
        return clz;
    }
}
