/*
 * Immutable profile of one player made of eleven fields: id, position, shirt number, full name,
 * lists of BackendPlayerSocialMediaPlatform and BackendPlayerPersonalInfoItem, and optional text,
 * shop and photo fields. The constructor splits the fields into required ones, which throw
 * NullPointerException when null, and optional ones stored as given. equals and hashCode follow
 * the same split: they call methods directly on required fields and check optional ones for null
 * first, and both visit the fields in declaration order. toString prints every field and shows
 * absent ones as "null".
 */
package com.jalnenix.fcb.model.screens.player;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem;
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform;
import java.util.List;

abstract class $AutoValue_PlayerProfile extends PlayerProfile {

  private final String id;

  private final String position;

  private final Integer shirtNumber;

  private final String fullName;

  private final List<BackendPlayerSocialMediaPlatform> socialAccounts;

  private final List<BackendPlayerPersonalInfoItem> personalInfo;

  private final String careerRecords;

  private final String playerShopUrl;

  private final String playerShopTitle;

  private final String interview;

  private final FcbImage topBodyPhoto;

  /**
   * The required fields are id, shirtNumber, fullName, socialAccounts and personalInfo. position
   * and the last five parameters may be null. Checks run in argument order, so with both id and
   * fullName null the message is "Null id".
   */
  $AutoValue_PlayerProfile(
      String id,
      String position,
      Integer shirtNumber,
      String fullName,
      List<BackendPlayerSocialMediaPlatform> socialAccounts,
      List<BackendPlayerPersonalInfoItem> personalInfo,
      String careerRecords,
      String playerShopUrl,
      String playerShopTitle,
      String interview,
      FcbImage topBodyPhoto) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // position is optional even though it sits between required fields, which is why equals and
    // hashCode handle it as possibly null.
    this.position = position;
    if (shirtNumber == null) {
      throw new NullPointerException("Null shirtNumber");
    }
    this.shirtNumber = shirtNumber;
    if (fullName == null) {
      throw new NullPointerException("Null fullName");
    }
    this.fullName = fullName;
    if (socialAccounts == null) {
      throw new NullPointerException("Null socialAccounts");
    }
    this.socialAccounts = socialAccounts;
    if (personalInfo == null) {
      throw new NullPointerException("Null personalInfo");
    }
    this.personalInfo = personalInfo;
    // The five trailing fields are all optional and stored without checks, so callers must expect
    // null from their getters.
    this.careerRecords = careerRecords;
    this.playerShopUrl = playerShopUrl;
    this.playerShopTitle = playerShopTitle;
    this.interview = interview;
    this.topBodyPhoto = topBodyPhoto;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getPosition() {
    return position;
  }

  @Override
  public Integer getShirtNumber() {
    return shirtNumber;
  }

  @Override
  public String getFullName() {
    return fullName;
  }

  @Override
  public List<BackendPlayerSocialMediaPlatform> getSocialAccounts() {
    return socialAccounts;
  }

  @Override
  public List<BackendPlayerPersonalInfoItem> getPersonalInfo() {
    return personalInfo;
  }

  @Override
  public String getCareerRecords() {
    return careerRecords;
  }

  @Override
  public String getPlayerShopUrl() {
    return playerShopUrl;
  }

  @Override
  public String getPlayerShopTitle() {
    return playerShopTitle;
  }

  @Override
  public String getInterview() {
    return interview;
  }

  @Override
  public FcbImage getTopBodyPhoto() {
    return topBodyPhoto;
  }

  @Override
  public String toString() {
    return "PlayerProfile{"
        + "id=" + id + ", "
        + "position=" + position + ", "
        + "shirtNumber=" + shirtNumber + ", "
        + "fullName=" + fullName + ", "
        + "socialAccounts=" + socialAccounts + ", "
        + "personalInfo=" + personalInfo + ", "
        + "careerRecords=" + careerRecords + ", "
        + "playerShopUrl=" + playerShopUrl + ", "
        + "playerShopTitle=" + playerShopTitle + ", "
        + "interview=" + interview + ", "
        + "topBodyPhoto=" + topBodyPhoto
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerProfile) {
      PlayerProfile that = (PlayerProfile) o;
      // Compares required fields with a plain equals call and optional ones with a null check
      // first, so two nulls match and null against a value fails. The && chain stops at the first
      // mismatch, which means id is checked before anything else.
      return (this.id.equals(that.getId()))
           && ((this.position == null) ? (that.getPosition() == null) : this.position.equals(that.getPosition()))
           && (this.shirtNumber.equals(that.getShirtNumber()))
           && (this.fullName.equals(that.getFullName()))
           && (this.socialAccounts.equals(that.getSocialAccounts()))
           && (this.personalInfo.equals(that.getPersonalInfo()))
           && ((this.careerRecords == null) ? (that.getCareerRecords() == null) : this.careerRecords.equals(that.getCareerRecords()))
           && ((this.playerShopUrl == null) ? (that.getPlayerShopUrl() == null) : this.playerShopUrl.equals(that.getPlayerShopUrl()))
           && ((this.playerShopTitle == null) ? (that.getPlayerShopTitle() == null) : this.playerShopTitle.equals(that.getPlayerShopTitle()))
           && ((this.interview == null) ? (that.getInterview() == null) : this.interview.equals(that.getInterview()))
           && ((this.topBodyPhoto == null) ? (that.getTopBodyPhoto() == null) : this.topBodyPhoto.equals(that.getTopBodyPhoto()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the eleven fields adds one multiply-by-1000003 step and one XOR, and a null optional
    // field XORs in 0. The product overflows int and wraps as Java defines, so the result stays
    // deterministic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= shirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= fullName.hashCode();
    h$ *= 1000003;
    h$ ^= socialAccounts.hashCode();
    h$ *= 1000003;
    h$ ^= personalInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (careerRecords == null) ? 0 : careerRecords.hashCode();
    h$ *= 1000003;
    h$ ^= (playerShopUrl == null) ? 0 : playerShopUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (playerShopTitle == null) ? 0 : playerShopTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (interview == null) ? 0 : interview.hashCode();
    h$ *= 1000003;
    h$ ^= (topBodyPhoto == null) ? 0 : topBodyPhoto.hashCode();
    return h$;
  }

}
