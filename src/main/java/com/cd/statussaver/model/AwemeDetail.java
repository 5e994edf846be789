/*
 * Gson target for one item record whose JSON keys map onto dozens of fields, some nested into
 * MusicInfo, AuthorInfo, RiskInfos and ShareInfo from this package and others typed Object or
 * List<Object> for loosely shaped values. Only getVideo exposes data, returning the nested Video;
 * everything else is reachable just through toString, which pulls in each nested object's own
 * toString output. Absent keys leave object fields null and primitives at 0 or false. A single
 * malformed value anywhere, nested objects included, makes Gson fail the whole parse.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwemeDetail {

	/**
	 * A missing key or JSON null leaves this false, so false cannot tell an explicit false from an
	 * absent flag.
	 */
	@SerializedName("prevent_download")
	private boolean preventDownload;

	/**
	 * Gson builds List<Object> elements as maps, lists, strings, Doubles or Booleans, so an
	 * element 7 appears as 7.0 in toString.
	 */
	@SerializedName("video_labels")
	private List<Object> videoLabels;

	@SerializedName("cmt_swt")
	private boolean cmtSwt;

	@SerializedName("is_vr")
	private boolean isVr;

	@SerializedName("item_comment_settings")
	private int itemCommentSettings;

	/**
	 * Parsed through MusicInfo, so a malformed value inside the music object fails the whole
	 * AwemeDetail parse.
	 */
	@SerializedName("music")
	private MusicInfo music;

	/**
	 * Typed Object, so any JSON shape is accepted here without a parse error; JSON null or absence
	 * gives null.
	 */
	@SerializedName("nickname_position")
	private Object nicknamePosition;

	@SerializedName("comment_list")
	private Object commentList;

	@SerializedName("video_control")
	private VideoControl videoControl;

	@SerializedName("uniqid_position")
	private Object uniqidPosition;

	@SerializedName("is_relieve")
	private boolean isRelieve;

	/**
	 * An int holds up to 2,147,483,647; a larger JSON number makes Gson throw JsonSyntaxException
	 * and abort the whole parse.
	 */
	@SerializedName("create_time")
	private int createTime;

	@SerializedName("author")
	private AuthorInfo author;

	@SerializedName("is_pgcshow")
	private boolean isPgcshow;

	@SerializedName("image_infos")
	private Object imageInfos;

	@SerializedName("origin_comment_ids")
	private Object originCommentIds;

	@SerializedName("risk_infos")
	private RiskInfos riskInfos;

	@SerializedName("commerce_config_data")
	private Object commerceConfigData;

	@SerializedName("user_digged")
	private int userDigged;

	@SerializedName("long_video")
	private Object longVideo;

	@SerializedName("collect_stat")
	private int collectStat;

	@SerializedName("is_ads")
	private boolean isAds;

	/**
	 * Typed long, so values up to 9,223,372,036,854,775,807 parse, where an int field would throw
	 * above 2,147,483,647.
	 */
	@SerializedName("author_user_id")
	private long authorUserId;

	@SerializedName("share_url")
	private String shareUrl;

	@SerializedName("position")
	private Object position;

	@SerializedName("region")
	private String region;

	/**
	 * Declared List<Object> here while AuthorInfo's geofencing is plain Object, so a non-array
	 * JSON value for this key fails the parse.
	 */
	@SerializedName("geofencing")
	private List<Object> geofencing;

	@SerializedName("status")
	private ApiStatus status;

	@SerializedName("desc")
	private String desc;

	@SerializedName("label_top")
	private LabelTop labelTop;

	@SerializedName("item_react")
	private int itemReact;

	@SerializedName("vr_type")
	private int vrType;

	@SerializedName("distance")
	private String distance;

	@SerializedName("xigua_task")
	private XiguaTask xiguaTask;

	@SerializedName("challenge_position")
	private Object challengePosition;

	/**
	 * The one field with a getter; it stays null when the response has no video key, so callers of
	 * getVideo must handle null.
	 */
	@SerializedName("video")
	private Video video;

	@SerializedName("bodydance_score")
	private int bodydanceScore;

	/**
	 * Integer only; a fractional JSON number such as 15.5 fails to parse rather than being
	 * rounded.
	 */
	@SerializedName("duration")
	private int duration;

	/**
	 * Typed int, so a JSON true or false here fails the parse while 0 or 1 parses.
	 */
	@SerializedName("is_hash_tag")
	private int isHashTag;

	@SerializedName("rate")
	private int rate;

	@SerializedName("desc_language")
	private String descLanguage;

	@SerializedName("interaction_stickers")
	private Object interactionStickers;

	@SerializedName("video_text")
	private List<Object> videoText;

	@SerializedName("distribute_type")
	private int distributeType;

	@SerializedName("is_fantasy")
	private boolean isFantasy;

	@SerializedName("share_info")
	private ShareInfo shareInfo;

	@SerializedName("misc_info")
	private String miscInfo;

	@SerializedName("with_promotional_music")
	private boolean withPromotionalMusic;

	@SerializedName("sort_label")
	private String sortLabel;

	@SerializedName("is_top")
	private int isTop;

	@SerializedName("cha_list")
	private List<Object> chaList;

	@SerializedName("promotions")
	private List<Object> promotions;

	/**
	 * A String, so Gson keeps a numeric JSON value here as its literal text, e.g.
	 * 12345678901234567890 survives without rounding.
	 */
	@SerializedName("aweme_id")
	private String awemeId;

	@SerializedName("text_extra")
	private List<Object> textExtra;

	@SerializedName("item_duet")
	private int itemDuet;

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("label_top_text")
	private Object labelTopText;

	@SerializedName("aweme_type")
	private int awemeType;

	@SerializedName("statistics")
	private Statistics statistics;

	@Override
	public String toString() {
		// Entries follow declaration order except that video_labels comes before prevent_download;
		// each value sits in single quotes, so duration 15 prints as duration = '15'.
		return
				"AwemeDetail{" +
				"video_labels = '" + videoLabels + '\'' +
				",prevent_download = '" + preventDownload + '\'' +
				",cmt_swt = '" + cmtSwt + '\'' +
				",is_vr = '" + isVr + '\'' +
				",item_comment_settings = '" + itemCommentSettings + '\'' +
				",music = '" + music + '\'' +
				",nickname_position = '" + nicknamePosition + '\'' +
				",comment_list = '" + commentList + '\'' +
				",video_control = '" + videoControl + '\'' +
				",uniqid_position = '" + uniqidPosition + '\'' +
				",is_relieve = '" + isRelieve + '\'' +
				",create_time = '" + createTime + '\'' +
				",author = '" + author + '\'' +
				",is_pgcshow = '" + isPgcshow + '\'' +
				",image_infos = '" + imageInfos + '\'' +
				",origin_comment_ids = '" + originCommentIds + '\'' +
				",risk_infos = '" + riskInfos + '\'' +
				",commerce_config_data = '" + commerceConfigData + '\'' +
				",user_digged = '" + userDigged + '\'' +
				",long_video = '" + longVideo + '\'' +
				",collect_stat = '" + collectStat + '\'' +
				",is_ads = '" + isAds + '\'' +
				",author_user_id = '" + authorUserId + '\'' +
				",share_url = '" + shareUrl + '\'' +
				",position = '" + position + '\'' +
				",region = '" + region + '\'' +
				",geofencing = '" + geofencing + '\'' +
				",status = '" + status + '\'' +
				",desc = '" + desc + '\'' +
				",label_top = '" + labelTop + '\'' +
				",item_react = '" + itemReact + '\'' +
				",vr_type = '" + vrType + '\'' +
				",distance = '" + distance + '\'' +
				",xigua_task = '" + xiguaTask + '\'' +
				",challenge_position = '" + challengePosition + '\'' +
				",video = '" + video + '\'' +
				",bodydance_score = '" + bodydanceScore + '\'' +
				",duration = '" + duration + '\'' +
				",is_hash_tag = '" + isHashTag + '\'' +
				",rate = '" + rate + '\'' +
				",desc_language = '" + descLanguage + '\'' +
				",interaction_stickers = '" + interactionStickers + '\'' +
				",video_text = '" + videoText + '\'' +
				",distribute_type = '" + distributeType + '\'' +
				",is_fantasy = '" + isFantasy + '\'' +
				",share_info = '" + shareInfo + '\'' +
				",misc_info = '" + miscInfo + '\'' +
				",with_promotional_music = '" + withPromotionalMusic + '\'' +
				",sort_label = '" + sortLabel + '\'' +
				",is_top = '" + isTop + '\'' +
				",cha_list = '" + chaList + '\'' +
				",promotions = '" + promotions + '\'' +
				",aweme_id = '" + awemeId + '\'' +
				",text_extra = '" + textExtra + '\'' +
				",item_duet = '" + itemDuet + '\'' +
				",group_id = '" + groupId + '\'' +
				",label_top_text = '" + labelTopText + '\'' +
				",aweme_type = '" + awemeType + '\'' +
				",statistics = '" + statistics + '\'' +
				"}";
		}

	/**
	 * Returns the field itself, so the caller shares the deserialized Video object.
	 */
	public Video getVideo() {
		return video;
	}
}
