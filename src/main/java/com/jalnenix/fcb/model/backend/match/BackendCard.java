/*
 * Holds one card event, with an optional time, colour string and card type; Jackson builds it from
 * JSON through create, and it is parcelable for Android.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendCard implements Parcelable {

  public static final String JSON_PROPERTY_TIME = "time";
  public static final String JSON_PROPERTY_CARD_TYPE = "cardType";
  public static final String JSON_PROPERTY_CARD_TYPE_CARD_COLOR = "cardColor";

  /**
   * Jackson calls this factory with the values under the keys time, cardColor and cardType; a key
   * absent from the JSON gives null for its parameter.
   */
  @JsonCreator
  public static BackendCard create(@JsonProperty(JSON_PROPERTY_TIME) @Nullable Integer time,
      @JsonProperty(JSON_PROPERTY_CARD_TYPE_CARD_COLOR) @Nullable String cardColor,
      @JsonProperty(JSON_PROPERTY_CARD_TYPE) @Nullable BackendCardType cardType) {
    return new AutoValue_BackendCard(time, cardColor, cardType);
  }

  /**
   * Time of card's assign on the pitch
   * @return
   *   card assign time
   */
  @Nullable
  public abstract Integer getTime();

  @Nullable
  public abstract String getCardColor();

  @Nullable
  public abstract BackendCardType getCardType();
}
