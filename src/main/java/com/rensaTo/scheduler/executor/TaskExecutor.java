/*
 * Contract for task bodies, which job classes fetch by bean name and call with the Quartz context,
 * the task and its parameters.
 */
package com.rensaTo.scheduler.executor;

import com.rensaTo.scheduler.model.TaskSchedulerEntity;

import java.util.Map;

import org.quartz.JobExecutionContext;

public interface TaskExecutor {

    void execute(final JobExecutionContext context, TaskSchedulerEntity taskInfo, Map<String, String> params);

}
