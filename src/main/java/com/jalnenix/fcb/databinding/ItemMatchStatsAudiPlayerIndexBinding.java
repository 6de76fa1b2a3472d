/*
 * Wraps the item_match_stats_audi_player_index layout: a LinearLayout root with two ImageViews and
 * two LocalizedTextViews, each fetched by id in bind and kept in a public final field. Both
 * inflate overloads pass the new root into bind, so a fresh inflation and an existing view go
 * through the same checks. The binding is built only after all four children are found. The first
 * absent child stops the search, and its resource name goes into a NullPointerException.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public final class ItemMatchStatsAudiPlayerIndexBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView audiPlayerIndexLogoImage;

  @NonNull public final ImageView audiPlayerIndexSloganImage;

  /**
   * If the layout gives this id a view that is not a LocalizedTextView, the generic result of
   * findChildViewById fails its implicit cast in bind with ClassCastException.
   */
  @NonNull public final LocalizedTextView audiPlayerIndexSloganNoteLabel;

  @NonNull public final LocalizedTextView audiPlayerIndexViewButton;

  private ItemMatchStatsAudiPlayerIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audiPlayerIndexLogoImage, @NonNull ImageView audiPlayerIndexSloganImage,
      @NonNull LocalizedTextView audiPlayerIndexSloganNoteLabel,
      @NonNull LocalizedTextView audiPlayerIndexViewButton) {
    this.rootView = rootView;
    this.audiPlayerIndexLogoImage = audiPlayerIndexLogoImage;
    this.audiPlayerIndexSloganImage = audiPlayerIndexSloganImage;
    this.audiPlayerIndexSloganNoteLabel = audiPlayerIndexSloganNoteLabel;
    this.audiPlayerIndexViewButton = audiPlayerIndexViewButton;
  }

  @NonNull @Override public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchStatsAudiPlayerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchStatsAudiPlayerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it set layout params without attaching the view; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_match_stats_audi_player_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull public static ItemMatchStatsAudiPlayerIndexBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audi_player_index_logo_image;
      ImageView audiPlayerIndexLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (audiPlayerIndexLogoImage == null) {
        break missingId;
      }

      id = R.id.audi_player_index_slogan_image;
      ImageView audiPlayerIndexSloganImage = ViewBindings.findChildViewById(rootView, id);
      if (audiPlayerIndexSloganImage == null) {
        break missingId;
      }

      id = R.id.audi_player_index_slogan_note_label;
      LocalizedTextView audiPlayerIndexSloganNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (audiPlayerIndexSloganNoteLabel == null) {
        break missingId;
      }

      // This is the last lookup. When only the view button is absent, id holds
      // audi_player_index_view_button at the break, so the message names it even though the other
      // three were found.
      id = R.id.audi_player_index_view_button;
      LocalizedTextView audiPlayerIndexViewButton = ViewBindings.findChildViewById(rootView, id);
      if (audiPlayerIndexViewButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new ItemMatchStatsAudiPlayerIndexBinding((LinearLayout) rootView,
          audiPlayerIndexLogoImage, audiPlayerIndexSloganImage, audiPlayerIndexSloganNoteLabel,
          audiPlayerIndexViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
