CREATE TABLE IF NOT EXISTS task_group (
    id VARCHAR(64) PRIMARY KEY,
    group_code VARCHAR(64),
    group_name VARCHAR(128)
);
CREATE TABLE IF NOT EXISTS task_scheduler (
    id VARCHAR(64) PRIMARY KEY,
    group_id VARCHAR(64),
    task_name VARCHAR(128),
    task_type VARCHAR(32),
    task_cron VARCHAR(64),
    executor_handler VARCHAR(128),
    executor_address VARCHAR(128),
    task_state VARCHAR(16)
);
CREATE TABLE IF NOT EXISTS task_scheduler_param (
    id VARCHAR(64) PRIMARY KEY,
    task_id VARCHAR(64),
    key_code VARCHAR(64),
    "VALUE" VARCHAR(512)
);
