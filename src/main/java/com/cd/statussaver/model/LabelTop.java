package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as the other url_list image types; a missing list stays null.
 */
public class LabelTop{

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
		return 
			"LabelTop{" + 
			"url_list = '" + urlList + '\'' + 
			",width = '" + width + '\'' + 
			",uri = '" + uri + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
