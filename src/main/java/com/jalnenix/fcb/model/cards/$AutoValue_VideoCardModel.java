/*
 * Immutable value holder for a video card with twenty-two fields. The constructor rejects null for
 * seven of them: the view type, id, image, title, preview text, text and link. It stores the rest
 * unchanged, and the getters return the stored references. toString, equals and hashCode all walk
 * the fields in one shared declaration order, so equal cards hash alike. equals compares against
 * the abstract VideoCardModel type through its getters.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TransformableImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

/**
 * Silences analyzer warnings about constant conditions, unchecked casts, the many public members
 * and the long methods in this class.
 */
@SuppressWarnings({"ConstantConditions", "unchecked", "PMD.ExcessivePublicCount", "PMD.AvoidStringBufferField", "PMD.ExcessiveMethodLength"})
abstract class $AutoValue_VideoCardModel extends VideoCardModel {

  private final DelegateViewType delegateViewType;

  // Declared second, right after the view type, so it is the second field compared in equals and
  // hashed in hashCode. In the teaser card, focus is the last field.
  private final boolean cardFocused;

  private final String id;

  private final Target target;

  // Held by reference, not copied, so changes to the caller's list alter toString, equals and
  // hashCode.
  private final List<TeamEmblemsData> teamEmblems;

  private final HippoImage image;

  private final String category;

  private final String title;

  private final String subtitle;

  // Required like title and text. An empty string passes the constructor check; only null is
  // rejected.
  private final String previewText;

  private final String text;

  // Required. It is compared and hashed without a null guard.
  private final LinkDocument link;

  private final Date date;

  private final CtaItem ctaItem;

  private final Sponsorship sponsorship;

  private final String videoId;

  // Also held by reference, so a change to the caller's list changes equality.
  private final List<String> roles;

  // The three flags below are primitives, so they cannot be null and need no check.
  private final boolean login;

  private final boolean TVPlus;

  private final boolean livestream;

  private final AdMarker adMarker;

  private final TransformableImage presetsImage;

  // Required and optional parameters are interleaved, and each required one is checked just before
  // it is stored. If both title and link are null, the exception says "Null title", because title
  // is checked first.
  $AutoValue_VideoCardModel(
      @NonNull DelegateViewType delegateViewType,
      boolean cardFocused,
      @NonNull String id,
      @Nullable Target target,
      @Nullable List<TeamEmblemsData> teamEmblems,
      @NonNull HippoImage image,
      @Nullable String category,
      @NonNull String title,
      @Nullable String subtitle,
      @NonNull String previewText,
      @NonNull String text,
      @NonNull LinkDocument link,
      @Nullable Date date,
      @Nullable CtaItem ctaItem,
      @Nullable Sponsorship sponsorship,
      @Nullable String videoId,
      @Nullable List<String> roles,
      boolean login,
      boolean TVPlus,
      boolean livestream,
      @Nullable AdMarker adMarker,
      @Nullable TransformableImage presetsImage) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // A primitive needs no check. It is stored here to keep assignments in parameter order.
    this.cardFocused = cardFocused;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // Optional values such as this one are stored without checks. Null is handled later in equals
    // and hashCode.
    this.target = target;
    this.teamEmblems = teamEmblems;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.category = category;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
    if (previewText == null) {
      throw new NullPointerException("Null previewText");
    }
    this.previewText = previewText;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    this.date = date;
    this.ctaItem = ctaItem;
    this.sponsorship = sponsorship;
    this.videoId = videoId;
    this.roles = roles;
    this.login = login;
    this.TVPlus = TVPlus;
    this.livestream = livestream;
    this.adMarker = adMarker;
    this.presetsImage = presetsImage;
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

  @Nullable
  @Override
  public List<TeamEmblemsData> getTeamEmblems() {
    
    
    
    
    
    return teamEmblems;
  }

  @NonNull
  @Override
  public HippoImage getImage() {
    
    
    
    
    
    return image;
  }

  @Nullable
  @Override
  public String getCategory() {
    
    
    
    
    
    return category;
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

  @NonNull
  @Override
  public String getPreviewText() {
    
    
    
    
    
    return previewText;
  }

  @NonNull
  @Override
  public String getText() {
    
    
    
    
    
    return text;
  }

  @NonNull
  @Override
  public LinkDocument getLink() {
    
    
    
    
    
    return link;
  }

  @Nullable
  @Override
  public Date getDate() {
    
    
    
    
    
    return date;
  }

  @Nullable
  @Override
  public CtaItem getCtaItem() {
    
    
    
    
    
    return ctaItem;
  }

  @Nullable
  @Override
  public Sponsorship getSponsorship() {
    
    
    
    
    
    return sponsorship;
  }

  @Nullable
  @Override
  public String getVideoId() {
    
    
    
    
    
    return videoId;
  }

  @Nullable
  @Override
  public List<String> getRoles() {
    
    
    
    
    
    return roles;
  }

  @Override
  public boolean isLogin() {
    
    
    
    
    
    return login;
  }

  @Override
  public boolean isTVPlus() {
    
    
    
    
    
    return TVPlus;
  }

  @Override
  public boolean isLivestream() {
    
    
    
    
    
    return livestream;
  }

  @Nullable
  @Override
  public AdMarker getAdMarker() {
    
    
    
    
    
    return adMarker;
  }

  @Nullable
  @Override
  public TransformableImage getPresetsImage() {
    
    
    
    
    
    return presetsImage;
  }

  @Override
  public String toString() {
    // Prints all twenty-two fields as name=value in declaration order, with null optional fields
    // shown as null. The flag keeps its TVPlus spelling in the output.
    return "VideoCardModel{"
         + "delegateViewType=" + delegateViewType + ", "
         + "cardFocused=" + cardFocused + ", "
         + "id=" + id + ", "
         + "target=" + target + ", "
         + "teamEmblems=" + teamEmblems + ", "
         + "image=" + image + ", "
         + "category=" + category + ", "
         + "title=" + title + ", "
         + "subtitle=" + subtitle + ", "
         + "previewText=" + previewText + ", "
         + "text=" + text + ", "
         + "link=" + link + ", "
         + "date=" + date + ", "
         + "ctaItem=" + ctaItem + ", "
         + "sponsorship=" + sponsorship + ", "
         + "videoId=" + videoId + ", "
         + "roles=" + roles + ", "
         + "login=" + login + ", "
         + "TVPlus=" + TVPlus + ", "
         + "livestream=" + livestream + ", "
         + "adMarker=" + adMarker + ", "
         + "presetsImage=" + presetsImage
        + "}";
  }

  // Equal when every field matches. Required fields are compared with equals, optional fields must
  // both be null or be equal, and flags are compared by value.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VideoCardModel qualifies, and the other side is read through its getters. A different
    // implementation with equal values is therefore equal to this one.
    if (o instanceof VideoCardModel) {
      VideoCardModel that = (VideoCardModel) o;
      // The conditions are evaluated left to right and short-circuit, so the first mismatching
      // field ends the comparison. Required fields call equals directly because the constructor
      // guaranteed they are non-null.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.cardFocused == that.isCardFocused())
           && (this.id.equals(that.getId()))
           && ((this.target == null) ? (that.getTarget() == null) : this.target.equals(that.getTarget()))
           && ((this.teamEmblems == null) ? (that.getTeamEmblems() == null) : this.teamEmblems.equals(that.getTeamEmblems()))
           && (this.image.equals(that.getImage()))
           && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
           && (this.title.equals(that.getTitle()))
           && ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
           && (this.previewText.equals(that.getPreviewText()))
           && (this.text.equals(that.getText()))
           && (this.link.equals(that.getLink()))
           && ((this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate()))
           && ((this.ctaItem == null) ? (that.getCtaItem() == null) : this.ctaItem.equals(that.getCtaItem()))
           && ((this.sponsorship == null) ? (that.getSponsorship() == null) : this.sponsorship.equals(that.getSponsorship()))
           && ((this.videoId == null) ? (that.getVideoId() == null) : this.videoId.equals(that.getVideoId()))
           && ((this.roles == null) ? (that.getRoles() == null) : this.roles.equals(that.getRoles()))
           && (this.login == that.isLogin())
           && (this.TVPlus == that.isTVPlus())
           && (this.livestream == that.isLivestream())
           && ((this.adMarker == null) ? (that.getAdMarker() == null) : this.adMarker.equals(that.getAdMarker()))
           && ((this.presetsImage == null) ? (that.getPresetsImage() == null) : this.presetsImage.equals(that.getPresetsImage()));
    }
    // Null and objects of any other type end up here.
    return false;
  }

  // Each step multiplies h by 1000003 and then XORs in one field's hash, in the same order as
  // equals, so equal cards always give equal hashes.
  @Override
  public int hashCode() {
    int h = 1;
    // Worked example: h starts as 1 * 1000003 = 1000003. If delegateViewType hashes to 5, the XOR
    // gives 1000006.
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. The same values are
    // used for login, TVPlus and livestream.
    h ^= cardFocused ? 1231 : 1237;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, consistent with equals treating two nulls as equal.
    h ^= (target == null) ? 0 : target.hashCode();
    h *= 1000003;
    h ^= (teamEmblems == null) ? 0 : teamEmblems.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h *= 1000003;
    h ^= previewText.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= link.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= (ctaItem == null) ? 0 : ctaItem.hashCode();
    h *= 1000003;
    h ^= (sponsorship == null) ? 0 : sponsorship.hashCode();
    h *= 1000003;
    h ^= (videoId == null) ? 0 : videoId.hashCode();
    h *= 1000003;
    h ^= (roles == null) ? 0 : roles.hashCode();
    h *= 1000003;
    h ^= login ? 1231 : 1237;
    h *= 1000003;
    h ^= TVPlus ? 1231 : 1237;
    h *= 1000003;
    h ^= livestream ? 1231 : 1237;
    h *= 1000003;
    h ^= (adMarker == null) ? 0 : adMarker.hashCode();
    h *= 1000003;
    h ^= (presetsImage == null) ? 0 : presetsImage.hashCode();
    // Overflow in the multiplications wraps silently. The result is still stable for equal field
    // values.
    return h;
  }

}
