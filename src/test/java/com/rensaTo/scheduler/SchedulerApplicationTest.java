package com.rensaTo.scheduler;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest(properties = "spring.sql.init.data-locations=classpath:tasks.sql")
@AutoConfigureTestDatabase
@ExtendWith(OutputCaptureExtension.class)
class SchedulerApplicationTest {

    @Autowired
    private Scheduler scheduler;

    @Test
    void enabledTasksRunThroughTheirExecutorWithTheirParams(CapturedOutput output) throws Exception {
        assertThat(scheduler.getJobDetail(new JobKey("t1", "g1")).getJobDataMap().get("params")).isEqualTo(Map.of("days", "30"));
        assertThat(scheduler.checkExists(new JobKey("t2", "g1"))).isFalse();
        for (int i = 0; i < 50 && !output.getOut().contains("sysLogDataCleanTask is running"); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains("sysLogDataCleanTask is running");
    }
}
