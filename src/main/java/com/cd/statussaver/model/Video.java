/*
 * Gson target for a video object: an encoding flag, covers, duration, bit rates, a watermark flag,
 * play and download addresses, expiry, dimensions, a dynamic cover and a ratio. Callers read the
 * cover and play address through getters, and toString prints every field, nesting the output of
 * the address and cover classes.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video{

	@SerializedName("is_h265")
	private int isH265;

	@SerializedName("origin_cover")
	private OriginCover originCover;

	@SerializedName("cover")
	private Cover cover;

	@SerializedName("duration")
	private int duration;

	/**
	 * Untyped elements: Gson turns JSON objects into maps and numbers into doubles, so a bit rate
	 * of 5 arrives as 5.0.
	 */
	@SerializedName("bit_rate")
	private List<Object> bitRate;

	/**
	 * A real boolean, whereas is_h265 above is an int flag. A missing key leaves false.
	 */
	@SerializedName("has_watermark")
	private boolean hasWatermark;

	@SerializedName("play_addr")
	private PlayAddr playAddr;

	@SerializedName("download_addr")
	private DownloadAddr downloadAddr;

	@SerializedName("cdn_url_expired")
	private int cdnUrlExpired;

	@SerializedName("width")
	private int width;

	@SerializedName("dynamic_cover")
	private DynamicCover dynamicCover;

	@SerializedName("height")
	private int height;

	@SerializedName("ratio")
	private String ratio;


	public Cover getCover() {
		return cover;
	}

	/**
	 * Returns null when play_addr is absent, so check the result before reading from it.
	 */
	public PlayAddr getPlayAddr() {
		return playAddr;
	}

	@Override
 	public String toString(){
		return 
			"Video{" + 
			"is_h265 = '" + isH265 + '\'' + 
			",origin_cover = '" + originCover + '\'' + 
			",cover = '" + cover + '\'' + 
			",duration = '" + duration + '\'' + 
			",bit_rate = '" + bitRate + '\'' + 
			",has_watermark = '" + hasWatermark + '\'' + 
			",play_addr = '" + playAddr + '\'' + 
			",download_addr = '" + downloadAddr + '\'' + 
			",cdn_url_expired = '" + cdnUrlExpired + '\'' + 
			",width = '" + width + '\'' + 
			",dynamic_cover = '" + dynamicCover + '\'' + 
			",height = '" + height + '\'' + 
			",ratio = '" + ratio + '\'' + 
			"}";
		}
}
