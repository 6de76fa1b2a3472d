/*
 * Binds the six children of the item_lineup_row layout, among them a CardView, a GridLayout and a
 * separator view, to final fields of one object. inflate builds the layout and passes its root to
 * bind. bind resolves the children one by one in a fixed order and either returns the complete
 * binding or throws a NullPointerException naming the first absent ID.
 */
package de.dradatec.widgets.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.lineup.R;

public final class ItemLineupRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgNumberCard;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatTextView lineUpName;

  @NonNull
  public final AppCompatTextView lineUpShirtNumber;

  /**
   * Typed as GridLayout, so if a view of another type carries this ID, the assignment in bind
   * raises ClassCastException.
   */
  @NonNull
  public final GridLayout matchEvents;

  @NonNull
  public final View vSeparatorBottom;

  private ItemLineupRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgNumberCard, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatTextView lineUpName, @NonNull AppCompatTextView lineUpShirtNumber,
      @NonNull GridLayout matchEvents, @NonNull View vSeparatorBottom) {
    this.rootView = rootView;
    this.imgNumberCard = imgNumberCard;
    this.ivProfile = ivProfile;
    this.lineUpName = lineUpName;
    this.lineUpShirtNumber = lineUpShirtNumber;
    this.matchEvents = matchEvents;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but leaves attaching to addView, which keeps the
    // row's root as the view that bind receives.
    View root = inflater.inflate(R.layout.item_lineup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the throw below can report exactly which
    // child was missing. For example, a null lineUpName leaves id at R.id.lineUpName, and the
    // matchEvents and vSeparatorBottom lookups never run.
    missingId: {
      id = R.id.imgNumberCard;
      CardView imgNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberCard == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lineUpName;
      AppCompatTextView lineUpName = ViewBindings.findChildViewById(rootView, id);
      if (lineUpName == null) {
        break missingId;
      }

      id = R.id.lineUpShirtNumber;
      AppCompatTextView lineUpShirtNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineUpShirtNumber == null) {
        break missingId;
      }

      id = R.id.matchEvents;
      GridLayout matchEvents = ViewBindings.findChildViewById(rootView, id);
      if (matchEvents == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      // Declared as a plain View, so a view of any type with this ID satisfies the lookup.
      View vSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      return new ItemLineupRowBinding((ConstraintLayout) rootView, imgNumberCard, ivProfile,
          lineUpName, lineUpShirtNumber, matchEvents, vSeparatorBottom);
    }
    // Resolves the failing ID to its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
