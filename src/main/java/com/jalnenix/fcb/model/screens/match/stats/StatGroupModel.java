package com.jalnenix.fcb.model.screens.match.stats;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * A labelled group of stats for both teams; implementations should override equals and hashcode methods.
 */
public interface StatGroupModel extends Parcelable {

  /**
   * @return the label for stat group
   */
  @Nullable
  String getLabel();

  /**
   * @return stats of the home team
   */
  List<StatEntityModel> homeTeamStats();

  /**
   * @return stats of the away team
   */
  List<StatEntityModel> awayTeamStats();
}
