/*
 * Immutable value for one media item attached to a post: positions, ids, several URL forms, sizes,
 * a source status reference and a type. The constructor requires every reference field except
 * sourceStatusIdStr to be non-null. equals, hashCode and toString cover all twelve fields in
 * declaration order, and equals takes any TwitterMediaEntity and reads it through the getters.
 */
package com.jalnenix.corebine.content.social.twitter;

import java.util.List;

abstract class $AutoValue_TwitterMediaEntity extends TwitterMediaEntity {

  private final List<Integer> indices;

  private final long id;

  private final String idStr;

  private final String url;

  private final String expandedUrl;

  private final String displayUrl;

  private final String mediaUrl;

  private final String mediaUrlHttps;

  private final TwitterMediaSizes sizes;

  /**
   * sourceStatusId is a primitive long, so it always has a value, while its string twin
   * sourceStatusIdStr may be null; the two are stored and compared separately.
   */
  private final long sourceStatusId;

  private final String sourceStatusIdStr;

  private final TwitterMediaType type;

  $AutoValue_TwitterMediaEntity(
      List<Integer> indices,
      long id,
      String idStr,
      String url,
      String expandedUrl,
      String displayUrl,
      String mediaUrl,
      String mediaUrlHttps,
      TwitterMediaSizes sizes,
      long sourceStatusId,
      String sourceStatusIdStr,
      TwitterMediaType type) {
    // Checks follow parameter order and stop at the first null; e.g. a null mediaUrl throws
    // NullPointerException "Null mediaUrl" before sizes or type are checked.
    if (indices == null) {
      throw new NullPointerException("Null indices");
    }
    this.indices = indices;
    this.id = id;
    if (idStr == null) {
      throw new NullPointerException("Null idStr");
    }
    this.idStr = idStr;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (expandedUrl == null) {
      throw new NullPointerException("Null expandedUrl");
    }
    this.expandedUrl = expandedUrl;
    if (displayUrl == null) {
      throw new NullPointerException("Null displayUrl");
    }
    this.displayUrl = displayUrl;
    if (mediaUrl == null) {
      throw new NullPointerException("Null mediaUrl");
    }
    this.mediaUrl = mediaUrl;
    if (mediaUrlHttps == null) {
      throw new NullPointerException("Null mediaUrlHttps");
    }
    this.mediaUrlHttps = mediaUrlHttps;
    if (sizes == null) {
      throw new NullPointerException("Null sizes");
    }
    this.sizes = sizes;
    this.sourceStatusId = sourceStatusId;
    // Stored without a check: sourceStatusIdStr is the only reference field that may be null.
    this.sourceStatusIdStr = sourceStatusIdStr;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public List<Integer> getIndices() {
    return indices;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getIdStr() {
    return idStr;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getExpandedUrl() {
    return expandedUrl;
  }

  @Override
  public String getDisplayUrl() {
    return displayUrl;
  }

  @Override
  public String getMediaUrl() {
    return mediaUrl;
  }

  @Override
  public String getMediaUrlHttps() {
    return mediaUrlHttps;
  }

  @Override
  public TwitterMediaSizes getSizes() {
    return sizes;
  }

  @Override
  public long getSourceStatusId() {
    return sourceStatusId;
  }

  @Override
  public String getSourceStatusIdStr() {
    return sourceStatusIdStr;
  }

  @Override
  public TwitterMediaType getType() {
    return type;
  }

  @Override
  public String toString() {
    // sizes and type print through their own toString; a null sourceStatusIdStr prints as null.
    return "TwitterMediaEntity{"
        + "indices=" + indices + ", "
        + "id=" + id + ", "
        + "idStr=" + idStr + ", "
        + "url=" + url + ", "
        + "expandedUrl=" + expandedUrl + ", "
        + "displayUrl=" + displayUrl + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "mediaUrlHttps=" + mediaUrlHttps + ", "
        + "sizes=" + sizes + ", "
        + "sourceStatusId=" + sourceStatusId + ", "
        + "sourceStatusIdStr=" + sourceStatusIdStr + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterMediaEntity) {
      TwitterMediaEntity that = (TwitterMediaEntity) o;
      // id and sourceStatusId compare with ==, the strings with case-sensitive equals, and
      // sourceStatusIdStr null-safely. sizes and type compare through their own equals.
      return (this.indices.equals(that.getIndices()))
           && (this.id == that.getId())
           && (this.idStr.equals(that.getIdStr()))
           && (this.url.equals(that.getUrl()))
           && (this.expandedUrl.equals(that.getExpandedUrl()))
           && (this.displayUrl.equals(that.getDisplayUrl()))
           && (this.mediaUrl.equals(that.getMediaUrl()))
           && (this.mediaUrlHttps.equals(that.getMediaUrlHttps()))
           && (this.sizes.equals(that.getSizes()))
           && (this.sourceStatusId == that.getSourceStatusId())
           && ((this.sourceStatusIdStr == null) ? (that.getSourceStatusIdStr() == null) : this.sourceStatusIdStr.equals(that.getSourceStatusIdStr()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field's hash in field order, wrapping on int
    // overflow. Starting from 1, the first step gives 1000003 XOR indices.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indices.hashCode();
    h$ *= 1000003;
    // Folds the long's upper 32 bits into the lower ones before the int cast, as Long.hashCode
    // does, so the high bits affect the result. For id = 2^32, id >>> 32 is 1, the XOR gives
    // 4294967297, and the cast yields 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= idStr.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= expandedUrl.hashCode();
    h$ *= 1000003;
    h$ ^= displayUrl.hashCode();
    h$ *= 1000003;
    h$ ^= mediaUrl.hashCode();
    h$ *= 1000003;
    h$ ^= mediaUrlHttps.hashCode();
    h$ *= 1000003;
    h$ ^= sizes.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((sourceStatusId >>> 32) ^ sourceStatusId);
    h$ *= 1000003;
    // A null sourceStatusIdStr adds 0, consistent with equals treating two nulls as equal.
    h$ ^= (sourceStatusIdStr == null) ? 0 : sourceStatusIdStr.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
