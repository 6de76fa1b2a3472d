/*
 * Jackson-facing type for a JSON object with a type string and a list of float coordinates. The
 * JsonCreator factory maps those two properties into the concrete Parcelable subclass, and the
 * annotated getters name the same properties for output.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public abstract class BoundingBox implements Parcelable {

	private static final String JSON_PROPERTY_TYPE = "type";
	private static final String JSON_PROPERTY_COORDINATES = "coordinates";

	@JsonCreator
	public static BoundingBox create(@JsonProperty(JSON_PROPERTY_TYPE) String type,
	                                 @JsonProperty(JSON_PROPERTY_COORDINATES)List<Float> coordinates) {
		return new AutoValue_BoundingBox(type, coordinates);
	}

	@JsonProperty(JSON_PROPERTY_TYPE)
	public abstract String getType();

	@JsonProperty(JSON_PROPERTY_COORDINATES)
	public abstract List<Float> getСoordinates();
}
