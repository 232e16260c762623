/*
 * Plain bean for one scheduled task definition: its group, name, type, cron, executor handler and
 * address, and state. Tasks are listed and filtered by group, executor address and state, and the
 * tests use the states enable, pause and disable.
 */
package com.rensaTo.scheduler.model;

public class TaskSchedulerEntity {

    private String id;

    /**
     * Holds a TaskGroupEntity id. Deleting a group also removes its tasks, as the service test
     * checks.
     */
    private String groupId;

    private String taskName;

    private String taskType;

    private String taskCron;

    private String executorHandler;

    private String executorAddress;

    /**
     * Kept as a plain string, and usable as a filter in loadSchedulers.
     */
    private String taskState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskCron() {
        return taskCron;
    }

    public void setTaskCron(String taskCron) {
        this.taskCron = taskCron;
    }

    public String getExecutorHandler() {
        return executorHandler;
    }

    public void setExecutorHandler(String executorHandler) {
        this.executorHandler = executorHandler;
    }

    public String getExecutorAddress() {
        return executorAddress;
    }

    public void setExecutorAddress(String executorAddress) {
        this.executorAddress = executorAddress;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }
}
