INSERT INTO task_group VALUES ('g1', 'sys', 'System');
INSERT INTO task_scheduler VALUES ('t1', 'g1', 'on', 'service', '* * * * * ?', 'sysLogDataCleanTask', NULL, 'enable');
INSERT INTO task_scheduler VALUES ('t2', 'g1', 'off', 'service', '* * * * * ?', 'sysLogDataCleanTask', NULL, 'disable');
INSERT INTO task_scheduler_param VALUES ('p1', 't1', 'days', '30');
