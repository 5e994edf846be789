/*
 * Serializable Gson target for a media node with a flag, URLs, a caption and nested children under
 * edge_sidecar_to_children; getters expose the resource list, the children, the video URL and the
 * video flag, while the caption and display_url have none.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SidecarMedia implements Serializable {

	@SerializedName("edge_sidecar_to_children")
	private MediaEdges edgeSidecarToChildren;

	@SerializedName("display_resources")
	private List<ImageSource> displayResources;

	@SerializedName("is_video")
	private boolean isVideo;

	@SerializedName("accessibility_caption")
	private String accessibilityCaption;

	@SerializedName("display_url")
	private String displayUrl;

	@SerializedName("video_url")
	private String videoUrl;

	public List<ImageSource> getDisplayResources() {
		return displayResources;
	}

	public MediaEdges getEdgeSidecarToChildren() {
		return edgeSidecarToChildren;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * Reads false when is_video is absent, since the primitive keeps its default.
	 */
	public boolean isVideo() {
		return isVideo;
	}
}
