/*
 * Gson target shaped like DownloadAddr: a url_list, a uri and pixel width and height, all printed
 * by toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicCover{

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
		// With no keys present this gives DynamicCover{url_list = 'null',width = '0',uri =
		// 'null',height = '0'}.
		return 
			"DynamicCover{" + 
			"url_list = '" + urlList + '\'' + 
			",width = '" + width + '\'' + 
			",uri = '" + uri + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
