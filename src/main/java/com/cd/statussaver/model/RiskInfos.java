/*
 * Gson target for the flag, number and text values under warn, risk_sink, type, vote and content,
 * readable only through toString.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

public class RiskInfos {

	@SerializedName("warn")
	private boolean warn;

	@SerializedName("risk_sink")
	private boolean riskSink;

	/**
	 * A JSON value beyond the int range makes Gson throw, failing the enclosing AwemeDetail parse
	 * too.
	 */
	@SerializedName("type")
	private int type;

	@SerializedName("vote")
	private boolean vote;

	@SerializedName("content")
	private String content;

	@Override
	public String toString() {
		return
				"RiskInfos{" +
				"warn = '" + warn + '\'' +
				",risk_sink = '" + riskSink + '\'' +
				",type = '" + type + '\'' +
				",vote = '" + vote + '\'' +
				",content = '" + content + '\'' +
				"}";
		}
}
