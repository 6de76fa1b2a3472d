/*
 * Immutable value holder for a teaser card. The constructor rejects null for the view type, id and
 * image, and stores the other eleven values as given; the getters hand back the stored references.
 * toString, equals and hashCode all work over the same fourteen fields in declaration order, so
 * cards with equal content compare equal and hash alike. equals reads the other side through the
 * abstract TeaserCardModel getters, not through this class's fields.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

/**
 * Silences analyzer warnings about constant conditions, unchecked casts, the many public members
 * and the long methods in this class.
 */
@SuppressWarnings({"ConstantConditions", "unchecked", "PMD.ExcessivePublicCount", "PMD.AvoidStringBufferField", "PMD.ExcessiveMethodLength"})
abstract class $AutoValue_TeaserCardModel extends TeaserCardModel {

  // Required field: the constructor rejects null, so equals and hashCode call methods on it
  // without a null guard.
  private final DelegateViewType delegateViewType;

  private final String id;

  private final HippoImage image;

  // Held by reference, not copied, so later changes to the caller's list show up here and change
  // the results of equals and hashCode.
  private final List<TeamEmblemsData> emblems;

  private final TeaserRatio ratio;

  private final String title;

  private final String subTitle;

  private final CtaItem mainCta;

  private final Date publishDate;

  private final List<CtaItem> buttonCtaList;

  private final String sponsorName;

  private final AdMarker adMarker;

  private final boolean downloadable;

  private final boolean cardFocused;

  // Checks the required arguments in parameter order before storing them, so when several are null
  // the first of delegateViewType, id and image is the one reported. Optional and boolean
  // arguments are stored unchanged.
  $AutoValue_TeaserCardModel(
      @NonNull DelegateViewType delegateViewType,
      @NonNull String id,
      @NonNull HippoImage image,
      @Nullable List<TeamEmblemsData> emblems,
      @Nullable TeaserRatio ratio,
      @Nullable String title,
      @Nullable String subTitle,
      @Nullable CtaItem mainCta,
      @Nullable Date publishDate,
      @Nullable List<CtaItem> buttonCtaList,
      @Nullable String sponsorName,
      @Nullable AdMarker adMarker,
      boolean downloadable,
      boolean cardFocused) {
    // Fails at construction with a message naming the field, rather than letting a later equals or
    // hashCode call throw on the null.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    // There are no checks from here on. Null is a valid value for each of these fields, and equals
    // and hashCode treat it as its own case.
    this.emblems = emblems;
    this.ratio = ratio;
    this.title = title;
    this.subTitle = subTitle;
    this.mainCta = mainCta;
    this.publishDate = publishDate;
    this.buttonCtaList = buttonCtaList;
    this.sponsorName = sponsorName;
    this.adMarker = adMarker;
    this.downloadable = downloadable;
    this.cardFocused = cardFocused;
  }

  @NonNull
  @Override
  public DelegateViewType getDelegateViewType() {
    
    
    
    
    
    return delegateViewType;
  }

  @NonNull
  @Override
  public String getId() {
    
    
    
    
    
    return id;
  }

  @NonNull
  @Override
  public HippoImage getImage() {
    
    
    
    
    
    return image;
  }

  @Nullable
  @Override
  public List<TeamEmblemsData> getEmblems() {
    
    
    
    
    
    return emblems;
  }

  @Nullable
  @Override
  public TeaserRatio getRatio() {
    
    
    
    
    
    return ratio;
  }

  @Nullable
  @Override
  public String getTitle() {
    
    
    
    
    
    return title;
  }

  @Nullable
  @Override
  public String getSubTitle() {
    
    
    
    
    
    return subTitle;
  }

  @Nullable
  @Override
  public CtaItem getMainCta() {
    
    
    
    
    
    return mainCta;
  }

  @Nullable
  @Override
  public Date getPublishDate() {
    
    
    
    
    
    return publishDate;
  }

  @Nullable
  @Override
  public List<CtaItem> getButtonCtaList() {
    
    
    
    
    
    return buttonCtaList;
  }

  @Nullable
  @Override
  public String getSponsorName() {
    
    
    
    
    
    return sponsorName;
  }

  @Nullable
  @Override
  public AdMarker getAdMarker() {
    
    
    
    
    
    return adMarker;
  }

  @Override
  public boolean getDownloadable() {
    
    
    
    
    
    return downloadable;
  }

  @Override
  public boolean isCardFocused() {
    
    
    
    
    
    return cardFocused;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order, and a null optional field prints as
    // null.
    return "TeaserCardModel{"
         + "delegateViewType=" + delegateViewType + ", "
         + "id=" + id + ", "
         + "image=" + image + ", "
         + "emblems=" + emblems + ", "
         + "ratio=" + ratio + ", "
         + "title=" + title + ", "
         + "subTitle=" + subTitle + ", "
         + "mainCta=" + mainCta + ", "
         + "publishDate=" + publishDate + ", "
         + "buttonCtaList=" + buttonCtaList + ", "
         + "sponsorName=" + sponsorName + ", "
         + "adMarker=" + adMarker + ", "
         + "downloadable=" + downloadable + ", "
         + "cardFocused=" + cardFocused
        + "}";
  }

  // Two cards are equal when all fourteen fields match. Required fields are compared with equals,
  // optional fields must both be null or be equal, and booleans are compared by value.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TeaserCardModel, not just this class, and reads the other side through its
    // getters. Another implementation holding the same values therefore also compares equal.
    if (o instanceof TeaserCardModel) {
      TeaserCardModel that = (TeaserCardModel) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.id.equals(that.getId()))
           && (this.image.equals(that.getImage()))
           && ((this.emblems == null) ? (that.getEmblems() == null) : this.emblems.equals(that.getEmblems()))
           && ((this.ratio == null) ? (that.getRatio() == null) : this.ratio.equals(that.getRatio()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.subTitle == null) ? (that.getSubTitle() == null) : this.subTitle.equals(that.getSubTitle()))
           && ((this.mainCta == null) ? (that.getMainCta() == null) : this.mainCta.equals(that.getMainCta()))
           && ((this.publishDate == null) ? (that.getPublishDate() == null) : this.publishDate.equals(that.getPublishDate()))
           && ((this.buttonCtaList == null) ? (that.getButtonCtaList() == null) : this.buttonCtaList.equals(that.getButtonCtaList()))
           && ((this.sponsorName == null) ? (that.getSponsorName() == null) : this.sponsorName.equals(that.getSponsorName()))
           && ((this.adMarker == null) ? (that.getAdMarker() == null) : this.adMarker.equals(that.getAdMarker()))
           && (this.downloadable == that.getDownloadable())
           && (this.cardFocused == that.isCardFocused());
    }
    // Null and objects of any other type end up here.
    return false;
  }

  // Folds each field into h by multiplying by 1000003 and then XOR-ing in that field's hash. The
  // fields go in the same order as equals, so equal cards always give equal hashes.
  @Override
  public int hashCode() {
    int h = 1;
    // Worked example: h becomes 1 * 1000003 = 1000003. If delegateViewType hashes to 5, then
    // 1000003 ^ 5 = 1000006, because the low bits 0011 and 0101 give 0110.
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, which matches equals treating two nulls as equal.
    h ^= (emblems == null) ? 0 : emblems.hashCode();
    h *= 1000003;
    h ^= (ratio == null) ? 0 : ratio.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (subTitle == null) ? 0 : subTitle.hashCode();
    h *= 1000003;
    h ^= (mainCta == null) ? 0 : mainCta.hashCode();
    h *= 1000003;
    h ^= (publishDate == null) ? 0 : publishDate.hashCode();
    h *= 1000003;
    h ^= (buttonCtaList == null) ? 0 : buttonCtaList.hashCode();
    h *= 1000003;
    h ^= (sponsorName == null) ? 0 : sponsorName.hashCode();
    h *= 1000003;
    h ^= (adMarker == null) ? 0 : adMarker.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= downloadable ? 1231 : 1237;
    h *= 1000003;
    h ^= cardFocused ? 1231 : 1237;
    // The int multiplication overflows and wraps silently. The result is still the same for equal
    // field values, which is all hashCode needs.
    return h;
  }

}
