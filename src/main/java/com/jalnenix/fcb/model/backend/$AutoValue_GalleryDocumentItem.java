/*
 * Holds six gallery values (three strings, two Parcelable references and a count) that cannot
 * change after construction, and gives them value semantics. The getters return the stored fields.
 * equals compares field by field against any GalleryDocumentItem through its getters, and hashCode
 * mixes the same fields, so equal objects hash alike. The constructor checks nothing, so any
 * reference may be null.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

abstract class $AutoValue_GalleryDocumentItem extends GalleryDocumentItem {

  private final String title;

  private final String subtitle;

  private final String teaserText;

  private final Parcelable galleryItems;

  private final Parcelable galleryItemsDataOverlays;

  private final int quantity;

  /**
   * Stores each argument directly in a final field: all five references may be null, and quantity
   * may be any int, including zero or a negative value.
   */
  $AutoValue_GalleryDocumentItem(
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String teaserText,
      @Nullable Parcelable galleryItems,
      @Nullable Parcelable galleryItemsDataOverlays,
      int quantity) {
    this.title = title;
    this.subtitle = subtitle;
    this.teaserText = teaserText;
    this.galleryItems = galleryItems;
    this.galleryItemsDataOverlays = galleryItemsDataOverlays;
    this.quantity = quantity;
  }

  @Nullable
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
  public String getTeaserText() {
    return teaserText;
  }

  @Nullable
  @Override
  public Parcelable getGalleryItems() {
    return galleryItems;
  }

  @Nullable
  @Override
  public Parcelable getGalleryItemsDataOverlays() {
    return galleryItemsDataOverlays;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public String toString() {
    return "GalleryDocumentItem{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "teaserText=" + teaserText + ", "
        + "galleryItems=" + galleryItems + ", "
        + "galleryItemsDataOverlays=" + galleryItemsDataOverlays + ", "
        + "quantity=" + quantity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing through the GalleryDocumentItem getters rather than the fields lets any subclass
    // instance match, not only this one; a null o fails instanceof and falls through to false.
    if (o instanceof GalleryDocumentItem) {
      GalleryDocumentItem that = (GalleryDocumentItem) o;
      // A nullable field matches only when both sides are null or equals() holds on this side's
      // value; quantity is compared as a primitive.
      return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
           && ((this.teaserText == null) ? (that.getTeaserText() == null) : this.teaserText.equals(that.getTeaserText()))
           && ((this.galleryItems == null) ? (that.getGalleryItems() == null) : this.galleryItems.equals(that.getGalleryItems()))
           && ((this.galleryItemsDataOverlays == null) ? (that.getGalleryItemsDataOverlays() == null) : this.galleryItemsDataOverlays.equals(that.getGalleryItemsDataOverlays()))
           && (this.quantity == that.getQuantity());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field hash, using 0 for null; int overflow wraps silently. With a null title, h is 1000003
    // after the first field.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h *= 1000003;
    h ^= (teaserText == null) ? 0 : teaserText.hashCode();
    h *= 1000003;
    h ^= (galleryItems == null) ? 0 : galleryItems.hashCode();
    h *= 1000003;
    h ^= (galleryItemsDataOverlays == null) ? 0 : galleryItemsDataOverlays.hashCode();
    h *= 1000003;
    // An int is its own hash here, so a quantity of 5 XORs 5 into h.
    h ^= quantity;
    return h;
  }

}
