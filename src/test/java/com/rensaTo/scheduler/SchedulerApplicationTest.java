/*
 * Boots the whole application on a random port with a test database seeded from tasks.sql. It
 * checks that the Quartz scheduler holds a job for an enabled task, with its parameters, and no
 * job for another task. It waits for that job's log line and checks that three web pages render
 * with their headings.
 */
package com.rensaTo.scheduler;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT, properties = "spring.sql.init.data-locations=classpath:tasks.sql")
@AutoConfigureTestDatabase
@ExtendWith(OutputCaptureExtension.class)
class SchedulerApplicationTest {

    @Autowired
    private Scheduler scheduler;

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void enabledTasksRunThroughTheirExecutorWithTheirParams(CapturedOutput output) throws Exception {
        // Jobs are keyed by task name and group code, and each task's parameters sit in the
        // JobDataMap under "params".
        assertThat(scheduler.getJobDetail(new JobKey("t1", "g1")).getJobDataMap().get("params")).isEqualTo(Map.of("days", "30"));
        // The other task, t2, in the same group, gets no job.
        assertThat(scheduler.checkExists(new JobKey("t2", "g1"))).isFalse();
        // Polls every 100 ms, up to 50 times (about five seconds), for the job's log line before
        // the final assertion.
        for (int i = 0; i < 50 && !output.getOut().contains("sysLogDataCleanTask is running"); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains("sysLogDataCleanTask is running");
    }

    @ParameterizedTest
    @CsvSource({"indexView, Scheduler tasks", "paramsView, Task params", "cronSelector, Cron selector"})
    void pagesOpen(String path, String heading) {
        // Each CSV row gives a path and its heading: for example, /schedulerDefAct/indexView must
        // contain an h1 reading Scheduler tasks.
        ResponseEntity<String> page = restTemplate.getForEntity("/schedulerDefAct/" + path, String.class);
        assertThat(page.getStatusCode().value()).isEqualTo(200);
        assertThat(page.getBody()).contains("<h1>" + heading + "</h1>");
    }
}
