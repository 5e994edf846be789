/*
 * Gson target holding two lists under cover_thumbnail_urls and main_mv_urls; the explicit null
 * initializers match the default, so an absent key yields null, not an empty list.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoData {

	@Expose
	@SerializedName("cover_thumbnail_urls")
	private List<CdnSource> coverThumbnailUrls = null;

	@Expose
	@SerializedName("main_mv_urls")
	private List<CdnLink> mainMvUrls = null;

	public List<CdnSource> getCoverThumbnailUrls() {
		return coverThumbnailUrls;
	}

	public List<CdnLink> getMainMvUrls() {
		return mainMvUrls;
	}

}
