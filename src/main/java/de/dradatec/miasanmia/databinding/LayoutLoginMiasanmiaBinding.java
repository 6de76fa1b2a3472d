/*
 * Inflates the login layout, or wraps one already inflated, and exposes typed references to its
 * LinearLayout root and seven child views: the login button, the user and password fields with
 * their TextInputLayout wrappers, and two text views. Both inflate overloads end in bind, which
 * resolves each child id in turn and then either builds a complete binding through the private
 * constructor or throws, so no public field is ever null.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutLoginMiasanmiaBinding implements ViewBinding {
  /**
   * The same view bind received, kept under the LinearLayout type it was cast to so getRoot can
   * return it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnLogin;

  @NonNull
  public final TextInputEditText tiPassword;

  @NonNull
  public final TextInputEditText tiUser;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  @NonNull
  public final LocalizedMiasanmiaTextView tvForgotPw;

  @NonNull
  public final LocalizedMiasanmiaTextView tvRegister;

  private LayoutLoginMiasanmiaBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnLogin, @NonNull TextInputEditText tiPassword,
      @NonNull TextInputEditText tiUser, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlUser, @NonNull LocalizedMiasanmiaTextView tvForgotPw,
      @NonNull LocalizedMiasanmiaTextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tiPassword = tiPassword;
    this.tiUser = tiUser;
    this.tlPassword = tlPassword;
    this.tlUser = tlUser;
    this.tvForgotPw = tvForgotPw;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into layout
    // params, so a later addView falls back on the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below gives the root the parent's layout params without
    // attaching it during inflation; attachToParent set to true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginMiasanmiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked from btnLogin down to tvRegister; if tiPassword and tvRegister are both
    // absent, the break happens at tiPassword and only that name reaches the message.
    missingId: {
      id = R.id.btnLogin;
      LocalizedMiasanmiaButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputEditText tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tiUser;
      TextInputEditText tiUser = ViewBindings.findChildViewById(rootView, id);
      if (tiUser == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUser;
      TextInputLayout tlUser = ViewBindings.findChildViewById(rootView, id);
      if (tlUser == null) {
        break missingId;
      }

      id = R.id.tvForgotPw;
      LocalizedMiasanmiaTextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LocalizedMiasanmiaTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutLoginMiasanmiaBinding((LinearLayout) rootView, btnLogin, tiPassword, tiUser,
          tlPassword, tlUser, tvForgotPw, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
