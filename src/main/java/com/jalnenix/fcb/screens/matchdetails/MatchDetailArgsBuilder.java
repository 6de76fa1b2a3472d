/*
 * Creates a new argument Bundle whose only entry is the match id; callers may add more entries to
 * it.
 */
package com.jalnenix.fcb.screens.matchdetails;

import android.os.Bundle;

public class MatchDetailArgsBuilder {
    public static Bundle buildUpon(String matchId) {
        Bundle arguments = new Bundle();
        arguments.putString(MatchDetailsContract.MATCH_ID_ARG, matchId);
        return arguments;
    }
}
