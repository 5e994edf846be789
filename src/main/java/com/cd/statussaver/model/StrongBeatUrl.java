/*
 * Gson target with the same url_list, uri, width and height shape as the other address classes.
 * toString prints each of these fields.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrongBeatUrl{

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
		// Prints, for example, StrongBeatUrl{url_list = '[a, b]',width = '0',uri = 'null',height =
		// '0'} when only the list was present.
		return 
			"StrongBeatUrl{" + 
			"url_list = '" + urlList + '\'' + 
			",width = '" + width + '\'' + 
			",uri = '" + uri + '\'' + 
			",height = '" + height + '\'' + 
			"}";
		}
}
