/*
 * Immutable player entry of the statistics players map, created by Jackson from the id, name, href
 * and number keys via create.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.backend.BackendName;

@AutoValue
public abstract class BackendStatisticsPlayer implements Parcelable {
		public static final String JSON_PROPERTY_ID = "id";
		public static final String JSON_PROPERTY_NAME = "name";
		public static final String JSON_PROPERTY_HREF = "href";
		public static final String JSON_PROPERTY_NUMBER = "number";
		public static final String JSON_PROPERTY_IMAGE = "image";

    public abstract String getId();

    public abstract BackendName getName();

    /**
     * Filled from the lowercase "href" key; the getter name keeps the capital R.
     */
    public abstract String getHRef();

    /**
     * Held as a string, so values such as a leading zero or a letter survive unchanged.
     */
    public abstract String getNumber();

		@JsonCreator
    public static BackendStatisticsPlayer create(
				@JsonProperty(JSON_PROPERTY_ID) String id, 
				@JsonProperty(JSON_PROPERTY_NAME) BackendName name, 
				@JsonProperty(JSON_PROPERTY_HREF) String href, 
				@JsonProperty(JSON_PROPERTY_NUMBER) String number) {
        return new AutoValue_BackendStatisticsPlayer(id, name, href, number);
    }
}
