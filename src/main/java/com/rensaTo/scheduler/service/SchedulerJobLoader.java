/*
 * Builds one Quartz job and one cron trigger for each enabled task in the given groups and returns
 * them paired. Each job carries the task record and the parameters that the job classes read back
 * when they fire.
 */
package com.rensaTo.scheduler.service;

import com.rensaTo.core.dao.EntityDao;
import com.rensaTo.scheduler.jobClass.JobClassMapper;
import com.rensaTo.scheduler.model.TaskSchedulerEntity;
import com.rensaTo.scheduler.model.TaskStateEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("schedulerJobLoader")
public class SchedulerJobLoader {

    @Autowired
    private EntityDao entityDao;

    @Autowired
    private SchedulerDefService schedulerDefService;

    public Map<Trigger, JobDetail> loadTriggers(String groupCodes) {
        Map<Trigger, JobDetail> resultMap = new HashMap<Trigger, JobDetail>();
        List<TaskSchedulerEntity> tasks = schedulerDefService.loadSchedulers(groupCodes,null,TaskStateEnum.ENABLE.value());
        for (TaskSchedulerEntity task : tasks) {
            // One map serves both the job and the trigger, so both carry the same id, task and
            // params entries.
            JobDataMap jobDataMap = new JobDataMap();
            jobDataMap.put("id",task.getId());
            jobDataMap.put("taskInfo",task);
            jobDataMap.put("params",schedulerDefService.loadParamMap(task.getId()));
            // Job and trigger share a key made of the task id and group id, which Quartz permits
            // because job keys and trigger keys are separate; durable storage keeps the job even
            // when it has no trigger.
            JobDetail jobDetail = JobBuilder.newJob(JobClassMapper.getJobClass(task.getTaskType()))
                    .withIdentity(task.getId(), task.getGroupId())
                    .withDescription(task.getTaskName())
                    .storeDurably(true)
                    .usingJobData(jobDataMap)
                    .build();

            // An invalid cron expression makes cronSchedule throw a RuntimeException, which ends
            // the whole load.
            Trigger trigger = TriggerBuilder.newTrigger()
                    .withSchedule(CronScheduleBuilder.cronSchedule(task.getTaskCron()))
                    .withIdentity(task.getId(), task.getGroupId())
                    .withDescription(task.getTaskName())
                    .forJob(jobDetail)
                    .usingJobData(jobDataMap)
                    .build();
            resultMap.put(trigger, jobDetail);
        }
        return resultMap;
    }

}
