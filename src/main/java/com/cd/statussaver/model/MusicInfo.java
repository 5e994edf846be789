/*
 * Gson target for the nested music object of AwemeDetail, grouping text, numeric and flag values
 * with several image descriptors (AvatarMedium, AvatarThumb, AvatarLarge, CoverHd, CoverMedium,
 * CoverLarge, CoverThumb) and a PlayUrl. No getters exist, so the data is reachable only through
 * toString, which nests each descriptor's own output. A parse error in any nested descriptor fails
 * the whole MusicInfo, and with it the enclosing AwemeDetail.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicInfo {

	/**
	 * Stays false when absent or JSON null, the same as an explicit false.
	 */
	@SerializedName("prevent_download")
	private boolean preventDownload;

	@SerializedName("avatar_medium")
	private AvatarMedium avatarMedium;

	@SerializedName("sec_uid")
	private String secUid;

	@SerializedName("owner_id")
	private String ownerId;

	@SerializedName("is_restricted")
	private boolean isRestricted;

	@SerializedName("owner_nickname")
	private String ownerNickname;

	@SerializedName("mid")
	private String mid;

	@SerializedName("strong_beat_url")
	private StrongBeatUrl strongBeatUrl;

	@SerializedName("title")
	private String title;

	@SerializedName("cover_hd")
	private CoverHd coverHd;

	@SerializedName("duration")
	private int duration;

	@SerializedName("source_platform")
	private int sourcePlatform;

	/**
	 * List<Object>, so each element arrives as a map, list, string, Double or Boolean; an empty
	 * JSON array gives an empty list, an absent key null.
	 */
	@SerializedName("external_song_info")
	private List<Object> externalSongInfo;

	@SerializedName("extra")
	private String extra;

	@SerializedName("cover_medium")
	private CoverMedium coverMedium;

	@SerializedName("id_str")
	private String idStr;

	@SerializedName("schema_url")
	private String schemaUrl;

	/**
	 * Typed long, so JSON values up to 9,223,372,036,854,775,807 parse; a larger one or a fraction
	 * makes Gson throw, whereas the id_str string above accepts any text.
	 */
	@SerializedName("id")
	private long id;

	@SerializedName("cover_large")
	private CoverLarge coverLarge;

	@SerializedName("is_video_self_see")
	private boolean isVideoSelfSee;

	/**
	 * An int, so a missing key reads as 0 and a fractional JSON value fails the parse.
	 */
	@SerializedName("preview_start_time")
	private int previewStartTime;

	@SerializedName("redirect")
	private boolean redirect;

	/**
	 * Typed Object, so an array arrives as a list and JSON null as null, both printed by toString.
	 */
	@SerializedName("unshelve_countries")
	private Object unshelveCountries;

	@SerializedName("play_url")
	private PlayUrl playUrl;

	@SerializedName("is_original")
	private boolean isOriginal;

	@SerializedName("prevent_item_download_status")
	private int preventItemDownloadStatus;

	@SerializedName("album")
	private String album;

	@SerializedName("author")
	private String author;

	@SerializedName("owner_handle")
	private String ownerHandle;

	@SerializedName("avatar_thumb")
	private AvatarThumb avatarThumb;

	@SerializedName("end_time")
	private int endTime;

	@SerializedName("is_del_video")
	private boolean isDelVideo;

	@SerializedName("preview_end_time")
	private int previewEndTime;

	@SerializedName("cover_thumb")
	private CoverThumb coverThumb;

	@SerializedName("collect_stat")
	private int collectStat;

	@SerializedName("avatar_large")
	private AvatarLarge avatarLarge;

	@SerializedName("start_time")
	private int startTime;

	@SerializedName("user_count")
	private int userCount;

	/**
	 * An int, so a number over 2,147,483,647 throws JsonSyntaxException, while a quoted numeric
	 * string within range still parses.
	 */
	@SerializedName("binded_challenge_id")
	private int bindedChallengeId;

	@SerializedName("author_deleted")
	private boolean authorDeleted;

	@SerializedName("position")
	private Object position;

	@SerializedName("author_position")
	private Object authorPosition;

	@SerializedName("offline_desc")
	private String offlineDesc;

	/**
	 * A plain int, unlike AwemeDetail's status, which maps to ApiStatus.
	 */
	@SerializedName("status")
	private int status;

	@Override
	public String toString() {
		// Labels the output Music; values appear in declaration order inside single quotes, so
		// duration 30 prints as duration = '30' and an absent cover_hd as cover_hd = 'null'.
		return
				"Music{" +
				"prevent_download = '" + preventDownload + '\'' +
				",avatar_medium = '" + avatarMedium + '\'' +
				",sec_uid = '" + secUid + '\'' +
				",owner_id = '" + ownerId + '\'' +
				",is_restricted = '" + isRestricted + '\'' +
				",owner_nickname = '" + ownerNickname + '\'' +
				",mid = '" + mid + '\'' +
				",strong_beat_url = '" + strongBeatUrl + '\'' +
				",title = '" + title + '\'' +
				",cover_hd = '" + coverHd + '\'' +
				",duration = '" + duration + '\'' +
				",source_platform = '" + sourcePlatform + '\'' +
				",external_song_info = '" + externalSongInfo + '\'' +
				",extra = '" + extra + '\'' +
				",cover_medium = '" + coverMedium + '\'' +
				",id_str = '" + idStr + '\'' +
				",schema_url = '" + schemaUrl + '\'' +
				",id = '" + id + '\'' +
				",cover_large = '" + coverLarge + '\'' +
				",is_video_self_see = '" + isVideoSelfSee + '\'' +
				",preview_start_time = '" + previewStartTime + '\'' +
				",redirect = '" + redirect + '\'' +
				",unshelve_countries = '" + unshelveCountries + '\'' +
				",play_url = '" + playUrl + '\'' +
				",is_original = '" + isOriginal + '\'' +
				",prevent_item_download_status = '" + preventItemDownloadStatus + '\'' +
				",album = '" + album + '\'' +
				",author = '" + author + '\'' +
				",owner_handle = '" + ownerHandle + '\'' +
				",avatar_thumb = '" + avatarThumb + '\'' +
				",end_time = '" + endTime + '\'' +
				",is_del_video = '" + isDelVideo + '\'' +
				",preview_end_time = '" + previewEndTime + '\'' +
				",cover_thumb = '" + coverThumb + '\'' +
				",collect_stat = '" + collectStat + '\'' +
				",avatar_large = '" + avatarLarge + '\'' +
				",start_time = '" + startTime + '\'' +
				",user_count = '" + userCount + '\'' +
				",binded_challenge_id = '" + bindedChallengeId + '\'' +
				",author_deleted = '" + authorDeleted + '\'' +
				",position = '" + position + '\'' +
				",author_position = '" + authorPosition + '\'' +
				",offline_desc = '" + offlineDesc + '\'' +
				",status = '" + status + '\'' +
				"}";
		}
}
