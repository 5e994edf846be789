/*
 * Gson target for per-item counters keyed by aweme_id: share, comment, digg, forward, play and
 * download counts. toString prints all of them in declaration order.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class Statistics{

	@SerializedName("share_count")
	private int shareCount;

	@SerializedName("comment_count")
	private int commentCount;

	@SerializedName("aweme_id")
	private String awemeId;

	@SerializedName("digg_count")
	private int diggCount;

	@SerializedName("forward_count")
	private int forwardCount;

	/**
	 * An int field, so Gson rejects a count above 2,147,483,647 instead of wrapping it, and such a
	 * play count makes parsing fail. A missing key leaves 0.
	 */
	@SerializedName("play_count")
	private int playCount;

	@SerializedName("download_count")
	private int downloadCount;

	@Override
 	public String toString(){
		return 
			"Statistics{" + 
			"share_count = '" + shareCount + '\'' + 
			",comment_count = '" + commentCount + '\'' + 
			",aweme_id = '" + awemeId + '\'' + 
			",digg_count = '" + diggCount + '\'' + 
			",forward_count = '" + forwardCount + '\'' + 
			",play_count = '" + playCount + '\'' + 
			",download_count = '" + downloadCount + '\'' + 
			"}";
		}
}
