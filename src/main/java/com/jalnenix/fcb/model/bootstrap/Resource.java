/*
 * Defines a key-value string entry that Jackson builds from an object with key and value fields;
 * the concrete class rejects null for either one, so a JSON entry missing one fails while it is
 * being read.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Key-value resource entry */
public abstract class Resource {

  private static final String JSON_PROPERTY_KEY = "key";
  private static final String JSON_PROPERTY_VALUE = "value";

  @JsonCreator
  public static Resource create(@JsonProperty(JSON_PROPERTY_KEY) String key,
                                @JsonProperty(JSON_PROPERTY_VALUE) String value) {
    return new AutoValue_Resource(key, value);
  }

  public abstract String getKey();

  public abstract String getValue();
}
