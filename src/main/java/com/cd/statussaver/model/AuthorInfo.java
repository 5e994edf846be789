/*
 * Gson target for an author object whose ten fields are all typed Object and readable only through
 * toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class AuthorInfo {

	/**
	 * Typed Object, so Gson fills this with whatever the JSON holds: a map for an object, a list
	 * for an array, a Double for a number, so 3 prints as 3.0; an absent key leaves null.
	 */
	@SerializedName("cover_url")
	private Object coverUrl;

	@SerializedName("item_list")
	private Object itemList;

	@SerializedName("ad_cover_url")
	private Object adCoverUrl;

	@SerializedName("platform_sync_info")
	private Object platformSyncInfo;

	@SerializedName("followers_detail")
	private Object followersDetail;

	@SerializedName("new_story_cover")
	private Object newStoryCover;

	@SerializedName("type_label")
	private Object typeLabel;

	@SerializedName("geofencing")
	private Object geofencing;

	@SerializedName("cha_list")
	private Object chaList;

	@SerializedName("relative_users")
	private Object relativeUsers;

	@Override
	public String toString() {
		// Labels the output Author rather than the class name; a null field prints as 'null'
		// inside the quotes.
		return
				"Author{" +
				"cover_url = '" + coverUrl + '\'' +
				",item_list = '" + itemList + '\'' +
				",ad_cover_url = '" + adCoverUrl + '\'' +
				",platform_sync_info = '" + platformSyncInfo + '\'' +
				",followers_detail = '" + followersDetail + '\'' +
				",new_story_cover = '" + newStoryCover + '\'' +
				",type_label = '" + typeLabel + '\'' +
				",geofencing = '" + geofencing + '\'' +
				",cha_list = '" + chaList + '\'' +
				",relative_users = '" + relativeUsers + '\'' +
				"}";
		}
}
