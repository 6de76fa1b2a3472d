/*
 * Immutable value type for an article card. Its view type, id, image, title, preview text, full
 * text and link are required. Target, team emblems, category, subtitle, date, call-to-action,
 * sponsorship, video id, roles, ad marker and preset image are optional, and five boolean flags
 * complete it. The constructor fails fast on any null required object, so equals, hashCode and
 * toString can use those values without null checks. All three methods cover the same 23 values in
 * declaration order, which keeps equal cards at equal hashes.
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

// @formatter:off
abstract class $AutoValue_ArticleCardModel extends ArticleCardModel {
  private final DelegateViewType delegateViewType;

  private final boolean cardFocused;

  private final String id;

  @Nullable
  private final Target target;

  /**
   * The list is kept exactly as passed in. Null and an empty list are distinct values here: they
   * compare unequal, and they hash differently (0 versus 1, the hash of an empty list).
   */
  @Nullable
  private final List<TeamEmblemsData> teamEmblems;

  private final HippoImage image;

  @Nullable
  private final String category;

  private final String title;

  @Nullable
  private final String subtitle;

  private final String previewText;

  private final String text;

  private final LinkDocument link;

  /**
   * The card holds the same Date object the caller passed. Changing that Date afterwards changes
   * this card's equality and hash, so callers must not mutate it once the card is built.
   */
  @Nullable
  private final Date date;

  @Nullable
  private final CtaItem ctaItem;

  @Nullable
  private final Sponsorship sponsorship;

  @Nullable
  private final String videoId;

  /**
   * Roles are compared with List.equals, so the same roles in another order make two cards
   * unequal. Null is distinct from an empty list.
   */
  @Nullable
  private final List<String> roles;

  /**
   * These primitive flags, like cardFocused, have no null state, and each one takes part in
   * equals, hashCode and toString.
   */
  private final boolean login;

  private final boolean TVPlus;

  private final boolean livestream;

  @Nullable
  private final AdMarker adMarker;

  @Nullable
  private final TransformableImage presetsImage;

  private final boolean videoArticle;

  /**
   * Seven arguments are required and are checked in parameter order, so when several are null the
   * exception names the earliest: a null id and a null title report "Null id". The other eleven
   * object arguments and all five booleans are stored as given.
   */
  $AutoValue_ArticleCardModel(
      DelegateViewType delegateViewType,
      boolean cardFocused,
      String id,
      @Nullable Target target,
      @Nullable List<TeamEmblemsData> teamEmblems,
      HippoImage image,
      @Nullable String category,
      String title,
      @Nullable String subtitle,
      String previewText,
      String text,
      LinkDocument link,
      @Nullable Date date,
      @Nullable CtaItem ctaItem,
      @Nullable Sponsorship sponsorship,
      @Nullable String videoId,
      @Nullable List<String> roles,
      boolean login,
      boolean TVPlus,
      boolean livestream,
      @Nullable AdMarker adMarker,
      @Nullable TransformableImage presetsImage,
      boolean videoArticle) {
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
    // previewText and text are separate required strings. An empty string passes the check; only
    // null is rejected.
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
    this.videoArticle = videoArticle;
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
  public boolean isVideoArticle() {
    return videoArticle;
  }

  /**
   * Lists every value, including the full article text, so the string can be long. Null values
   * appear as the word null.
   */
  @Override
  public String toString() {
    return "ArticleCardModel{"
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
        + "presetsImage=" + presetsImage + ", "
        + "videoArticle=" + videoArticle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ArticleCardModel and reads its values through getters. Required values are
    // compared directly, while optional ones treat two nulls as equal and a single null as
    // unequal. The && chain stops at the first mismatch, so later comparisons run only when every
    // earlier value matched.
    if (o instanceof ArticleCardModel) {
      ArticleCardModel that = (ArticleCardModel) o;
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
           && ((this.presetsImage == null) ? (that.getPresetsImage() == null) : this.presetsImage.equals(that.getPresetsImage()))
           && (this.videoArticle == that.isVideoArticle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds all 23 values in the same order as equals: multiply by 1000003, then XOR, with int
    // overflow wrapping silently. Optional values add 0 when null, and each flag adds 1231 for
    // true or 1237 for false.
    int h = 1;
    h *= 1000003;
    h ^= delegateViewType.hashCode();
    h *= 1000003;
    h ^= cardFocused ? 1231 : 1237;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    // Optional values contribute 0 when null, so a null value and a value whose own hash is 0
    // leave h the same at that step. equals still tells them apart.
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
    h *= 1000003;
    // This is the last step, so two cards that differ only in this flag get final hashes that
    // differ by an XOR with 1231 ^ 1237 = 26.
    h ^= videoArticle ? 1231 : 1237;
    return h;
  }

}
// @formatter:on
