/*
 * Builds a labelled pair of home and away stat lists and hands them to AutoValue_DefaultStatGroup;
 * unlike Lineup.create, create does not wrap the lists.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DefaultStatGroup implements StatGroupModel {
  public static StatGroupModel create(String label,
                                      List<StatEntityModel> homeTeamStats,
                                      List<StatEntityModel> awayTeamStats) {
    return new AutoValue_DefaultStatGroup(label, homeTeamStats, awayTeamStats);
  }
}
