/*
 * Binds the item_wallet_default layout, whose root LinearLayout is also its only bound view.
 * inflate creates the tree and passes it to bind, which does no id lookup, casts the root once and
 * exposes it twice, as getRoot() and as linearListCardItem.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class ItemWalletDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearListCardItem;

  private ItemWalletDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearListCardItem) {
    this.rootView = rootView;
    this.linearListCardItem = linearListCardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and addView attaches the root afterwards, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDefaultBinding bind(@NonNull View rootView) {
    // Since nothing is looked up by id, this null check is the only failure reported with a
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; any root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout linearListCardItem = (LinearLayout) rootView;

    return new ItemWalletDefaultBinding((LinearLayout) rootView, linearListCardItem);
  }
}
