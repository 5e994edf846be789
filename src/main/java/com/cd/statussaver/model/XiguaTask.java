/*
 * Gson target that holds the is_xigua_task flag, which is false when absent and printed by
 * toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class XiguaTask{

	@SerializedName("is_xigua_task")
	private boolean isXiguaTask;

	@Override
 	public String toString(){
		return 
			"XiguaTask{" + 
			"is_xigua_task = '" + isXiguaTask + '\'' + 
			"}";
		}
}
