/*
 * Holds typed references to a screen with a ConstraintLayout root, two project-specific localized
 * text views, a localized button, a plain TextView and two included sub-layouts that are exposed
 * as their own binding objects. inflate creates the view tree and calls bind; bind can also be
 * called on a tree inflated elsewhere. bind resolves the ids in a fixed order and hands each
 * included root to its nested bind before moving on, so lookups and nested bindings run
 * interleaved. The holder is built only after every step succeeds; otherwise an exception names
 * the first id that could not be found.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentLoginMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the localized text view class, not as a button, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView btnLogout;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Nested binding for an included layout; its own views are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutLoginInclude;

  /**
   * Second nested binding, built from the view found under the id toolbar.
   */
  @NonNull
  public final LayoutToolbarDefaultBinding toolbar;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginNameHead;

  private FragmentLoginMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaTextView btnLogout, @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutLoginInclude,
      @NonNull LayoutToolbarDefaultBinding toolbar, @NonNull TextView tvLoginName,
      @NonNull LocalizedMiasanmiaTextView tvLoginNameHead) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
    this.toolbar = toolbar;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameHead = tvLoginNameHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnLogout;
      LocalizedMiasanmiaTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_login_include;
      // Kept as a plain View because its children are resolved by the nested binding on the next
      // line.
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      // The nested bind runs before toolbar, tvLoginName and tvLoginNameHead are checked. If it
      // throws, the exception reaches the caller unchanged and any later missing id goes
      // unreported.
      LayoutLoginMiasanmiaBinding binding_layoutLoginInclude = LayoutLoginMiasanmiaBinding.bind(layoutLoginInclude);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the first include; if the toolbar lookup breaks out, the error path names
      // toolbar because id was set just before it.
      LayoutToolbarDefaultBinding binding_toolbar = LayoutToolbarDefaultBinding.bind(toolbar);

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginNameHead;
      LocalizedMiasanmiaTextView tvLoginNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNameHead == null) {
        break missingId;
      }

      // Each included layout is passed as its binding object, not as the raw View found above.
      return new FragmentLoginMiasanmiaBinding((ConstraintLayout) rootView, btnLogout, btnRegister,
          binding_layoutLoginInclude, binding_toolbar, tvLoginName, tvLoginNameHead);
    }
    // Example: if every lookup succeeds except tvLoginNameHead, id is left at R.id.tvLoginNameHead
    // and the message ends with ":id/tvLoginNameHead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
