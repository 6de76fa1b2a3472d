/*
 * Binds content_login, a LinearLayout root with login fields, a close button, a switch, texts and
 * an included registration block bound as ContentRegBinding. bind looks up each required view in a
 * fixed order inside a labeled block, storing the current id first. The first null lookup breaks
 * out to the throw, so only that id is reported and later views are not searched. When all views
 * are found, one object with public final fields is returned, and ContentLogin2Binding and
 * FragmentFragmentTutorialMitgliedBinding bind it as a nested block.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Same object as the root returned by getRoot; it is not found by id.
   */
  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Binding of the included registration block; its buttonReg and tvHead2 are reached through it.
   */
  @NonNull
  public final ContentRegBinding lr;

  @NonNull
  public final SwitchCompat switchLogin;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvLoginDesc;

  private ContentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull EditText etPwd, @NonNull EditText etUser, @NonNull ImageButton ibClose,
      @NonNull ImageView ivInfo, @NonNull LinearLayout layoutLogin, @NonNull ContentRegBinding lr,
      @NonNull SwitchCompat switchLogin, @NonNull TextView tvHead1, @NonNull TextView tvLoginDesc) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.ibClose = ibClose;
    this.ivInfo = ivInfo;
    this.layoutLogin = layoutLogin;
    this.lr = lr;
    this.switchLogin = switchLogin;
    this.tvHead1 = tvHead1;
    this.tvLoginDesc = tvLoginDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the view is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break skips the return and lands at the throw with id still set to the lookup that
    // failed; for example, if etUser is missing, id is R.id.etUser and the message names that
    // resource.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The root itself fills the layoutLogin slot, and the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout layoutLogin = (LinearLayout) rootView;

      id = R.id.lr;
      View lr = ViewBindings.findChildViewById(rootView, id);
      if (lr == null) {
        break missingId;
      }
      // Binding the included view can throw its own NullPointerException for a view missing inside
      // it, before switchLogin and the rest are looked up.
      ContentRegBinding binding_lr = ContentRegBinding.bind(lr);

      id = R.id.switchLogin;
      SwitchCompat switchLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchLogin == null) {
        break missingId;
      }

      id = R.id.tvHead1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tvLoginDesc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      return new ContentLoginBinding((LinearLayout) rootView, buttonLogin, etPwd, etUser, ibClose,
          ivInfo, layoutLogin, binding_lr, switchLogin, tvHead1, tvLoginDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
