/*
 * Holds the data for one comment entry of a match feed: a view type, an id, event type, time, team
 * logos and goal statuses, images and text, scorer and substitution player details, teaser fields,
 * badge flags, goal type and media links. The constructor copies each of its 38 arguments into a
 * final field and rejects null only for delegateViewType, isOwn, isGametime, shootout and
 * goalType. Every other reference may be null. Getters hand back the stored values unchanged.
 * equals, hashCode and toString all read the same fields in constructor order, so instances with
 * equal values compare equal and hash alike.
 */
package com.jalnenix.fcb.model.cards.match;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;
import com.jalnenix.fcb.model.backend.liveticker.GoalType;
import com.jalnenix.fcb.model.backend.liveticker.MatchEventType;

/**
 * Abstract, so instances exist only through a concrete subclass. It supplies the fields and the
 * overriding accessors for CommentDelegateModel, whose getters it implements.
 */
abstract class $AutoValue_CommentDelegateModel extends CommentDelegateModel {

  /**
   * Never null once construction succeeds. equals and hashCode call methods on it with no null
   * check.
   */
  private final DelegateViewType delegateViewType;

  /**
   * A primitive, so it cannot be null. Every value, including 0 and negatives, takes part in
   * equality and hashing.
   */
  private final long id;

  /**
   * Optional. Null is allowed and equals only another null.
   */
  private final MatchEventType eventType;

  private final String time;

  private final String homeTeamLogo;

  private final String homeTeamGoalStatus;

  private final String awayTeamLogo;

  private final String awayTeamGoalStatus;

  private final FcbImage image;

  private final String title;

  private final String message;

  private final String goalscorerShirtNumber;

  private final FcbImage goalscorerPhoto;

  private final String goalscorerName;

  private final FcbImage joinPlayerPhoto;

  private final String joinPlayerShirtNumber;

  private final FcbImage leavePlayerPhoto;

  private final String leavePlayerShirtNumber;

  private final String emblem;

  private final BackendGif playerGif;

  private final String author;

  private final String link;

  /**
   * The only primitive boolean among the flags. It cannot be null and is compared with ==.
   */
  private final boolean hasTeaser;

  private final String teaserTitle;

  private final String teaserSubtitle;

  private final TickerLinkDocument teaserLink;

  private final String teaserImage;

  /**
   * Boxed and unchecked, so it has three states: true, false and null.
   */
  private final Boolean isVideo;

  private final Boolean livebadge;

  private final Boolean plusBadge;

  /**
   * Boxed, but the constructor refuses null, so unboxing it cannot throw.
   */
  private final Boolean isOwn;

  private final Boolean isGametime;

  /**
   * Boxed like isOwn but not checked in the constructor, so it may be null.
   */
  private final Boolean retracted;

  /**
   * Required non-null by the constructor, like isOwn and isGametime.
   */
  private final Boolean shootout;

  /**
   * Required non-null. equals and hashCode use it directly.
   */
  private final GoalType goalType;

  private final String assetVideo;

  private final String assetThumbnail;

  private final String socialLink;

  /**
   * Stores each argument in the field of the same name. Many neighbouring parameters share a type
   * (String, FcbImage, Boolean), so a call that swaps two of them still compiles and silently
   * mixes up fields. The argument order at the call site must match this list exactly.
   */
  $AutoValue_CommentDelegateModel(
      DelegateViewType delegateViewType,
      long id,
      MatchEventType eventType,
      String time,
      String homeTeamLogo,
      String homeTeamGoalStatus,
      String awayTeamLogo,
      String awayTeamGoalStatus,
      FcbImage image,
      String title,
      String message,
      String goalscorerShirtNumber,
      FcbImage goalscorerPhoto,
      String goalscorerName,
      FcbImage joinPlayerPhoto,
      String joinPlayerShirtNumber,
      FcbImage leavePlayerPhoto,
      String leavePlayerShirtNumber,
      String emblem,
      BackendGif playerGif,
      String author,
      String link,
      boolean hasTeaser,
      String teaserTitle,
      String teaserSubtitle,
      TickerLinkDocument teaserLink,
      String teaserImage,
      Boolean isVideo,
      Boolean livebadge,
      Boolean plusBadge,
      Boolean isOwn,
      Boolean isGametime,
      Boolean retracted,
      Boolean shootout,
      GoalType goalType,
      String assetVideo,
      String assetThumbnail,
      String socialLink) {
    // Checked before any field is assigned, so a missing view type fails at once. The message
    // names the field that was null.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // No check is needed here: a long cannot be null, and any value is kept as given.
    this.id = id;
    // From here to plusBadge every reference is stored without a null check, so any of them may be
    // null.
    this.eventType = eventType;
    this.time = time;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamGoalStatus = homeTeamGoalStatus;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamGoalStatus = awayTeamGoalStatus;
    this.image = image;
    this.title = title;
    this.message = message;
    this.goalscorerShirtNumber = goalscorerShirtNumber;
    this.goalscorerPhoto = goalscorerPhoto;
    this.goalscorerName = goalscorerName;
    this.joinPlayerPhoto = joinPlayerPhoto;
    this.joinPlayerShirtNumber = joinPlayerShirtNumber;
    this.leavePlayerPhoto = leavePlayerPhoto;
    this.leavePlayerShirtNumber = leavePlayerShirtNumber;
    this.emblem = emblem;
    this.playerGif = playerGif;
    this.author = author;
    this.link = link;
    this.hasTeaser = hasTeaser;
    this.teaserTitle = teaserTitle;
    this.teaserSubtitle = teaserSubtitle;
    this.teaserLink = teaserLink;
    this.teaserImage = teaserImage;
    this.isVideo = isVideo;
    this.livebadge = livebadge;
    this.plusBadge = plusBadge;
    // Only four of the later arguments are checked: isOwn, isGametime, shootout and goalType. If
    // any is null, the constructor throws NullPointerException and no object is returned.
    if (isOwn == null) {
      throw new NullPointerException("Null isOwn");
    }
    this.isOwn = isOwn;
    if (isGametime == null) {
      throw new NullPointerException("Null isGametime");
    }
    this.isGametime = isGametime;
    // No null check, unlike the neighbouring isGametime and shootout.
    this.retracted = retracted;
    if (shootout == null) {
      throw new NullPointerException("Null shootout");
    }
    this.shootout = shootout;
    // The last checked argument. The three media and link strings that follow may be null.
    if (goalType == null) {
      throw new NullPointerException("Null goalType");
    }
    this.goalType = goalType;
    this.assetVideo = assetVideo;
    this.assetThumbnail = assetThumbnail;
    this.socialLink = socialLink;
  }

  /**
   * Never null, as the constructor guarantees.
   */
  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public MatchEventType getEventType() {
    return eventType;
  }

  @Override
  public String getTime() {
    return time;
  }

  @Override
  public String getHomeTeamLogo() {
    return homeTeamLogo;
  }

  @Override
  public String getHomeTeamGoalStatus() {
    return homeTeamGoalStatus;
  }

  @Override
  public String getAwayTeamLogo() {
    return awayTeamLogo;
  }

  @Override
  public String getAwayTeamGoalStatus() {
    return awayTeamGoalStatus;
  }

  /**
   * Returns the stored reference itself. No copy is made here.
   */
  @Override
  public FcbImage getImage() {
    return image;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getGoalscorerShirtNumber() {
    return goalscorerShirtNumber;
  }

  @Override
  public FcbImage getGoalscorerPhoto() {
    return goalscorerPhoto;
  }

  @Override
  public String getGoalscorerName() {
    return goalscorerName;
  }

  @Override
  public FcbImage getJoinPlayerPhoto() {
    return joinPlayerPhoto;
  }

  @Override
  public String getJoinPlayerShirtNumber() {
    return joinPlayerShirtNumber;
  }

  @Override
  public FcbImage getLeavePlayerPhoto() {
    return leavePlayerPhoto;
  }

  @Override
  public String getLeavePlayerShirtNumber() {
    return leavePlayerShirtNumber;
  }

  @Override
  public String getEmblem() {
    return emblem;
  }

  @Override
  public BackendGif getPlayerGif() {
    return playerGif;
  }

  @Override
  public String getAuthor() {
    return author;
  }

  @Override
  public String getLink() {
    return link;
  }

  /**
   * Has no get prefix, unlike the other accessors, and returns the primitive flag, which is never
   * null.
   */
  @Override
  public boolean hasTeaser() {
    return hasTeaser;
  }

  @Override
  public String getTeaserTitle() {
    return teaserTitle;
  }

  @Override
  public String getTeaserSubtitle() {
    return teaserSubtitle;
  }

  @Override
  public TickerLinkDocument getTeaserLink() {
    return teaserLink;
  }

  @Override
  public String getTeaserImage() {
    return teaserImage;
  }

  /**
   * May return null. Unboxing the result into a boolean throws NullPointerException when the
   * constructor received null.
   */
  @Override
  public Boolean getIsVideo() {
    return isVideo;
  }

  @Override
  public Boolean getLivebadge() {
    return livebadge;
  }

  @Override
  public Boolean getPlusBadge() {
    return plusBadge;
  }

  /**
   * Never returns null, so callers may unbox it directly.
   */
  @Override
  public Boolean getIsOwn() {
    return isOwn;
  }

  @Override
  public Boolean getIsGametime() {
    return isGametime;
  }

  /**
   * May return null, unlike getIsOwn and getIsGametime.
   */
  @Override
  public Boolean getRetracted() {
    return retracted;
  }

  /**
   * Never returns null.
   */
  @Override
  public Boolean getShootout() {
    return shootout;
  }

  @Override
  public GoalType getGoalType() {
    return goalType;
  }

  @Override
  public String getAssetVideo() {
    return assetVideo;
  }

  @Override
  public String getAssetThumbnail() {
    return assetThumbnail;
  }

  @Override
  public String getSocialLink() {
    return socialLink;
  }

  /**
   * Joins every field in constructor order as name=value pairs. Null references print as the text
   * null, so an absent title shows as title=null. Objects such as image and teaserLink print
   * through their own toString.
   */
  @Override
  public String toString() {
    return "CommentDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "id=" + id + ", "
        + "eventType=" + eventType + ", "
        + "time=" + time + ", "
        + "homeTeamLogo=" + homeTeamLogo + ", "
        + "homeTeamGoalStatus=" + homeTeamGoalStatus + ", "
        + "awayTeamLogo=" + awayTeamLogo + ", "
        + "awayTeamGoalStatus=" + awayTeamGoalStatus + ", "
        + "image=" + image + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "goalscorerShirtNumber=" + goalscorerShirtNumber + ", "
        + "goalscorerPhoto=" + goalscorerPhoto + ", "
        + "goalscorerName=" + goalscorerName + ", "
        + "joinPlayerPhoto=" + joinPlayerPhoto + ", "
        + "joinPlayerShirtNumber=" + joinPlayerShirtNumber + ", "
        + "leavePlayerPhoto=" + leavePlayerPhoto + ", "
        + "leavePlayerShirtNumber=" + leavePlayerShirtNumber + ", "
        + "emblem=" + emblem + ", "
        + "playerGif=" + playerGif + ", "
        + "author=" + author + ", "
        + "link=" + link + ", "
        + "hasTeaser=" + hasTeaser + ", "
        + "teaserTitle=" + teaserTitle + ", "
        + "teaserSubtitle=" + teaserSubtitle + ", "
        + "teaserLink=" + teaserLink + ", "
        + "teaserImage=" + teaserImage + ", "
        + "isVideo=" + isVideo + ", "
        + "livebadge=" + livebadge + ", "
        + "plusBadge=" + plusBadge + ", "
        + "isOwn=" + isOwn + ", "
        + "isGametime=" + isGametime + ", "
        + "retracted=" + retracted + ", "
        + "shootout=" + shootout + ", "
        + "goalType=" + goalType + ", "
        + "assetVideo=" + assetVideo + ", "
        + "assetThumbnail=" + assetThumbnail + ", "
        + "socialLink=" + socialLink
        + "}";
  }

  /**
   * Accepts any CommentDelegateModel, not only this class, and reads the other object through its
   * getters. An instance of another subclass with the same values is therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut. It skips the long field chain when both references are the same object.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false.
    if (o instanceof CommentDelegateModel) {
      CommentDelegateModel that = (CommentDelegateModel) o;
      // The required fields (delegateViewType, isOwn, isGametime, shootout, goalType) are compared
      // with equals directly. The nullable ones use the pattern in which null matches only null.
      // The primitives id and hasTeaser use ==. The && chain stops at the first field that
      // differs.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.id == that.getId())
           && ((this.eventType == null) ? (that.getEventType() == null) : this.eventType.equals(that.getEventType()))
           && ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
           && ((this.homeTeamLogo == null) ? (that.getHomeTeamLogo() == null) : this.homeTeamLogo.equals(that.getHomeTeamLogo()))
           && ((this.homeTeamGoalStatus == null) ? (that.getHomeTeamGoalStatus() == null) : this.homeTeamGoalStatus.equals(that.getHomeTeamGoalStatus()))
           && ((this.awayTeamLogo == null) ? (that.getAwayTeamLogo() == null) : this.awayTeamLogo.equals(that.getAwayTeamLogo()))
           && ((this.awayTeamGoalStatus == null) ? (that.getAwayTeamGoalStatus() == null) : this.awayTeamGoalStatus.equals(that.getAwayTeamGoalStatus()))
           && ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
           && ((this.goalscorerShirtNumber == null) ? (that.getGoalscorerShirtNumber() == null) : this.goalscorerShirtNumber.equals(that.getGoalscorerShirtNumber()))
           && ((this.goalscorerPhoto == null) ? (that.getGoalscorerPhoto() == null) : this.goalscorerPhoto.equals(that.getGoalscorerPhoto()))
           && ((this.goalscorerName == null) ? (that.getGoalscorerName() == null) : this.goalscorerName.equals(that.getGoalscorerName()))
           && ((this.joinPlayerPhoto == null) ? (that.getJoinPlayerPhoto() == null) : this.joinPlayerPhoto.equals(that.getJoinPlayerPhoto()))
           && ((this.joinPlayerShirtNumber == null) ? (that.getJoinPlayerShirtNumber() == null) : this.joinPlayerShirtNumber.equals(that.getJoinPlayerShirtNumber()))
           && ((this.leavePlayerPhoto == null) ? (that.getLeavePlayerPhoto() == null) : this.leavePlayerPhoto.equals(that.getLeavePlayerPhoto()))
           && ((this.leavePlayerShirtNumber == null) ? (that.getLeavePlayerShirtNumber() == null) : this.leavePlayerShirtNumber.equals(that.getLeavePlayerShirtNumber()))
           && ((this.emblem == null) ? (that.getEmblem() == null) : this.emblem.equals(that.getEmblem()))
           && ((this.playerGif == null) ? (that.getPlayerGif() == null) : this.playerGif.equals(that.getPlayerGif()))
           && ((this.author == null) ? (that.getAuthor() == null) : this.author.equals(that.getAuthor()))
           && ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()))
           && (this.hasTeaser == that.hasTeaser())
           && ((this.teaserTitle == null) ? (that.getTeaserTitle() == null) : this.teaserTitle.equals(that.getTeaserTitle()))
           && ((this.teaserSubtitle == null) ? (that.getTeaserSubtitle() == null) : this.teaserSubtitle.equals(that.getTeaserSubtitle()))
           && ((this.teaserLink == null) ? (that.getTeaserLink() == null) : this.teaserLink.equals(that.getTeaserLink()))
           && ((this.teaserImage == null) ? (that.getTeaserImage() == null) : this.teaserImage.equals(that.getTeaserImage()))
           && ((this.isVideo == null) ? (that.getIsVideo() == null) : this.isVideo.equals(that.getIsVideo()))
           && ((this.livebadge == null) ? (that.getLivebadge() == null) : this.livebadge.equals(that.getLivebadge()))
           && ((this.plusBadge == null) ? (that.getPlusBadge() == null) : this.plusBadge.equals(that.getPlusBadge()))
           && (this.isOwn.equals(that.getIsOwn()))
           && (this.isGametime.equals(that.getIsGametime()))
           && ((this.retracted == null) ? (that.getRetracted() == null) : this.retracted.equals(that.getRetracted()))
           && (this.shootout.equals(that.getShootout()))
           && (this.goalType.equals(that.getGoalType()))
           && ((this.assetVideo == null) ? (that.getAssetVideo() == null) : this.assetVideo.equals(that.getAssetVideo()))
           && ((this.assetThumbnail == null) ? (that.getAssetThumbnail() == null) : this.assetThumbnail.equals(that.getAssetThumbnail()))
           && ((this.socialLink == null) ? (that.getSocialLink() == null) : this.socialLink.equals(that.getSocialLink()));
    }
    // Reached for null and for objects that are not CommentDelegateModel.
    return false;
  }

  /**
   * Mixes exactly the fields equals compares, in the same order, so two equal instances always
   * produce the same hash. A field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    // Starts at 1. Before each field the running value is multiplied by 1000003, and then the
    // field's hash is XORed in. Int overflow simply wraps, which is harmless for hashing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XORing its upper and lower halves. For example, id 0x100000002
    // gives 1 XOR 2 = 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    // A null reference contributes 0, matching equals, where null equals only null.
    h$ ^= (eventType == null) ? 0 : eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (homeTeamLogo == null) ? 0 : homeTeamLogo.hashCode();
    h$ *= 1000003;
    h$ ^= (homeTeamGoalStatus == null) ? 0 : homeTeamGoalStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (awayTeamLogo == null) ? 0 : awayTeamLogo.hashCode();
    h$ *= 1000003;
    h$ ^= (awayTeamGoalStatus == null) ? 0 : awayTeamGoalStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (goalscorerShirtNumber == null) ? 0 : goalscorerShirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (goalscorerPhoto == null) ? 0 : goalscorerPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (goalscorerName == null) ? 0 : goalscorerName.hashCode();
    h$ *= 1000003;
    h$ ^= (joinPlayerPhoto == null) ? 0 : joinPlayerPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (joinPlayerShirtNumber == null) ? 0 : joinPlayerShirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (leavePlayerPhoto == null) ? 0 : leavePlayerPhoto.hashCode();
    h$ *= 1000003;
    h$ ^= (leavePlayerShirtNumber == null) ? 0 : leavePlayerShirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (emblem == null) ? 0 : emblem.hashCode();
    h$ *= 1000003;
    h$ ^= (playerGif == null) ? 0 : playerGif.hashCode();
    h$ *= 1000003;
    h$ ^= (author == null) ? 0 : author.hashCode();
    h$ *= 1000003;
    h$ ^= (link == null) ? 0 : link.hashCode();
    h$ *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= hasTeaser ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (teaserTitle == null) ? 0 : teaserTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (teaserSubtitle == null) ? 0 : teaserSubtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (teaserLink == null) ? 0 : teaserLink.hashCode();
    h$ *= 1000003;
    h$ ^= (teaserImage == null) ? 0 : teaserImage.hashCode();
    h$ *= 1000003;
    h$ ^= (isVideo == null) ? 0 : isVideo.hashCode();
    h$ *= 1000003;
    h$ ^= (livebadge == null) ? 0 : livebadge.hashCode();
    h$ *= 1000003;
    h$ ^= (plusBadge == null) ? 0 : plusBadge.hashCode();
    h$ *= 1000003;
    // No null test here, because the constructor guarantees isOwn is non-null.
    h$ ^= isOwn.hashCode();
    h$ *= 1000003;
    h$ ^= isGametime.hashCode();
    h$ *= 1000003;
    h$ ^= (retracted == null) ? 0 : retracted.hashCode();
    h$ *= 1000003;
    h$ ^= shootout.hashCode();
    h$ *= 1000003;
    // goalType is required, so its hashCode is called directly.
    h$ ^= goalType.hashCode();
    h$ *= 1000003;
    h$ ^= (assetVideo == null) ? 0 : assetVideo.hashCode();
    h$ *= 1000003;
    h$ ^= (assetThumbnail == null) ? 0 : assetThumbnail.hashCode();
    h$ *= 1000003;
    h$ ^= (socialLink == null) ? 0 : socialLink.hashCode();
    // Any int is possible, including negatives, because of wrapping.
    return h$;
  }

}
