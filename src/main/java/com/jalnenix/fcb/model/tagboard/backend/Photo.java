/*
 * Jackson-facing photo with an aspect ratio and three image sizes. The create factory reads them
 * from the one-letter JSON keys a, s, m and l, and the annotated getters write them back under the
 * same keys. Instances are the concrete Parcelable subclass.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class Photo implements Parcelable {

	private static final String JSON_PROPERTY_ASPECT_RATIO = "a";
	private static final String JSON_PROPERTY_SMALL_IMAGE = "s";
	private static final String JSON_PROPERTY_MEDIUM_IMAGE = "m";
	private static final String JSON_PROPERTY_LARGE_IMAGE = "l";

	/**
	 * A missing key leaves that argument null. The aspect ratio is a boxed Float, so an absent
	 * value stays null instead of becoming 0.
	 */
	@JsonCreator
	public static Photo create(@JsonProperty(JSON_PROPERTY_ASPECT_RATIO) Float aspectRatio,
	                           @JsonProperty(JSON_PROPERTY_SMALL_IMAGE) String smallImage,
	                           @JsonProperty(JSON_PROPERTY_MEDIUM_IMAGE) String mediumImage,
	                           @JsonProperty(JSON_PROPERTY_LARGE_IMAGE) String largeImage) {
		return new AutoValue_Photo(aspectRatio, smallImage, mediumImage, largeImage);
	}

	@JsonProperty(JSON_PROPERTY_ASPECT_RATIO)
	public abstract Float getAspectRatio();

	@JsonProperty(JSON_PROPERTY_SMALL_IMAGE)
	public abstract String getSmallImage();

	@JsonProperty(JSON_PROPERTY_MEDIUM_IMAGE)
	public abstract String getMediumImage();

	@JsonProperty(JSON_PROPERTY_LARGE_IMAGE)
	public abstract String getLargeImage();
}
