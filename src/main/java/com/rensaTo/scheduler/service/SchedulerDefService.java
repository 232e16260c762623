/*
 * Reads and writes task groups, scheduled tasks and their key/value parameters through one shared
 * EntityDao, choosing each query by a statement name. Deleting a group removes its tasks before
 * the group row. Paged and unpaged task loads reuse the same selectSchedulers query with different
 * filter maps.
 */
package com.rensaTo.scheduler.service;

import com.rensaTo.core.dao.EntityDao;
import com.rensaTo.core.dao.PageRequestInfo;
import com.rensaTo.scheduler.model.TaskGroupEntity;
import com.rensaTo.scheduler.model.TaskSchedulerEntity;
import com.rensaTo.scheduler.model.TaskSchedulerParamEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("schedulerDefService")
public class SchedulerDefService {
    @Autowired
    private EntityDao entityDao;

    public void saveGroup(TaskGroupEntity entity) {
        // Refuses the save when the selectTheSameCount query finds any matching group, so the
        // check runs before anything is written.
        if (entityDao.selectForInt(TaskGroupEntity.class,entity,"selectTheSameCount") > 0) {
            throw new IllegalArgumentException("The group code or name already exists");
        }
        entityDao.save(entity);
    }

    public List<TaskGroupEntity> loadGroups(){
        return entityDao.select(TaskGroupEntity.class,null,"selectGroups");
    }

    public void delGroupByIds(String ids) {
        // Ids are comma separated: "3,7" deletes group 3, then group 7.
        for (String id : ids.split(",")) {
            delGroupById(id);
        }
    }

    private void delGroupById(String id) {
        // The group's tasks are deleted first, so no task is left under a removed group.
        delSchedulerByGroupId(id);
        entityDao.deleteById(TaskGroupEntity.class,id);
    }

    private void delSchedulerByGroupId(String id) {
        entityDao.delete(TaskSchedulerEntity.class,id,"delSchedulerByGroupId");
    }

    public void saveScheduler(TaskSchedulerEntity entity) {
        entityDao.save(entity);
    }

    public List<TaskSchedulerEntity> querySchedulers(PageRequestInfo pageRequestInfo,TaskSchedulerEntity entity) {
        Map<String,Object> map = new HashMap<>();
        // Only groupId goes into the filter; the entity's other fields are not used here.
        map.put("groupId",entity.getGroupId());
        return entityDao.selectByPage(TaskSchedulerEntity.class,map,"selectSchedulers",pageRequestInfo);
    }

    public List<TaskSchedulerEntity> loadSchedulers(String groupCodes, String executorAddress, String taskState) {
        Map<String,Object> map = new HashMap<>();
        // Codes become an array, so "a,b" gives [a, b]; a null string is stored as null rather
        // than failing on split.
        map.put("groupCodes",groupCodes == null?null:groupCodes.split(","));
        map.put("executorAddress",executorAddress);
        map.put("taskState",taskState);
        return entityDao.select(TaskSchedulerEntity.class,map,"selectSchedulers");
    }

    public Map<String, String> loadParamMap(String taskId) {
        List<TaskSchedulerParamEntity> list = entityDao.select(TaskSchedulerParamEntity.class,taskId,"selectByTaskId");
        Map<String,String> map = new HashMap<>();
        for (TaskSchedulerParamEntity entity : list) {
            // If a key code repeats, the last value returned by the query wins.
            map.put(entity.getKeyCode(),entity.getValue());
        }
        return map;
    }
}
