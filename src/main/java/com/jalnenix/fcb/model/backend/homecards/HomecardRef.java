/*
 * Common base for the home screen card types. Jackson picks the concrete subclass from the "type"
 * string of each card object.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With visible set to true, the "type" value stays in the input after it picks the subclass. Each
 * subclass creator therefore also receives it as its type argument, so getType can return it. For
 * example, "themeSlider" yields a SliderCard.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = HomecardRef.JSON_PROPERTY_TYPE)
@JsonSubTypes({
        @JsonSubTypes.Type(value = SocialCard.class, name = HomecardRef.SOCIAL_CARD),
        @JsonSubTypes.Type(value = AdCard.class, name = HomecardRef.AD_CARD),
        @JsonSubTypes.Type(value = TeaserCard.class, name = HomecardRef.TEASER_CARD),
        @JsonSubTypes.Type(value = SliderCard.class, name = HomecardRef.SLIDER_CARD)
})
public abstract class HomecardRef {

  static final String JSON_PROPERTY_TYPE = "type";

  public static final String SOCIAL_CARD = "socialMedia";
  public static final String TEASER_CARD = "teaser";
  public static final String AD_CARD = "ad";
  public static final String SLIDER_CARD = "themeSlider";


  @JsonProperty(JSON_PROPERTY_TYPE)
  @NonNull
  public abstract String getType();

}
