/*
 * Serializable Gson wrapper that unwraps the graphql key into a ShortcodeResponse, or null when
 * the key is absent.
 */
package com.cd.statussaver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraphqlContainer implements Serializable {

	@SerializedName("graphql")
	private ShortcodeResponse graphql;

	public ShortcodeResponse getGraphql() {
		return graphql;
	}

}
