/*
 * Gson target for an image descriptor; only url_list has a getter, which returns the deserialized
 * list itself, or null when the key is missing.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cover {

	@SerializedName("url_list")
	private List<String> urlList;

	@SerializedName("width")
	private int width;

	@SerializedName("uri")
	private String uri;

	@SerializedName("height")
	private int height;

	public List<String> getUrlList() {
		return urlList;
	}

	@Override
	public String toString(){
		return 
			"Cover{" + 
			"url_list = '" + urlList + '\'' + 
			",width = '" + width + '\'' + 
			",uri = '" + uri + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
