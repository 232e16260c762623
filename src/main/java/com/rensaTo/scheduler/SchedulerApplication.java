/*
 * Starts the Spring Boot application, scanning every package under com.rensaTo. It registers a
 * customizer that fills Quartz's scheduler factory with jobs and triggers built by
 * SchedulerJobLoader from stored task definitions, optionally limited by the scheduler.groupCodes
 * property.
 */
package com.rensaTo.scheduler;

import com.rensaTo.scheduler.service.SchedulerJobLoader;

import java.util.Map;

import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.quartz.SchedulerFactoryBeanCustomizer;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(scanBasePackages = "com.rensaTo")
public class SchedulerApplication {

    public static void main(String[] args) {
        SpringApplication.run(SchedulerApplication.class, args);
    }

    /**
     * Gives the job classes the application context and schedules the enabled tasks.
     */
    @Bean
    public SchedulerFactoryBeanCustomizer schedulerJobCustomizer(SchedulerJobLoader schedulerJobLoader,
            @Value("${scheduler.groupCodes:}") String groupCodes) {
        return factory -> {
            // An unset or blank scheduler.groupCodes is passed on as null, not as an empty string.
            Map<Trigger, JobDetail> triggers = schedulerJobLoader.loadTriggers(groupCodes.isBlank() ? null : groupCodes);
            // Jobs must read the Spring context from the Quartz SchedulerContext under this exact
            // key.
            factory.setApplicationContextSchedulerContextKey("applicationContext");
            // Job details and triggers come from the same map, so each trigger's job is registered
            // with it.
            factory.setJobDetails(triggers.values().toArray(new JobDetail[0]));
            factory.setTriggers(triggers.keySet().toArray(new Trigger[0]));
        };
    }
}
