/*
 * Immutable team stat record built by Jackson through create, carrying the shared id, name and
 * type plus one home/away value pair.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchTeamStatRecord implements BackendMatchStatRecord {
		public static final String JSON_PROPERTY_ID = "id";
		public static final String JSON_PROPERTY_NAME = "name";
		public static final String JSON_PROPERTY_TYPE = "type";
		public static final String JSON_PROPERTY_VALUE = "value";

    /**
     * A single pair, unlike the individual record's list; it is read from the JSON "value" key.
     */
    public abstract BackendMatchTeamStatValue getValues();

		@JsonCreator
    public static BackendMatchTeamStatRecord create(
				@JsonProperty(JSON_PROPERTY_ID) String id,
				@JsonProperty(JSON_PROPERTY_NAME) String name,
				@JsonProperty(JSON_PROPERTY_TYPE) String type,
				@JsonProperty(JSON_PROPERTY_VALUE) BackendMatchTeamStatValue values) {
        return new AutoValue_BackendMatchTeamStatRecord(id, name, type, values);
    }
}
