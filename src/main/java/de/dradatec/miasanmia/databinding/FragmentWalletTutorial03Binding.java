/*
 * Binds the fragment_wallet_tutorial_03 layout to typed fields. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up eight child views by id and stores them
 * together with the root. Callers then reach the views through the public fields and getRoot. The
 * instance holds no other state, and a layout missing any of the eight ids fails inside bind
 * rather than later, when a field is used.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletTutorial03Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LocalizedMiasanmiaButton btnSave;

  public final ImageView ivClose;

  public final FrameLayout progressHeaderViewContainer;

  public final RecyclerView recViewSelect;

  public final LocalizedMiasanmiaTextView tvDesc;

  public final LocalizedMiasanmiaTextView tvNoTickets;

  public final LocalizedMiasanmiaTextView tvSkip;

  public final LocalizedMiasanmiaTextView tvTitle;

  private FragmentWalletTutorial03Binding(ConstraintLayout rootView,
      LocalizedMiasanmiaButton btnSave, ImageView ivClose,
      FrameLayout progressHeaderViewContainer, RecyclerView recViewSelect,
      LocalizedMiasanmiaTextView tvDesc, LocalizedMiasanmiaTextView tvNoTickets,
      LocalizedMiasanmiaTextView tvSkip, LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
    this.recViewSelect = recViewSelect;
    this.tvDesc = tvDesc;
    this.tvNoTickets = tvNoTickets;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static FragmentWalletTutorial03Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletTutorial03Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the next step does the adding; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_wallet_tutorial_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletTutorial03Binding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Each check breaks out of this block at the first null lookup, skipping the constructor;
    // lookups run in field order, so if btnSave and tvTitle were both missing only btnSave is
    // reported.
    missingId: {
      id = R.id.btnSave;
      LocalizedMiasanmiaButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      id = R.id.recViewSelect;
      RecyclerView recViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recViewSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      LocalizedMiasanmiaTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      LocalizedMiasanmiaTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      LocalizedMiasanmiaTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentWalletTutorial03Binding((ConstraintLayout) rootView, btnSave, ivClose,
          progressHeaderViewContainer, recViewSelect, tvDesc, tvNoTickets, tvSkip, tvTitle);
    }
    // Turns the id of the first missing view into its resource name, in package:id/entry form such
    // as one ending in id/tvSkip, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
