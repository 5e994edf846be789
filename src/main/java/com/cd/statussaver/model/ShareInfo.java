/*
 * Gson target for a set of share strings plus one numeric bool_persist value, readable only
 * through toString; absent string keys leave null, which prints as 'null'.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class ShareInfo {

	@SerializedName("share_title_other")
	private String shareTitleOther;

	@SerializedName("share_title_myself")
	private String shareTitleMyself;

	@SerializedName("share_title")
	private String shareTitle;

	@SerializedName("share_signature_url")
	private String shareSignatureUrl;

	@SerializedName("share_url")
	private String shareUrl;

	@SerializedName("share_desc")
	private String shareDesc;

	@SerializedName("share_quote")
	private String shareQuote;

	@SerializedName("share_weibo_desc")
	private String shareWeiboDesc;

	/**
	 * Typed int, so a JSON true or false here makes Gson throw JsonSyntaxException, while 0 or 1
	 * parses.
	 */
	@SerializedName("bool_persist")
	private int boolPersist;

	@SerializedName("share_signature_desc")
	private String shareSignatureDesc;

	@Override
	public String toString() {
		// Fields print in declaration order, each wrapped in single quotes, e.g. bool_persist 1
		// gives bool_persist = '1'.
		return
				"ShareInfo{" +
				"share_title_other = '" + shareTitleOther + '\'' +
				",share_title_myself = '" + shareTitleMyself + '\'' +
				",share_title = '" + shareTitle + '\'' +
				",share_signature_url = '" + shareSignatureUrl + '\'' +
				",share_url = '" + shareUrl + '\'' +
				",share_desc = '" + shareDesc + '\'' +
				",share_quote = '" + shareQuote + '\'' +
				",share_weibo_desc = '" + shareWeiboDesc + '\'' +
				",bool_persist = '" + boolPersist + '\'' +
				",share_signature_desc = '" + shareSignatureDesc + '\'' +
				"}";
		}
}
