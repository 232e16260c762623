/*
 * Exercises SchedulerDefService against a test database: saving, listing, renaming and deleting
 * groups together with their tasks, and saving, updating, paging and filtering tasks. It also
 * covers loading a task's parameters, which are inserted directly with JdbcTemplate. The helpers
 * save entities and return the id or object that saving fills in.
 */
package com.rensaTo.scheduler;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.rensaTo.core.dao.PageRequestInfo;
import com.rensaTo.scheduler.model.TaskGroupEntity;
import com.rensaTo.scheduler.model.TaskSchedulerEntity;
import com.rensaTo.scheduler.service.SchedulerDefService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureTestDatabase
@Transactional
class SchedulerDefServiceTest {

    @Autowired
    private SchedulerDefService schedulerDefService;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Code and name are set to the same string, and the id read back is the one assigned by
     * saving.
     */
    private String group(String code) {
        TaskGroupEntity group = new TaskGroupEntity();
        group.setGroupCode(code);
        group.setGroupName(code);
        schedulerDefService.saveGroup(group);
        return group.getId();
    }

    /**
     * Type, cron and handler are left null, so only name, group, address and state matter to the
     * filters.
     */
    private TaskSchedulerEntity task(String name, String groupId, String executorAddress, String taskState) {
        TaskSchedulerEntity task = new TaskSchedulerEntity();
        task.setTaskName(name);
        task.setGroupId(groupId);
        task.setExecutorAddress(executorAddress);
        task.setTaskState(taskState);
        schedulerDefService.saveScheduler(task);
        return task;
    }

    private List<String> names(List<TaskSchedulerEntity> tasks) {
        return tasks.stream().map(TaskSchedulerEntity::getTaskName).toList();
    }

    @Test
    void groupsAreSavedListedAndDeletedWithTheirTasks() {
        String a = group("a");
        String b = group("b");
        String c = group("c");
        // Groups are listed in the order they were created, so index 2 is group c. The later
        // assertion, a, b, edited, confirms the order holds.
        TaskGroupEntity edited = schedulerDefService.loadGroups().get(2);
        edited.setGroupName("edited");
        schedulerDefService.saveGroup(edited);
        // The new group's code "edited" matches no stored code, so it is rejected because its name
        // clashes with the renamed group.
        assertThatThrownBy(() -> group("edited")).isInstanceOf(IllegalArgumentException.class);
        task("ta", a, null, "enable");
        task("tb", b, null, "enable");
        task("tc", c, null, "enable");
        assertThat(schedulerDefService.loadGroups()).extracting(TaskGroupEntity::getGroupName).containsExactly("a", "b", "edited");

        // The ids are joined with a comma. Deleting groups a and b also drops tasks ta and tb,
        // leaving only tc.
        schedulerDefService.delGroupByIds(a + "," + b);
        assertThat(schedulerDefService.loadGroups()).extracting(TaskGroupEntity::getId).containsExactly(c);
        assertThat(names(schedulerDefService.loadSchedulers(null, null, null))).containsExactly("tc");
    }

    @Test
    void tasksAreSavedPagedFilteredAndGetTheirParams() {
        String a = group("a");
        String b = group("b");
        TaskSchedulerEntity t1 = task("t1", a, "host1", "enable");
        task("t2", a, null, "pause");
        TaskSchedulerEntity t3 = task("t3", a, null, "enable");
        task("t4", b, null, "enable");
        // t3 already has an id, so saving it again updates its state instead of inserting a copy.
        t3.setTaskState("disable");
        schedulerDefService.saveScheduler(t3);

        PageRequestInfo page = new PageRequestInfo();
        page.setPageNo(2);
        page.setPageSize(2);
        // Page 2 of size 2 starts at offset (2 - 1) * 2 = 2 with limit 2. With t3 as the query
        // parameter, only t3 comes back.
        assertThat(names(schedulerDefService.querySchedulers(page, t3))).containsExactly("t3");
        // Null for every filter returns all four tasks in creation order.
        assertThat(names(schedulerDefService.loadSchedulers(null, null, null))).containsExactly("t1", "t2", "t3", "t4");
        // The first filter takes a group code ("b"), not a group id. The second takes an executor
        // address and the third a task state.
        assertThat(names(schedulerDefService.loadSchedulers("b", null, null))).containsExactly("t4");
        assertThat(names(schedulerDefService.loadSchedulers(null, "host1", null))).containsExactly("t1");
        assertThat(names(schedulerDefService.loadSchedulers(null, null, "disable"))).containsExactly("t3");

        String insert = "insert into task_scheduler_param (id, task_id, key_code, \"VALUE\") values (?, ?, ?, ?)";
        jdbcTemplate.update(insert, "p1", t1.getId(), "path", "/tmp");
        jdbcTemplate.update(insert, "p2", t1.getId(), "days", "7");
        jdbcTemplate.update(insert, "p3", t3.getId(), "path", "/var");
        // Only t1's two rows are gathered. p3 belongs to t3 and is left out.
        assertThat(schedulerDefService.loadParamMap(t1.getId())).isEqualTo(Map.of("path", "/tmp", "days", "7"));
    }
}
