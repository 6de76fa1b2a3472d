/*
 * Jackson-facing paging metadata. create maps the JSON properties count, since, before and total
 * into a concrete Parcelable instance, and each getter carries the same property name, so written
 * JSON uses the same keys.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class Meta implements Parcelable {

	private static final String JSON_PROPERTY_COUNT = "count";
	private static final String JSON_PROPERTY_SINCE = "since";
	private static final String JSON_PROPERTY_BEFORE = "before";
	private static final String JSON_PROPERTY_TOTAL = "total";

	/**
	 * Properties absent from the JSON arrive as null, which the Parcelable code stores with a null
	 * marker instead of failing.
	 */
	@JsonCreator
	public static Meta create(@JsonProperty(JSON_PROPERTY_COUNT)Integer count,
	                          @JsonProperty(JSON_PROPERTY_SINCE)String since,
	                          @JsonProperty(JSON_PROPERTY_BEFORE)String before,
	                          @JsonProperty(JSON_PROPERTY_TOTAL)Integer total) {
		return new AutoValue_Meta(count, since, before, total);
	}

	@JsonProperty(JSON_PROPERTY_COUNT)
	public abstract Integer getCount();

	@JsonProperty(JSON_PROPERTY_SINCE)
	public abstract String getSince();

	@JsonProperty(JSON_PROPERTY_BEFORE)
	public abstract String getBefore();

	@JsonProperty(JSON_PROPERTY_TOTAL)
	public abstract Integer getTotal();

}
