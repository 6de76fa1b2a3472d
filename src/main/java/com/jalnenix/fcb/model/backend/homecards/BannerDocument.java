/*
 * Immutable value holding one banner as read from the backend JSON. Jackson builds it through the
 * static creator, and the same key constants mark the getters, so the property names match on
 * reading and writing. The image and link are nested documents, and only the iframe URL and the
 * sponsor name may be absent.
 */
package com.jalnenix.fcb.model.backend.homecards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.BackendImage;

public abstract class BannerDocument {

  private static final String JSON_UUID = "uuid";
  private static final String JSON_CONTENT_TYPE = "contentType";
  private static final String JSON_CARD_TYPE = "cardType";
  private static final String JSON_NAME = "name";
  private static final String JSON_IMAGE = "originalImage";
  private static final String JSON_LINK = "link";
  private static final String JSON_IFRAME = "iframeUrl";
  private static final String JSON_SPONSOR = "sponsorName";


  /**
   * Jackson calls this with each argument taken from its key. The image comes from the
   * "originalImage" key, not "image". A key missing from the input arrives here as null, so the
   * NonNull marks state what the backend must send.
   */
  @JsonCreator
  @NonNull public static BannerDocument create(
          @JsonProperty(JSON_UUID) @NonNull String uuid,
          @JsonProperty(JSON_CONTENT_TYPE) @NonNull String contentType,
          @JsonProperty(JSON_CARD_TYPE) @NonNull String cardType,
          @JsonProperty(JSON_NAME) @NonNull String name,
          @JsonProperty(JSON_IMAGE) @NonNull BackendImage image,
          @JsonProperty(JSON_LINK) @NonNull BannerLinkDocument link,
          @JsonProperty(JSON_IFRAME) @Nullable String iFrameUrl,
          @JsonProperty(JSON_SPONSOR) @Nullable String sponsotName) {
     return new AutoValue_BannerDocument(uuid, contentType, cardType, name,image,link,iFrameUrl,sponsotName);
  }

  @JsonProperty(JSON_UUID)
  @NonNull public abstract String getUuid();

  @JsonProperty(JSON_CONTENT_TYPE)
  @NonNull public abstract String getContentType();

  @JsonProperty(JSON_CARD_TYPE)
  @NonNull public abstract String getCardType();

  @JsonProperty(JSON_NAME)
  @NonNull public abstract String getName();

  @JsonProperty(JSON_IMAGE)
  @NonNull public abstract BackendImage getImage();

  @JsonProperty(JSON_LINK)
  @NonNull public abstract BannerLinkDocument getLink();

  /**
   * Null when the banner has no "iframeUrl" key or its value is null.
   */
  @JsonProperty(JSON_IFRAME)
  @Nullable public abstract String getiFrameUrl();

  /**
   * Null when the banner has no sponsor.
   */
  @JsonProperty(JSON_SPONSOR)
  @Nullable public abstract String getSponsorName();

}
