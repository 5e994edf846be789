/*
 * Gson target for a media address: a url_list of strings plus uri, width and height, with a
 * toString that prints every field.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadAddr{

	@SerializedName("url_list")
	private List<String> urlList;

	@SerializedName("width")
	private int width;

	@SerializedName("uri")
	private String uri;

	@SerializedName("height")
	private int height;

	@Override
 	public String toString(){
		// Prints, for example, DownloadAddr{url_list = '[a]',width = '720',uri = 'x',height =
		// '1280'}. A missing list shows as null and missing sizes show as 0.
		return 
			"DownloadAddr{" + 
			"url_list = '" + urlList + '\'' + 
			",width = '" + width + '\'' + 
			",uri = '" + uri + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
