/*
 * Gson target for the extra object in TikTokResponse: a now value, fatal_item_ids and a logid, all
 * printed by toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Extra{

	/**
	 * Declared long rather than int, so values beyond 2,147,483,647 still parse.
	 */
	@SerializedName("now")
	private long now;

	@SerializedName("fatal_item_ids")
	private List<Object> fatalItemIds;

	@SerializedName("logid")
	private String logid;

	@Override
 	public String toString(){
		return 
			"Extra{" + 
			"now = '" + now + '\'' + 
			",fatal_item_ids = '" + fatalItemIds + '\'' + 
			",logid = '" + logid + '\'' + 
			"}";
		}
}
