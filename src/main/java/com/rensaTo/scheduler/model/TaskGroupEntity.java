/*
 * Plain bean for a task group, holding its id, code and name. The id stays null until the group is
 * saved, and saving fills it in.
 */
package com.rensaTo.scheduler.model;

public class TaskGroupEntity {

    private String id;

    private String groupCode;

    private String groupName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
