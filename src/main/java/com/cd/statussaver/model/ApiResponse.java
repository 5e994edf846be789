/*
 * Gson-mapped response with result, link and photo keys; only the photo object is readable,
 * through its getter.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

	@Expose
	@SerializedName("result")
	private Integer result;

	@Expose
	@SerializedName("link")
	private String link;

	@Expose
	@SerializedName("photo")
	private PhotoData photo;

	public PhotoData getPhoto() {
		return photo;
	}
}
