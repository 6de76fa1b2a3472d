/*
 * Immutable individual stat record that Jackson builds from JSON via create, which hands the four
 * fields unchanged to the Parcelable AutoValue_ implementation. Id, name and type come from
 * BackendMatchStatRecord.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BackendMatchIndividualStatRecord implements BackendMatchStatRecord {
		public static final String JSON_PROPERTY_ID = "id";
		public static final String JSON_PROPERTY_NAME = "name";
		public static final String JSON_PROPERTY_TYPE = "type";
		public static final String JSON_PROPERTY_VALUE = "value";

    /**
     * Filled from the JSON "value" key (JSON_PROPERTY_VALUE), not "values". Each element holds a
     * home and an away entry.
     */
    public abstract List<BackendMatchIndividualStatValue> getValues();

		@JsonCreator
    public static BackendMatchIndividualStatRecord create(
				@JsonProperty(JSON_PROPERTY_ID) String id,
				@JsonProperty(JSON_PROPERTY_NAME) String name,
				@JsonProperty(JSON_PROPERTY_TYPE) String type,
				@JsonProperty(JSON_PROPERTY_VALUE) List<BackendMatchIndividualStatValue> values) {
        return new AutoValue_BackendMatchIndividualStatRecord(id, name, type, values);
    }
}
