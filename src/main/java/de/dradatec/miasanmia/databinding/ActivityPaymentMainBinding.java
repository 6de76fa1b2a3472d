/*
 * Binds the activity_payment_main layout, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout, to an app bar, a toolbar and a RelativeLayout named vWait. The inflate
 * overloads build the tree, and bind looks up the three children in order, constructing the
 * binding only when all of them exist. getRoot() is typed as CoordinatorLayout, so callers get
 * coordinator-specific methods without casting.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.dradatec.miasanmia.R;

public final class ActivityPaymentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout vWait;

  /**
   * Private; reached only from bind once appBar, toolbar and vWait have all been found.
   */
  private ActivityPaymentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull RelativeLayout vWait) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.vWait = vWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order appBar, toolbar, vWait. The first null breaks out with id still set
    // to that view's ID. For example, a missing toolbar yields a message naming toolbar, and vWait
    // is never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityPaymentMainBinding((CoordinatorLayout) rootView, appBar, toolbar, vWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
