/*
 * Describes a "more" entry by title, video type and button text. create passes them to
 * AutoValue_MoreItem, which throws on any null, so a null argument never produces a half-filled
 * item.
 */
package com.jalnenix.fcb.screens.tv.classes;

import androidx.annotation.NonNull;

public abstract class MoreItem {

  @NonNull
  public static MoreItem create (String title, String videoType, String buttonText){
    return new AutoValue_MoreItem(title,videoType,buttonText);
  }
  public abstract String title();

  public abstract String videoType();

  public abstract String buttonText();


}
