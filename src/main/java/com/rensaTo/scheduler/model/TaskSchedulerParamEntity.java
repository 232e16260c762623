/*
 * Plain bean for one key/value parameter of a task. taskId holds the owning task's id, and
 * loadParamMap gathers one task's rows into a map from keyCode to value.
 */
package com.rensaTo.scheduler.model;

public class TaskSchedulerParamEntity {

    private String id;

    private String taskId;

    private String keyCode;

    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
