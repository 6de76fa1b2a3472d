/*
 * Binds the squad player row: a LinearLayout root with a position header, an inner players
 * container and two player slots. The header and both slots are included layouts, so bind wraps
 * them in their own binding classes and callers reach their inner views through those. bind finds
 * each child by ID in order, wraps each include as soon as it is found, and throws with the
 * resource name of the first child missing.
 */
package com.jalnenix.fcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnenix.fcb.R;

public final class SquadAdapterPlayerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; its getRoot returns the included TextView.
   */
  @NonNull
  public final SquadAdapterTitleBinding squadAdapterItemPlayerPosition;

  @NonNull
  public final LinearLayout squadAdapterItemPlayersView;

  /**
   * Both player slots use the same binding type, so each holds the same kind of views under a
   * different root ID.
   */
  @NonNull
  public final PlayerHeadNumberWithNameBinding squadAdapterPlayerOneView;

  @NonNull
  public final PlayerHeadNumberWithNameBinding squadAdapterPlayerTwoView;

  private SquadAdapterPlayerItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquadAdapterTitleBinding squadAdapterItemPlayerPosition,
      @NonNull LinearLayout squadAdapterItemPlayersView,
      @NonNull PlayerHeadNumberWithNameBinding squadAdapterPlayerOneView,
      @NonNull PlayerHeadNumberWithNameBinding squadAdapterPlayerTwoView) {
    this.rootView = rootView;
    this.squadAdapterItemPlayerPosition = squadAdapterItemPlayerPosition;
    this.squadAdapterItemPlayersView = squadAdapterItemPlayersView;
    this.squadAdapterPlayerOneView = squadAdapterPlayerOneView;
    this.squadAdapterPlayerTwoView = squadAdapterPlayerTwoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadAdapterPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquadAdapterPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.squad_adapter_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquadAdapterPlayerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.squad_adapter_item_player_position;
      // Fetched as a plain View because the nested bind does the typing;
      // SquadAdapterTitleBinding.bind casts it to TextView, so this include's root must be one.
      View squadAdapterItemPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayerPosition == null) {
        break missingId;
      }
      // Wrapped right after lookup, before the next ID is tried; any exception from the nested
      // bind propagates from there instead of through this method's missing-ID message.
      SquadAdapterTitleBinding binding_squadAdapterItemPlayerPosition = SquadAdapterTitleBinding.bind(squadAdapterItemPlayerPosition);

      id = R.id.squad_adapter_item_players_view;
      LinearLayout squadAdapterItemPlayersView = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterItemPlayersView == null) {
        break missingId;
      }

      id = R.id.squad_adapter_player_one_view;
      View squadAdapterPlayerOneView = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterPlayerOneView == null) {
        break missingId;
      }
      // Each slot gets its own binding instance built from its own subtree.
      PlayerHeadNumberWithNameBinding binding_squadAdapterPlayerOneView = PlayerHeadNumberWithNameBinding.bind(squadAdapterPlayerOneView);

      id = R.id.squad_adapter_player_two_view;
      View squadAdapterPlayerTwoView = ViewBindings.findChildViewById(rootView, id);
      if (squadAdapterPlayerTwoView == null) {
        break missingId;
      }
      PlayerHeadNumberWithNameBinding binding_squadAdapterPlayerTwoView = PlayerHeadNumberWithNameBinding.bind(squadAdapterPlayerTwoView);

      // The cast requires the layout's root element to be a LinearLayout.
      return new SquadAdapterPlayerItemBinding((LinearLayout) rootView,
          binding_squadAdapterItemPlayerPosition, squadAdapterItemPlayersView,
          binding_squadAdapterPlayerOneView, binding_squadAdapterPlayerTwoView);
    }
    // Example: if only player two is missing, the message names squad_adapter_player_two_view, and
    // the nested bindings already built for the header and player one are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
