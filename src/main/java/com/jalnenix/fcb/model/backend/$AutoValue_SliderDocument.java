/*
 * Holds one immutable slider card as a fixed set of values assigned once in the constructor. The
 * constructor throws for a null in any of the five required strings and accepts null for every
 * other value. Jackson maps each getter to a JSON key through its annotation, and several keys
 * differ from the getter names. equals, hashCode and toString walk the same fields in the same
 * order, so a new field must be added to the constructor and to all three methods to keep equal
 * objects hashing alike.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.List;

/**
 * Backs each abstract getter of SliderDocument with a final field; as an abstract class it is only
 * instantiated through a subclass.
 */
abstract class $AutoValue_SliderDocument extends SliderDocument {

  private final String uuid;

  private final String contentType;

  private final String cardType;

  /**
   * A boxed Boolean, so an absent flag (null) stays distinct from false in equals, hashCode and
   * toString.
   */
  @Nullable
  private final Boolean focusedCard;

  private final String title;

  @Nullable
  private final String subtitle;

  private final String text;

  @Nullable
  private final String datePublished;

  @Nullable
  private final String dateModified;

  /**
   * The three aspect-ratio images are each optional and are exposed under JSON keys spelled out in
   * words rather than the field names.
   */
  @Nullable
  private final BackendImage image16x9;

  @Nullable
  private final BackendImage image1x1;

  @Nullable
  private final BackendImage image9x12;

  @Nullable
  private final LinkDocument link;

  @Nullable
  private final GalleryDocumentItem gallery;

  /**
   * Both string lists are compared with List.equals, so the same entries in a different order make
   * two documents unequal.
   */
  @Nullable
  private final List<String> categories;

  @Nullable
  private final List<String> labels;

  @Nullable
  private final String sponsorName;

  @Nullable
  private final AdMarker adMarker;

  @Nullable
  private final String previewText;

  /**
   * Separate from the three aspect-ratio images; its JSON key is image.
   */
  @Nullable
  private final TransformableImage transformableImage;

  /**
   * Exposed under the JSON key list; in equals, null and an empty list count as different values.
   */
  @Nullable
  private final List<BackendDocumentRef> sliderItems;

  /**
   * Parameters follow field order, and each required string is checked before it is stored. A null
   * throws NullPointerException naming its getter, for example a null title gives "Null getTitle",
   * and no object is returned.
   */
  $AutoValue_SliderDocument(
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
      @Nullable List<BackendDocumentRef> sliderItems) {
    // Checks run in parameter order, so when uuid and title are both null the message names
    // getUuid only.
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
    // Optional values such as this one are stored as given, null included, with no check.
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
    this.sliderItems = sliderItems;
  }

  @JsonProperty(value = "uuid")
  @NonNull
  @Override
  public String getUuid() {
    return uuid;
  }

  @JsonProperty(value = "contentType")
  @NonNull
  @Override
  public String getContentType() {
    return contentType;
  }

  @JsonProperty(value = "cardType")
  @NonNull
  @Override
  public String getCardType() {
    return cardType;
  }

  /**
   * Returns the boxed value, so callers must handle null as well as true and false.
   */
  @JsonProperty(value = "focusedCard")
  @Nullable
  @Override
  public Boolean isFocusedCard() {
    return focusedCard;
  }

  @JsonProperty(value = "title")
  @NonNull
  @Override
  public String getTitle() {
    return title;
  }

  @JsonProperty(value = "subtitle")
  @Nullable
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @JsonProperty(value = "text")
  @NonNull
  @Override
  public String getText() {
    return text;
  }

  @JsonProperty(value = "datePublished")
  @Nullable
  @Override
  public String getDatePublished() {
    return datePublished;
  }

  @JsonProperty(value = "dateModified")
  @Nullable
  @Override
  public String getDateModified() {
    return dateModified;
  }

  /**
   * The JSON key is sixteenToNineImage, so renaming this method or field leaves the serialized
   * name unchanged.
   */
  @JsonProperty(value = "sixteenToNineImage")
  @Nullable
  @Override
  public BackendImage getImage16x9() {
    return image16x9;
  }

  @JsonProperty(value = "oneToOneImage")
  @Nullable
  @Override
  public BackendImage getImage1x1() {
    return image1x1;
  }

  @JsonProperty(value = "nineToTwelveImage")
  @Nullable
  @Override
  public BackendImage getImage9x12() {
    return image9x12;
  }

  @JsonProperty(value = "link")
  @Nullable
  @Override
  public LinkDocument getLink() {
    return link;
  }

  @JsonProperty(value = "gallery")
  @Nullable
  @Override
  public GalleryDocumentItem getGallery() {
    return gallery;
  }

  @JsonProperty(value = "categories")
  @Nullable
  @Override
  public List<String> getCategories() {
    return categories;
  }

  @JsonProperty(value = "labels")
  @Nullable
  @Override
  public List<String> getLabels() {
    return labels;
  }

  @JsonProperty(value = "sponsorName")
  @Nullable
  @Override
  public String getSponsorName() {
    return sponsorName;
  }

  @JsonProperty(value = "adMarker")
  @Nullable
  @Override
  public AdMarker getAdMarker() {
    return adMarker;
  }

  @JsonProperty(value = "previewText")
  @Nullable
  @Override
  public String getPreviewText() {
    return previewText;
  }

  /**
   * The JSON key is image even though the getter is named after the transformable image.
   */
  @JsonProperty(value = "image")
  @Nullable
  @Override
  public TransformableImage getTransformableImage() {
    return transformableImage;
  }

  @JsonProperty(value = "list")
  @Nullable
  @Override
  public List<BackendDocumentRef> getSliderItems() {
    return sliderItems;
  }

  /**
   * Labels each value with its getter name, not its JSON key, so getImage16x9 appears here while
   * the JSON key is sixteenToNineImage; null values print as null.
   */
  @Override
  public String toString() {
    return "SliderDocument{"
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
        + "getSliderItems=" + sliderItems
        + "}";
  }

  /**
   * Accepts any SliderDocument, not just this class, and reads the other side only through its
   * getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliderDocument) {
      SliderDocument that = (SliderDocument) o;
      // Required fields call equals directly since they can't be null here. Optional ones test for
      // null first, so two nulls match and null against a value fails. The chain stops at the
      // first mismatch.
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
          && (this.sliderItems == null ? that.getSliderItems() == null : this.sliderItems.equals(that.getSliderItems()));
    }
    // Anything that is not a SliderDocument, including null, is unequal.
    return false;
  }

  /**
   * Uses exactly the fields equals compares, so equal documents give equal hashes.
   */
  @Override
  public int hashCode() {
    // Each step multiplies h$ by 1000003 and XORs in one field's hash, using 0 for null. Starting
    // from 1, the first step yields 1000003 before uuid is mixed in. Int overflow on later steps
    // wraps, and field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.uuid.hashCode();
    h$ *= 1000003;
    h$ ^= this.contentType.hashCode();
    h$ *= 1000003;
    h$ ^= this.cardType.hashCode();
    h$ *= 1000003;
    h$ ^= (this.focusedCard == null) ? 0 : this.focusedCard.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    h$ *= 1000003;
    h$ ^= (this.datePublished == null) ? 0 : this.datePublished.hashCode();
    h$ *= 1000003;
    h$ ^= (this.dateModified == null) ? 0 : this.dateModified.hashCode();
    h$ *= 1000003;
    h$ ^= (this.image16x9 == null) ? 0 : this.image16x9.hashCode();
    h$ *= 1000003;
    h$ ^= (this.image1x1 == null) ? 0 : this.image1x1.hashCode();
    h$ *= 1000003;
    h$ ^= (this.image9x12 == null) ? 0 : this.image9x12.hashCode();
    h$ *= 1000003;
    h$ ^= (this.link == null) ? 0 : this.link.hashCode();
    h$ *= 1000003;
    h$ ^= (this.gallery == null) ? 0 : this.gallery.hashCode();
    h$ *= 1000003;
    h$ ^= (this.categories == null) ? 0 : this.categories.hashCode();
    h$ *= 1000003;
    h$ ^= (this.labels == null) ? 0 : this.labels.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sponsorName == null) ? 0 : this.sponsorName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.adMarker == null) ? 0 : this.adMarker.hashCode();
    h$ *= 1000003;
    h$ ^= (this.previewText == null) ? 0 : this.previewText.hashCode();
    h$ *= 1000003;
    h$ ^= (this.transformableImage == null) ? 0 : this.transformableImage.hashCode();
    h$ *= 1000003;
    // Last field folded in; a new field goes after this with its own multiply step.
    h$ ^= (this.sliderItems == null) ? 0 : this.sliderItems.hashCode();
    return h$;
  }

}
