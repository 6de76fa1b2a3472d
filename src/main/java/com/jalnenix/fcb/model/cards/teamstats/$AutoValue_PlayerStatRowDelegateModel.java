/*
 * Describes one row of a player statistics table: a view type, an optional player image, a
 * required player name, an optional player number and a required stat value. The constructor
 * rejects null for the three required values and lets the two optional ones be null. equals and
 * hashCode null-guard only the optional fields, which is valid because the required ones can never
 * be null after construction.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;

abstract class $AutoValue_PlayerStatRowDelegateModel extends PlayerStatRowDelegateModel {

  private final DelegateViewType delegateViewType;

  /**
   * May be null. equals treats two missing images as equal, and hashCode then adds 0 for this
   * field.
   */
  private final @Nullable FcbImage playerImage;

  private final String playerName;

  /**
   * Kept as a String and may be null. It is compared by text, so "7" and "07" are different
   * values.
   */
  private final @Nullable String playerNumber;

  private final String statValue;

  $AutoValue_PlayerStatRowDelegateModel(
      DelegateViewType delegateViewType,
      @Nullable FcbImage playerImage,
      String playerName,
      @Nullable String playerNumber,
      String statValue) {
    // The required fields are checked in declaration order. A row with a null view type and a null
    // name reports the view type.
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.playerImage = playerImage;
    if (playerName == null) {
      throw new NullPointerException("Null playerName");
    }
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    if (statValue == null) {
      throw new NullPointerException("Null statValue");
    }
    this.statValue = statValue;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public @Nullable FcbImage getPlayerImage() {
    return playerImage;
  }

  @Override
  public String getPlayerName() {
    return playerName;
  }

  @Override
  public @Nullable String getPlayerNumber() {
    return playerNumber;
  }

  @Override
  public String getStatValue() {
    return statValue;
  }

  @Override
  public String toString() {
    return "PlayerStatRowDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "playerImage=" + playerImage + ", "
        + "playerName=" + playerName + ", "
        + "playerNumber=" + playerNumber + ", "
        + "statValue=" + statValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerStatRowDelegateModel) {
      PlayerStatRowDelegateModel that = (PlayerStatRowDelegateModel) o;
      // Nullable fields first check whether both sides are null, and required fields call equals
      // directly. Evaluation stops at the first mismatch.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.playerImage == null) ? (that.getPlayerImage() == null) : this.playerImage.equals(that.getPlayerImage()))
           && (this.playerName.equals(that.getPlayerName()))
           && ((this.playerNumber == null) ? (that.getPlayerNumber() == null) : this.playerNumber.equals(that.getPlayerNumber()))
           && (this.statValue.equals(that.getStatValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // A missing image contributes 0 to the hash instead of calling hashCode on null.
    h$ ^= (playerImage == null) ? 0 : playerImage.hashCode();
    h$ *= 1000003;
    h$ ^= playerName.hashCode();
    h$ *= 1000003;
    // A missing player number also contributes 0. This matches equals, where two null numbers
    // count as equal.
    h$ ^= (playerNumber == null) ? 0 : playerNumber.hashCode();
    h$ *= 1000003;
    h$ ^= statValue.hashCode();
    return h$;
  }

}
