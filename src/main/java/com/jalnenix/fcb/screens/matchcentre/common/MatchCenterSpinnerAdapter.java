/*
 * Gives the match centre toolbar spinner its own layouts: one for the closed selection, one for
 * the dropdown rows.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseSingleLineSpinnerAdapter;

public class MatchCenterSpinnerAdapter extends BaseSingleLineSpinnerAdapter {

  @Override
  protected int getViewDropDownResource() {
    return R.layout.item_toolbar_spinner_dropdown_match_centre;
  }

  @Override
  protected int getViewResource() {
    return R.layout.item_toolbar_spinner_match_centre;
  }
}
