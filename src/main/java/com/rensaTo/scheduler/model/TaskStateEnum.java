/*
 * Lists the three task states, each carrying the lowercase string returned by value().
 */
package com.rensaTo.scheduler.model;

/**
 * 任务状态枚举
 */
public enum  TaskStateEnum {
	// 启用
	ENABLE("enable"),
	// 暂停
	PAUSE("pause"),
	// 禁用
	DISABLE("disable");
	
	private final String value;

	TaskStateEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}
	
}
