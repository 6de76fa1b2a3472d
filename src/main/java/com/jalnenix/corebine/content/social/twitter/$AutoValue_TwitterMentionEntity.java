/*
 * Holds one mention of a user in a post: the list of index integers, the numeric id, and an
 * optional string id, name and screen name. Only the index list is required. The three strings may
 * be null, and equals and hashCode handle that by treating two nulls as equal and hashing a null
 * as 0. TwitterMentionEntity.create builds instances and passes the indices as the first argument.
 */
package com.jalnenix.corebine.content.social.twitter;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import java.util.List;

abstract class $AutoValue_TwitterMentionEntity extends TwitterMentionEntity {

  private final List<Integer> indices;

  private final long id;

  private final String idStr;

  private final String name;

  private final String screenName;

  $AutoValue_TwitterMentionEntity(
      List<Integer> indices,
      long id,
      String idStr,
      String name,
      String screenName) {
    if (indices == null) {
      throw new NullPointerException("Null indices");
    }
    // The list is stored as passed, not copied, so a caller that changes it later also changes
    // this value's equality and hash.
    this.indices = indices;
    this.id = id;
    this.idStr = idStr;
    this.name = name;
    this.screenName = screenName;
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
  public String getName() {
    return name;
  }

  @Override
  public String getScreenName() {
    return screenName;
  }

  @Override
  public String toString() {
    return "TwitterMentionEntity{"
        + "indices=" + indices + ", "
        + "id=" + id + ", "
        + "idStr=" + idStr + ", "
        + "name=" + name + ", "
        + "screenName=" + screenName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TwitterMentionEntity) {
      TwitterMentionEntity that = (TwitterMentionEntity) o;
      return (this.indices.equals(that.getIndices()))
           && (this.id == that.getId())
           && ((this.idStr == null) ? (that.getIdStr() == null) : this.idStr.equals(that.getIdStr()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.screenName == null) ? (that.getScreenName() == null) : this.screenName.equals(that.getScreenName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= indices.hashCode();
    h$ *= 1000003;
    // Folds the long id to an int by XOR-ing its high 32 bits with its low 32 bits; an id of 1
    // yields 1, and so does an id of 2^32.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (idStr == null) ? 0 : idStr.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (screenName == null) ? 0 : screenName.hashCode();
    return h$;
  }

}
