/*
 * Keeps direct references to the views of the fragment_mobileordering_finish layout, whose root is
 * a ScrollView, so callers need no lookups of their own. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each required child by id and wraps the included receipt
 * layout in its own binding. It then either returns a filled, immutable instance or throws, naming
 * the first id it could not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentMobileorderingFinishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so the receipt's inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutVoucherMobileorderBinding layoutReceipt;

  @NonNull
  public final TextView tvMoFinish;

  @NonNull
  public final TextView tvMoTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentMobileorderingFinishBinding(@NonNull ScrollView rootView,
      @NonNull Button btnWallet, @NonNull LinearLayout containerLinks,
      @NonNull LinearLayout layoutButton, @NonNull LayoutVoucherMobileorderBinding layoutReceipt,
      @NonNull TextView tvMoFinish, @NonNull TextView tvMoTitle) {
    this.rootView = rootView;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.layoutButton = layoutButton;
    this.layoutReceipt = layoutReceipt;
    this.tvMoFinish = tvMoFinish;
    this.tvMoTitle = tvMoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root and not the parent, which is what bind casts. Attaching happens manually afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobileordering_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnWallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      // Found as a plain View because it is the root of an included layout; its typed children
      // come from the nested bind call below.
      View layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }
      LayoutVoucherMobileorderBinding binding_layoutReceipt = LayoutVoucherMobileorderBinding.bind(layoutReceipt);

      id = R.id.tvMoFinish;
      TextView tvMoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMoFinish == null) {
        break missingId;
      }

      id = R.id.tvMoTitle;
      TextView tvMoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new FragmentMobileorderingFinishBinding((ScrollView) rootView, btnWallet,
          containerLinks, layoutButton, binding_layoutReceipt, tvMoFinish, tvMoTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if btnWallet
    // is found but containerLinks is not, the message names the containerLinks resource and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
