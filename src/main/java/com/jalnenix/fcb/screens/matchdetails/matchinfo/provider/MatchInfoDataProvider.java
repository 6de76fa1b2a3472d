/*
 * Supplies the match info list. It fetches a match by id from the live match repository and maps
 * the result into delegate-typed items with MatchInfoMapper, and it keeps the loaded items under
 * its own bundle key.
 */
package com.jalnenix.fcb.screens.matchdetails.matchinfo.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.dahoam.mappers.MatchInfoMapper;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.List;

import rx.Observable;

public class MatchInfoDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {
  public static final String MATCH_INFO_ARG = "MATCH_INFO_ARG";

  private LiveMatchRepository liveMatchRepository;

  private String matchId;

  public MatchInfoDataProvider(@NonNull LiveMatchRepository liveMatchRepository) {
    super();
    this.liveMatchRepository = liveMatchRepository;
  }

  public void setMatchId(@Nullable String matchId) {
    this.matchId = matchId;
  }

  @NonNull
  @Override
  protected Observable<List<DelegateTypedItem>> requestNewItems(boolean forceRequest) {
    // setMatchId has to run before any request, so a null id fails here and is never sent to the
    // repository.
    if (matchId == null) {
      throw new IllegalStateException("matchId is null");
    }
    return liveMatchRepository.getMatch(matchId).map(new MatchInfoMapper());
  }

  @NonNull
  @Override
  protected String getCachedItemsBundleKey() {
    return MATCH_INFO_ARG;
  }

}
