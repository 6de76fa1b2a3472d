/*
 * Holds one tagboard post as read-only values: source network, text and HTML bodies, permalink and
 * ids, author names and picture, hashtags, references, the nested ServiceMeta and TgbMeta records,
 * post type, photo and video lists, and a curated time. The constructor stores each of its 19
 * arguments unchanged in a final field, and each getter returns that field. toString, equals and
 * hashCode all walk the same 19 fields in declaration order, so a field added to one of them has
 * to go into the other three and the constructor as well, or equal posts could hash differently.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import java.util.List;

abstract class $AutoValue_Post extends Post {

  private final SocialNetworkType network;

  private final String text;

  private final String html;

  private final String permalink;

  private final String postId;

  private final Long postTime;

  private final String userId;

  private final String userName;

  private final String userRealName;

  private final String userProfileImageUrl;

  private final List<String> hashtags;

  private final String postRef;

  private final String userRef;

  private final ServiceMeta serviceMeta;

  private final TgbMeta tgbMeta;

  private final TagboardPostType postType;

  private final List<Photo> photos;

  private final List<Video> videos;

  private final Long curatedTime;

  /**
   * Takes the values in field order with no null checks, so any of them may be null; a null field
   * then prints as null, equals only another null and adds 0 to hashCode. The three lists are kept
   * as the references passed in, so changing such a list afterwards changes what the getters
   * return and this post's hashCode.
   */
  $AutoValue_Post(
      SocialNetworkType network,
      String text,
      String html,
      String permalink,
      String postId,
      Long postTime,
      String userId,
      String userName,
      String userRealName,
      String userProfileImageUrl,
      List<String> hashtags,
      String postRef,
      String userRef,
      ServiceMeta serviceMeta,
      TgbMeta tgbMeta,
      TagboardPostType postType,
      List<Photo> photos,
      List<Video> videos,
      Long curatedTime) {
    this.network = network;
    this.text = text;
    this.html = html;
    this.permalink = permalink;
    this.postId = postId;
    this.postTime = postTime;
    this.userId = userId;
    this.userName = userName;
    this.userRealName = userRealName;
    this.userProfileImageUrl = userProfileImageUrl;
    this.hashtags = hashtags;
    this.postRef = postRef;
    this.userRef = userRef;
    this.serviceMeta = serviceMeta;
    this.tgbMeta = tgbMeta;
    this.postType = postType;
    this.photos = photos;
    this.videos = videos;
    this.curatedTime = curatedTime;
  }

  @Override
  public SocialNetworkType getNetwork() {
    return network;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getHtml() {
    return html;
  }

  @Override
  public String getPermalink() {
    return permalink;
  }

  @Override
  public String getPostId() {
    return postId;
  }

  @Override
  public Long getPostTime() {
    return postTime;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getUserName() {
    return userName;
  }

  @Override
  public String getUserRealName() {
    return userRealName;
  }

  @Override
  public String getUserProfileImageUrl() {
    return userProfileImageUrl;
  }

  @Override
  public List<String> getHashtags() {
    return hashtags;
  }

  @Override
  public String getPostRef() {
    return postRef;
  }

  @Override
  public String getUserRef() {
    return userRef;
  }

  @Override
  public ServiceMeta getServiceMeta() {
    return serviceMeta;
  }

  @Override
  public TgbMeta getTgbMeta() {
    return tgbMeta;
  }

  @Override
  public TagboardPostType getPostType() {
    return postType;
  }

  @Override
  public List<Photo> getPhotos() {
    return photos;
  }

  @Override
  public List<Video> getVideos() {
    return videos;
  }

  @Override
  public Long getCuratedTime() {
    return curatedTime;
  }

  /**
   * Lists every field as name=value inside Post{...}; string concatenation prints a null field as
   * null and uses the own toString of lists and nested records, so the output grows with the photo
   * and video lists.
   */
  @Override
  public String toString() {
    return "Post{"
        + "network=" + network + ", "
        + "text=" + text + ", "
        + "html=" + html + ", "
        + "permalink=" + permalink + ", "
        + "postId=" + postId + ", "
        + "postTime=" + postTime + ", "
        + "userId=" + userId + ", "
        + "userName=" + userName + ", "
        + "userRealName=" + userRealName + ", "
        + "userProfileImageUrl=" + userProfileImageUrl + ", "
        + "hashtags=" + hashtags + ", "
        + "postRef=" + postRef + ", "
        + "userRef=" + userRef + ", "
        + "serviceMeta=" + serviceMeta + ", "
        + "tgbMeta=" + tgbMeta + ", "
        + "postType=" + postType + ", "
        + "photos=" + photos + ", "
        + "videos=" + videos + ", "
        + "curatedTime=" + curatedTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Post is accepted, not only this class: the other side is read through its getters, so
    // another Post implementation holding the same 19 values compares equal.
    if (o instanceof Post) {
      Post that = (Post) o;
      // Each field follows the same null-safe rule: null equals only null, otherwise the field's
      // own equals decides, and the chain stops at the first mismatch. Enum fields compare by
      // identity, lists element by element in order, and ServiceMeta and TgbMeta through their own
      // equals.
      return ((this.network == null) ? (that.getNetwork() == null) : this.network.equals(that.getNetwork()))
           && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
           && ((this.html == null) ? (that.getHtml() == null) : this.html.equals(that.getHtml()))
           && ((this.permalink == null) ? (that.getPermalink() == null) : this.permalink.equals(that.getPermalink()))
           && ((this.postId == null) ? (that.getPostId() == null) : this.postId.equals(that.getPostId()))
           && ((this.postTime == null) ? (that.getPostTime() == null) : this.postTime.equals(that.getPostTime()))
           && ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
           && ((this.userName == null) ? (that.getUserName() == null) : this.userName.equals(that.getUserName()))
           && ((this.userRealName == null) ? (that.getUserRealName() == null) : this.userRealName.equals(that.getUserRealName()))
           && ((this.userProfileImageUrl == null) ? (that.getUserProfileImageUrl() == null) : this.userProfileImageUrl.equals(that.getUserProfileImageUrl()))
           && ((this.hashtags == null) ? (that.getHashtags() == null) : this.hashtags.equals(that.getHashtags()))
           && ((this.postRef == null) ? (that.getPostRef() == null) : this.postRef.equals(that.getPostRef()))
           && ((this.userRef == null) ? (that.getUserRef() == null) : this.userRef.equals(that.getUserRef()))
           && ((this.serviceMeta == null) ? (that.getServiceMeta() == null) : this.serviceMeta.equals(that.getServiceMeta()))
           && ((this.tgbMeta == null) ? (that.getTgbMeta() == null) : this.tgbMeta.equals(that.getTgbMeta()))
           && ((this.postType == null) ? (that.getPostType() == null) : this.postType.equals(that.getPostType()))
           && ((this.photos == null) ? (that.getPhotos() == null) : this.photos.equals(that.getPhotos()))
           && ((this.videos == null) ? (that.getVideos() == null) : this.videos.equals(that.getVideos()))
           && ((this.curatedTime == null) ? (that.getCuratedTime() == null) : this.curatedTime.equals(that.getCuratedTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each field multiplies by 1000003, then XORs in the field's hash, using 0
    // for null; int overflow simply wraps. Example: with network null the first two steps give 1 *
    // 1000003 = 1000003 and 1000003 ^ 0 = 1000003. Because every step multiplies what came before,
    // the same values in different fields, such as text and html swapped, usually give a different
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (network == null) ? 0 : network.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (html == null) ? 0 : html.hashCode();
    h$ *= 1000003;
    h$ ^= (permalink == null) ? 0 : permalink.hashCode();
    h$ *= 1000003;
    h$ ^= (postId == null) ? 0 : postId.hashCode();
    h$ *= 1000003;
    h$ ^= (postTime == null) ? 0 : postTime.hashCode();
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : userId.hashCode();
    h$ *= 1000003;
    h$ ^= (userName == null) ? 0 : userName.hashCode();
    h$ *= 1000003;
    h$ ^= (userRealName == null) ? 0 : userRealName.hashCode();
    h$ *= 1000003;
    h$ ^= (userProfileImageUrl == null) ? 0 : userProfileImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (hashtags == null) ? 0 : hashtags.hashCode();
    h$ *= 1000003;
    h$ ^= (postRef == null) ? 0 : postRef.hashCode();
    h$ *= 1000003;
    h$ ^= (userRef == null) ? 0 : userRef.hashCode();
    h$ *= 1000003;
    h$ ^= (serviceMeta == null) ? 0 : serviceMeta.hashCode();
    h$ *= 1000003;
    h$ ^= (tgbMeta == null) ? 0 : tgbMeta.hashCode();
    h$ *= 1000003;
    h$ ^= (postType == null) ? 0 : postType.hashCode();
    h$ *= 1000003;
    h$ ^= (photos == null) ? 0 : photos.hashCode();
    h$ *= 1000003;
    h$ ^= (videos == null) ? 0 : videos.hashCode();
    h$ *= 1000003;
    h$ ^= (curatedTime == null) ? 0 : curatedTime.hashCode();
    return h$;
  }

}
