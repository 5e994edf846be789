/*
 * Gson target for log_pb inside TikTokResponse. It holds one impr_id string, which toString
 * prints.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class LogPb{

	@SerializedName("impr_id")
	private String imprId;

	@Override
 	public String toString(){
		return 
			"LogPb{" + 
			"impr_id = '" + imprId + '\'' + 
			"}";
		}
}
