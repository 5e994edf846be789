/*
 * Gson target for per-video permission flags and display settings. It records whether wallpaper,
 * download, react and duet are allowed, plus progress-bar, share, timer and download-prevention
 * codes, all printed by toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class VideoControl{

	@SerializedName("allow_dynamic_wallpaper")
	private boolean allowDynamicWallpaper;

	/**
	 * A missing allow_download key leaves false, the same value as an explicit denial.
	 */
	@SerializedName("allow_download")
	private boolean allowDownload;

	@SerializedName("draft_progress_bar")
	private int draftProgressBar;

	@SerializedName("share_type")
	private int shareType;

	@SerializedName("allow_react")
	private boolean allowReact;

	@SerializedName("show_progress_bar")
	private int showProgressBar;

	@SerializedName("timer_status")
	private int timerStatus;

	@SerializedName("allow_duet")
	private boolean allowDuet;

	/**
	 * Kept as the raw int code from the response. A missing key leaves 0, which matches an
	 * explicit 0.
	 */
	@SerializedName("prevent_download_type")
	private int preventDownloadType;

	@Override
 	public String toString(){
		// Prints all nine fields in declaration order, for example allow_download = 'true'
		// followed by draft_progress_bar = '0'.
		return 
			"VideoControl{" + 
			"allow_dynamic_wallpaper = '" + allowDynamicWallpaper + '\'' + 
			",allow_download = '" + allowDownload + '\'' + 
			",draft_progress_bar = '" + draftProgressBar + '\'' + 
			",share_type = '" + shareType + '\'' + 
			",allow_react = '" + allowReact + '\'' + 
			",show_progress_bar = '" + showProgressBar + '\'' + 
			",timer_status = '" + timerStatus + '\'' + 
			",allow_duet = '" + allowDuet + '\'' + 
			",prevent_download_type = '" + preventDownloadType + '\'' + 
			"}";
		}
}
