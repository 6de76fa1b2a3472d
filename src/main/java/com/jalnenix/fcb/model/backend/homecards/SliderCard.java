/*
 * Home card of type "themeSlider": a category with a list of teaser references, a required
 * overview link, and an optional link and target string. Jackson builds it through the static
 * creator after HomecardRef has routed the card here by its type.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendDocumentRef;
import com.jalnenix.fcb.model.backend.LinkDocument;

import java.util.List;

public abstract class SliderCard extends HomecardRef {


  private static final String JSON_PROPERTY_CATEGORY = "category";
  private static final String JSON_PROPERTY_TEASERS = "teasers";
  private static final String JSON_PROPERTY_OVERVIEW_LINK = "overviewLink";
  private static final String JSON_PROPERTY_LINK = "link";
  private static final String JSON_PROPERTY_TARGET = "target";

  @JsonProperty(JSON_PROPERTY_CATEGORY)
  @NonNull
  public abstract String getCategory();

  /**
   * An empty JSON array yields an empty list. A missing key reaches the creator as null despite
   * the NonNull mark.
   */
  @JsonProperty(JSON_PROPERTY_TEASERS)
  @NonNull
  public abstract List<BackendDocumentRef> getTeasers();

  @JsonProperty(JSON_PROPERTY_OVERVIEW_LINK)
  @NonNull
  public abstract OverviewLinkDocument getOverviewLink();

  @JsonProperty(JSON_PROPERTY_LINK)
  @Nullable
  public abstract LinkDocument getLink();

  /**
   * This "target" key belongs to the card itself. It is separate from the target that
   * OverviewLinkDocument holds through setTarget.
   */
  @JsonProperty(JSON_PROPERTY_TARGET)
  @Nullable
  public abstract String getTarget();

  /**
   * The type argument is the "themeSlider" value that HomecardRef keeps visible. It is stored so
   * that getType returns it.
   */
  @JsonCreator
  @NonNull
  public static SliderCard create(
      @NonNull @JsonProperty(JSON_PROPERTY_TYPE) String type,
      @NonNull @JsonProperty(JSON_PROPERTY_CATEGORY) String category,
      @NonNull @JsonProperty(JSON_PROPERTY_TEASERS) List<BackendDocumentRef> teasers,
      @NonNull @JsonProperty(JSON_PROPERTY_OVERVIEW_LINK) OverviewLinkDocument overviewLink,
      @Nullable @JsonProperty(JSON_PROPERTY_LINK) LinkDocument link,
      @Nullable @JsonProperty(JSON_PROPERTY_TARGET) String target) {
    return new AutoValue_SliderCard(type, category, teasers, overviewLink, link, target);
  }

}
