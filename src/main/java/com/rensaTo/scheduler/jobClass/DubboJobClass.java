/*
 * Quartz job that delegates to a Spring bean: it reads the task and parameters from its job data,
 * gets the application context from the scheduler context and calls the bean named by the task's
 * executor handler.
 */
package com.rensaTo.scheduler.jobClass;

import com.rensaTo.scheduler.executor.TaskExecutor;
import com.rensaTo.scheduler.model.TaskSchedulerEntity;

import java.util.Map;

import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.context.ApplicationContext;

public class DubboJobClass implements Job {

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
        ApplicationContext applicationContext = null;
        TaskSchedulerEntity task = (TaskSchedulerEntity)jobDataMap.get("taskInfo");
        Map<String,String> params = (Map<String,String>)jobDataMap.get("params");
        try{
            applicationContext = (ApplicationContext) context.getScheduler().getContext().get("applicationContext");
            TaskExecutor executor = (TaskExecutor) applicationContext.getBean(task.getExecutorHandler());
            executor.execute(context,task,params);

        } catch (Exception e) {
            // Any failure, including a missing bean or a bean that does not implement
            // TaskExecutor, reaches Quartz as JobExecutionException.
            throw new JobExecutionException(e);
        }
    }
}
