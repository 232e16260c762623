/*
 * Spring bean that can serve as a task body; running it writes one fixed message to standard
 * output.
 */
package com.rensaTo.scheduler.executor;

import com.rensaTo.core.dao.EntityDao;
import com.rensaTo.scheduler.model.TaskSchedulerEntity;

import java.util.Map;

import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A task's executor handler must equal this bean name for the job classes to reach this class.
 */
@Service("sysLogDataCleanTask")
public class SysLogDataCleanTask implements TaskExecutor {

    @Autowired
    private EntityDao entityDao;

    @Override
    public void execute(JobExecutionContext context, TaskSchedulerEntity task, Map<String, String> params) {
        System.out.println("sysLogDataCleanTask is running");
    }
}
