/*
 * Immutable entry for one squad player: id, a SquadPlayerPosition with its own position name text,
 * the shirt number as text, first and last name, and a head image. Every field is required, and
 * the constructor throws NullPointerException on the first null it meets in argument order.
 * Because no field can be null, equals, hashCode and toString touch each field directly, and
 * equals and hashCode use the same seven fields in the same order.
 */
package com.jalnenix.fcb.model.screens.squad;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.FcbImage;

abstract class $AutoValue_SquadPlayerModel extends SquadPlayerModel {

  private final String id;

  /**
   * position and positionName are kept apart, so equals needs both to agree. Two models with the
   * same position value but different name text are not equal.
   */
  private final SquadPlayerPosition position;

  private final String positionName;

  /**
   * The shirt number is a String, so "7" and "07" are different values in equals and hashCode.
   */
  private final String shirtNumber;

  private final String firstName;

  private final String lastName;

  private final FcbImage headImage;

  $AutoValue_SquadPlayerModel(
      String id,
      SquadPlayerPosition position,
      String positionName,
      String shirtNumber,
      String firstName,
      String lastName,
      FcbImage headImage) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    if (positionName == null) {
      throw new NullPointerException("Null positionName");
    }
    this.positionName = positionName;
    if (shirtNumber == null) {
      throw new NullPointerException("Null shirtNumber");
    }
    this.shirtNumber = shirtNumber;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    // headImage is checked last. When several arguments are null, the earliest in argument order
    // is reported, for example "Null id" ahead of "Null headImage".
    if (headImage == null) {
      throw new NullPointerException("Null headImage");
    }
    this.headImage = headImage;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public SquadPlayerPosition getPosition() {
    return position;
  }

  @Override
  public String getPositionName() {
    return positionName;
  }

  @Override
  public String getShirtNumber() {
    return shirtNumber;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public FcbImage getHeadImage() {
    return headImage;
  }

  @Override
  public String toString() {
    return "SquadPlayerModel{"
        + "id=" + id + ", "
        + "position=" + position + ", "
        + "positionName=" + positionName + ", "
        + "shirtNumber=" + shirtNumber + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "headImage=" + headImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SquadPlayerModel) {
      SquadPlayerModel that = (SquadPlayerModel) o;
      // Reads the other object's fields through its getters, so it matches any SquadPlayerModel
      // subclass holding the same values.
      return (this.id.equals(that.getId()))
           && (this.position.equals(that.getPosition()))
           && (this.positionName.equals(that.getPositionName()))
           && (this.shirtNumber.equals(that.getShirtNumber()))
           && (this.firstName.equals(that.getFirstName()))
           && (this.lastName.equals(that.getLastName()))
           && (this.headImage.equals(that.getHeadImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= position.hashCode();
    h$ *= 1000003;
    h$ ^= positionName.hashCode();
    h$ *= 1000003;
    h$ ^= shirtNumber.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= headImage.hashCode();
    return h$;
  }

}
