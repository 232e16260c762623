CREATE TABLE IF NOT EXISTS task_group (
    id VARCHAR PRIMARY KEY,
    group_code VARCHAR,
    group_name VARCHAR
);
CREATE TABLE IF NOT EXISTS task_scheduler (
    id VARCHAR PRIMARY KEY,
    group_id VARCHAR,
    task_name VARCHAR,
    task_type VARCHAR,
    task_cron VARCHAR,
    executor_handler VARCHAR,
    executor_address VARCHAR,
    task_state VARCHAR
);
CREATE TABLE IF NOT EXISTS task_scheduler_param (
    id VARCHAR PRIMARY KEY,
    task_id VARCHAR,
    key_code VARCHAR,
    "VALUE" VARCHAR
);
