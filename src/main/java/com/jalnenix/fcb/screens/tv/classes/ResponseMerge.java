/*
 * Bundles three DahoamResponse results, named all, plus and live, into one value. create passes
 * them in that order to AutoValue_ResponseMerge, which throws NullPointerException if any of them
 * is null. So a ResponseMerge exists only when all three responses are present.
 */
package com.jalnenix.fcb.screens.tv.classes;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;

public abstract class ResponseMerge {

  @NonNull
  public static ResponseMerge create (
      DahoamResponse responseAll,
      DahoamResponse responsePlus,
      DahoamResponse responseLive){
    return new AutoValue_ResponseMerge(responseAll, responsePlus,responseLive);
  }

  public abstract DahoamResponse responseAll();

  public abstract DahoamResponse responsePlus();

  public abstract DahoamResponse responseLive();

}
