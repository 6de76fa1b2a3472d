/*
 * Holds an immutable teaser record with five required text fields and sixteen optional ones. Each
 * value is exposed through a getter whose JSON name is set by a Jackson @JsonProperty annotation.
 * The constructor is the only place the fields are set: it rejects null for uuid, contentType,
 * cardType, title and text, and stores every other argument as given, null included. equals,
 * hashCode and toString all read the same twenty-one fields, so a field added to one of them must
 * be added to the other two, or equal objects could hash differently.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

/**
 * The class is abstract and package-private, so an instance can only come from a concrete subclass
 * declared in this same package.
 */
abstract class $AutoValue_TeaserDocument extends TeaserDocument {

  private final String uuid;

  private final String contentType;

  private final String cardType;

  /**
   * A boxed Boolean, so the field has three states: true, false, or null when the value was not
   * supplied.
   */
  private final Boolean focusedCard;

  private final String title;

  private final String subtitle;

  private final String text;

  private final String datePublished;

  private final String dateModified;

  private final BackendImage image16x9;

  private final BackendImage image1x1;

  private final BackendImage image9x12;

  private final LinkDocument link;

  private final GalleryDocumentItem gallery;

  /**
   * The list reference is kept exactly as passed, with no copy, so later changes to the caller's
   * list show up in getCategories, equals and hashCode; labels and teamEmblems behave the same
   * way.
   */
  private final List<String> categories;

  private final List<String> labels;

  private final String sponsorName;

  private final AdMarker adMarker;

  private final String previewText;

  private final TransformableImage transformableImage;

  private final List<TeamEmblemsData> teamEmblems;

  $AutoValue_TeaserDocument(
      String uuid,
      String contentType,
      String cardType,
      @Nullable Boolean focusedCard,
      String title,
      @Nullable String subtitle,
      String text,
      @Nullable String datePublished,
      @Nullable String dateModified,
      @Nullable BackendImage image16x9,
      @Nullable BackendImage image1x1,
      @Nullable BackendImage image9x12,
      @Nullable LinkDocument link,
      @Nullable GalleryDocumentItem gallery,
      @Nullable List<String> categories,
      @Nullable List<String> labels,
      @Nullable String sponsorName,
      @Nullable AdMarker adMarker,
      @Nullable String previewText,
      @Nullable TransformableImage transformableImage,
      @Nullable List<TeamEmblemsData> teamEmblems) {
    // The five required values are checked in parameter order, so when several are null the
    // exception names the first one. The message uses the getter name, so a null title gives "Null
    // getTitle".
    if (uuid == null) {
      throw new NullPointerException("Null getUuid");
    }
    this.uuid = uuid;
    if (contentType == null) {
      throw new NullPointerException("Null getContentType");
    }
    this.contentType = contentType;
    if (cardType == null) {
      throw new NullPointerException("Null getCardType");
    }
    this.cardType = cardType;
    // Optional arguments such as focusedCard are assigned without a check. A null here means the
    // value is absent, and the null-aware branches in equals and hashCode handle that case.
    this.focusedCard = focusedCard;
    if (title == null) {
      throw new NullPointerException("Null getTitle");
    }
    this.title = title;
    this.subtitle = subtitle;
    if (text == null) {
      throw new NullPointerException("Null getText");
    }
    this.text = text;
    this.datePublished = datePublished;
    this.dateModified = dateModified;
    this.image16x9 = image16x9;
    this.image1x1 = image1x1;
    this.image9x12 = image9x12;
    this.link = link;
    this.gallery = gallery;
    this.categories = categories;
    this.labels = labels;
    this.sponsorName = sponsorName;
    this.adMarker = adMarker;
    this.previewText = previewText;
    this.transformableImage = transformableImage;
    this.teamEmblems = teamEmblems;
  }

  /**
   * This JSON name matches the getter's property, but several below do not: image16x9 maps to
   * "sixteenToNineImage", image1x1 to "oneToOneImage", image9x12 to "nineToTwelveImage" and
   * transformableImage to "image".
   */
  @JsonProperty("uuid")
  @Override
  @NonNull
  public String getUuid() {
    return uuid;
  }

  @JsonProperty("contentType")
  @Override
  @NonNull
  public String getContentType() {
    return contentType;
  }

  @JsonProperty("cardType")
  @Override
  @NonNull
  public String getCardType() {
    return cardType;
  }

  @JsonProperty("focusedCard")
  @Nullable
  @Override
  public Boolean isFocusedCard() {
    return focusedCard;
  }

  @JsonProperty("title")
  @Override
  @NonNull
  public String getTitle() {
    return title;
  }

  @JsonProperty("subtitle")
  @Nullable
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @JsonProperty("text")
  @Override
  @NonNull
  public String getText() {
    return text;
  }

  @JsonProperty("datePublished")
  @Nullable
  @Override
  public String getDatePublished() {
    return datePublished;
  }

  @JsonProperty("dateModified")
  @Nullable
  @Override
  public String getDateModified() {
    return dateModified;
  }

  @JsonProperty("sixteenToNineImage")
  @Nullable
  @Override
  public BackendImage getImage16x9() {
    return image16x9;
  }

  @JsonProperty("oneToOneImage")
  @Nullable
  @Override
  public BackendImage getImage1x1() {
    return image1x1;
  }

  @JsonProperty("nineToTwelveImage")
  @Nullable
  @Override
  public BackendImage getImage9x12() {
    return image9x12;
  }

  @JsonProperty("link")
  @Nullable
  @Override
  public LinkDocument getLink() {
    return link;
  }

  @JsonProperty("gallery")
  @Nullable
  @Override
  public GalleryDocumentItem getGallery() {
    return gallery;
  }

  @JsonProperty("categories")
  @Nullable
  @Override
  public List<String> getCategories() {
    return categories;
  }

  @JsonProperty("labels")
  @Nullable
  @Override
  public List<String> getLabels() {
    return labels;
  }

  @JsonProperty("sponsorName")
  @Nullable
  @Override
  public String getSponsorName() {
    return sponsorName;
  }

  @JsonProperty("adMarker")
  @Nullable
  @Override
  public AdMarker getAdMarker() {
    return adMarker;
  }

  @JsonProperty("previewText")
  @Nullable
  @Override
  public String getPreviewText() {
    return previewText;
  }

  /**
   * The JSON key "image" belongs to this TransformableImage, not to any of the three BackendImage
   * getters above, so renaming the key changes which value a JSON reader sees as the image.
   */
  @JsonProperty("image")
  @Nullable
  @Override
  public TransformableImage getTransformableImage() {
    return transformableImage;
  }

  @JsonProperty("teamEmblems")
  @Nullable
  @Override
  public List<TeamEmblemsData> getTeamEmblems() {
    return teamEmblems;
  }

  @Override
  public String toString() {
    // The labels use getter names such as "getUuid=" and "isFocusedCard=" rather than the JSON
    // names, and null fields print as "null".
    return "TeaserDocument{"
        + "getUuid=" + uuid + ", "
        + "getContentType=" + contentType + ", "
        + "getCardType=" + cardType + ", "
        + "isFocusedCard=" + focusedCard + ", "
        + "getTitle=" + title + ", "
        + "getSubtitle=" + subtitle + ", "
        + "getText=" + text + ", "
        + "getDatePublished=" + datePublished + ", "
        + "getDateModified=" + dateModified + ", "
        + "getImage16x9=" + image16x9 + ", "
        + "getImage1x1=" + image1x1 + ", "
        + "getImage9x12=" + image9x12 + ", "
        + "getLink=" + link + ", "
        + "getGallery=" + gallery + ", "
        + "getCategories=" + categories + ", "
        + "getLabels=" + labels + ", "
        + "getSponsorName=" + sponsorName + ", "
        + "getAdMarker=" + adMarker + ", "
        + "getPreviewText=" + previewText + ", "
        + "getTransformableImage=" + transformableImage + ", "
        + "getTeamEmblems=" + teamEmblems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TeaserDocument, not only this class, and reads the other side through its
    // getters. Two instances of different subclasses that hold the same values are therefore
    // equal.
    if (o instanceof TeaserDocument) {
      TeaserDocument that = (TeaserDocument) o;
      // The required fields are dereferenced without a null check because the constructor never
      // stores null in them. Each optional field counts as equal when both sides are null. Lists
      // compare element by element in order, so ["a","b"] and ["b","a"] differ.
      return this.uuid.equals(that.getUuid())
           && this.contentType.equals(that.getContentType())
           && this.cardType.equals(that.getCardType())
           && (this.focusedCard == null ? that.isFocusedCard() == null : this.focusedCard.equals(that.isFocusedCard()))
           && this.title.equals(that.getTitle())
           && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
           && this.text.equals(that.getText())
           && (this.datePublished == null ? that.getDatePublished() == null : this.datePublished.equals(that.getDatePublished()))
           && (this.dateModified == null ? that.getDateModified() == null : this.dateModified.equals(that.getDateModified()))
           && (this.image16x9 == null ? that.getImage16x9() == null : this.image16x9.equals(that.getImage16x9()))
           && (this.image1x1 == null ? that.getImage1x1() == null : this.image1x1.equals(that.getImage1x1()))
           && (this.image9x12 == null ? that.getImage9x12() == null : this.image9x12.equals(that.getImage9x12()))
           && (this.link == null ? that.getLink() == null : this.link.equals(that.getLink()))
           && (this.gallery == null ? that.getGallery() == null : this.gallery.equals(that.getGallery()))
           && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
           && (this.labels == null ? that.getLabels() == null : this.labels.equals(that.getLabels()))
           && (this.sponsorName == null ? that.getSponsorName() == null : this.sponsorName.equals(that.getSponsorName()))
           && (this.adMarker == null ? that.getAdMarker() == null : this.adMarker.equals(that.getAdMarker()))
           && (this.previewText == null ? that.getPreviewText() == null : this.previewText.equals(that.getPreviewText()))
           && (this.transformableImage == null ? that.getTransformableImage() == null : this.transformableImage.equals(that.getTransformableImage()))
           && (this.teamEmblems == null ? that.getTeamEmblems() == null : this.teamEmblems.equals(that.getTeamEmblems()));
    }
    // This is also reached for a null argument, because instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, with null contributing 0. The int multiplication wraps silently on overflow.
    // Every field that equals compares is included, so equal objects produce equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= contentType.hashCode();
    h$ *= 1000003;
    h$ ^= cardType.hashCode();
    h$ *= 1000003;
    // A Boolean hashes to 1231 for true and 1237 for false, so a null focusedCard (0) hashes
    // differently from either value.
    h$ ^= (focusedCard == null) ? 0 : focusedCard.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= (datePublished == null) ? 0 : datePublished.hashCode();
    h$ *= 1000003;
    h$ ^= (dateModified == null) ? 0 : dateModified.hashCode();
    h$ *= 1000003;
    h$ ^= (image16x9 == null) ? 0 : image16x9.hashCode();
    h$ *= 1000003;
    h$ ^= (image1x1 == null) ? 0 : image1x1.hashCode();
    h$ *= 1000003;
    h$ ^= (image9x12 == null) ? 0 : image9x12.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    h$ ^= (gallery == null) ? 0 : gallery.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (labels == null) ? 0 : labels.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsorName == null) ? 0 : sponsorName.hashCode();
    h$ *= 1000003;
    h$ ^= (adMarker == null) ? 0 : adMarker.hashCode();
    h$ *= 1000003;
    h$ ^= (previewText == null) ? 0 : previewText.hashCode();
    h$ *= 1000003;
    h$ ^= (transformableImage == null) ? 0 : transformableImage.hashCode();
    h$ *= 1000003;
    h$ ^= (teamEmblems == null) ? 0 : teamEmblems.hashCode();
    return h$;
  }

}
