/*
 * Holds an immutable gallery card: a view type, a focus flag, an id, an optional target, an image,
 * a title, several optional text fields, a photo count, an optional publish date and an optional
 * ad marker. The constructor decides which of these may be null. Equals, hashCode and toString
 * each walk all thirteen fields in declaration order, so a new field needs the constructor, a
 * getter and all three of these methods updated together.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;

abstract class $AutoValue_GalleryCardModel extends GalleryCardModel {
  private final DelegateViewType delegateViewType;
  private final boolean cardFocused;
  private final String id;
  private final Target target;
  private final HippoImage image;
  private final String title;
  private final String subtitle;
  private final String galleryTitle;
  private final String gallerySubtitle;
  private final String teaserText;
  /**
   * This is a boxed Integer but still required: the constructor rejects null, so equals and
   * hashCode call it directly.
   */
  private final Integer photosCount;
  /**
   * Date is mutable and is stored by reference, so changing the passed object afterwards changes
   * this card's equals and hashCode results.
   */
  private final Date publishDate;
  private final AdMarker adMarker;

  /**
   * Checks the five required objects in parameter order (view type, id, image, title, photo count)
   * and throws NullPointerException at the first one missing, with a message such as "Null id".
   * The boolean needs no check, and the optional values are stored unchanged.
   */
  $AutoValue_GalleryCardModel(
      DelegateViewType delegateViewType,
      boolean cardFocused,
      String id,
      @Nullable Target target,
      HippoImage image,
      String title,
      @Nullable String subtitle,
      @Nullable String galleryTitle,
      @Nullable String gallerySubtitle,
      @Nullable String teaserText,
      Integer photosCount,
      @Nullable Date publishDate,
      @Nullable AdMarker adMarker) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.cardFocused = cardFocused;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.target = target;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
    this.galleryTitle = galleryTitle;
    this.gallerySubtitle = gallerySubtitle;
    this.teaserText = teaserText;
    if (photosCount == null) {
      throw new NullPointerException("Null photosCount");
    }
    this.photosCount = photosCount;
    this.publishDate = publishDate;
    this.adMarker = adMarker;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public boolean isCardFocused() {
    return cardFocused;
  }

  @NonNull
  @Override
  public String getId() {
    return id;
  }

  @Nullable
  @Override
  public Target getTarget() {
    return target;
  }

  @NonNull
  @Override
  public HippoImage getImage() {
    return image;
  }

  @NonNull
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public String getGalleryTitle() {
    return galleryTitle;
  }

  @Nullable
  @Override
  public String getGallerySubtitle() {
    return gallerySubtitle;
  }

  @Nullable
  @Override
  public String getTeaserText() {
    return teaserText;
  }

  @NonNull
  @Override
  public Integer getPhotosCount() {
    return photosCount;
  }

  @Nullable
  @Override
  public Date getPublishDate() {
    return publishDate;
  }

  @Nullable
  @Override
  public AdMarker getAdMarker() {
    return adMarker;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null through string concatenation rather than
    // failing.
    return "GalleryCardModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "cardFocused=" + cardFocused + ", "
        + "id=" + id + ", "
        + "target=" + target + ", "
        + "image=" + image + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "galleryTitle=" + galleryTitle + ", "
        + "gallerySubtitle=" + gallerySubtitle + ", "
        + "teaserText=" + teaserText + ", "
        + "photosCount=" + photosCount + ", "
        + "publishDate=" + publishDate + ", "
        + "adMarker=" + adMarker
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GalleryCardModel and reads the other object through its getters. The comparison
    // stops at the first differing field. Each nullable field is equal only when both sides are
    // null or its equals agrees.
    if (o instanceof GalleryCardModel) {
      GalleryCardModel that = (GalleryCardModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.cardFocused == that.isCardFocused())
           && (this.id.equals(that.getId()))
           && ((this.target == null) ? (that.getTarget() == null) : this.target.equals(that.getTarget()))
           && (this.image.equals(that.getImage()))
           && (this.title.equals(that.getTitle()))
           && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
           && ((this.galleryTitle == null) ? (that.getGalleryTitle() == null) : this.galleryTitle.equals(that.getGalleryTitle()))
           && ((this.gallerySubtitle == null) ? (that.getGallerySubtitle() == null) : this.gallerySubtitle.equals(that.getGallerySubtitle()))
           && ((this.teaserText == null) ? (that.getTeaserText() == null) : this.teaserText.equals(that.getTeaserText()))
           && (this.photosCount.equals(that.getPhotosCount()))
           && ((this.publishDate == null) ? (that.getPublishDate() == null) : this.publishDate.equals(that.getPublishDate()))
           && ((this.adMarker == null) ? (that.getAdMarker() == null) : this.adMarker.equals(that.getAdMarker()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all thirteen fields with multiply-by-1000003 then XOR. For example, after the view
    // type the value is 1000003 ^ viewTypeHash, and each later field repeats the step on that
    // result. Null fields add 0, and overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // The boolean contributes 1231 for true and 1237 for false.
    h$ ^= cardFocused ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (target == null) ? 0 : target.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (galleryTitle == null) ? 0 : galleryTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (gallerySubtitle == null) ? 0 : gallerySubtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (teaserText == null) ? 0 : teaserText.hashCode();
    h$ *= 1000003;
    h$ ^= photosCount.hashCode();
    h$ *= 1000003;
    h$ ^= (publishDate == null) ? 0 : publishDate.hashCode();
    h$ *= 1000003;
    h$ ^= (adMarker == null) ? 0 : adMarker.hashCode();
    return h$;
  }

}
