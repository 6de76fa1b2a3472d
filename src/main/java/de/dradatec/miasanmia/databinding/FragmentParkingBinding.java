/*
 * Gives typed access to the views of the fragment_parking layout, rooted at a CoordinatorLayout.
 * They include an app bar with a collapsing toolbar, four custom buttons, images, text views and
 * three linear containers. The inflate overloads create the tree and delegate to bind. bind checks
 * every required child in turn and passes them all to the private constructor only if none is
 * missing. Otherwise it throws, naming the first id whose lookup came back null.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingBinding implements ViewBinding {
  /**
   * Root view, private so that getRoot is the only way out; bind casts to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material AppBarLayout found by the id applayout.
   */
  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final LocalizedMiasanmiaButton btnAnon;

  @NonNull
  public final LocalizedMiasanmiaButton btnLogin;

  @NonNull
  public final LocalizedMiasanmiaButton btnLogout;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  @NonNull
  public final ImageView ivCCInfo;

  @NonNull
  public final ImageView ivHeroImage;

  /**
   * AppCompat's LinearLayoutCompat rather than the platform LinearLayout, so the layout must use
   * that class under this id.
   */
  @NonNull
  public final LinearLayoutCompat layoutHint;

  /**
   * This container and the one below are two separate required views; bind fails if either is
   * absent.
   */
  @NonNull
  public final LinearLayout layoutParkingActive;

  @NonNull
  public final LinearLayout layoutParkingInActive;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LocalizedMiasanmiaTextView tvHeroTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginHint;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginNameHead;

  @NonNull
  public final TextView tvParkIntroHint;

  /**
   * Private; bind is the only caller, and it passes only non-null views, so each field below can
   * be read without null checks.
   */
  private FragmentParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull LocalizedMiasanmiaButton btnAnon,
      @NonNull LocalizedMiasanmiaButton btnLogin, @NonNull LocalizedMiasanmiaButton btnLogout,
      @NonNull LocalizedMiasanmiaButton btnRegister, @NonNull ImageView ivCCInfo,
      @NonNull ImageView ivHeroImage, @NonNull LinearLayoutCompat layoutHint,
      @NonNull LinearLayout layoutParkingActive, @NonNull LinearLayout layoutParkingInActive,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LocalizedMiasanmiaTextView tvHeroTitle,
      @NonNull LocalizedMiasanmiaTextView tvLoginHint, @NonNull TextView tvLoginName,
      @NonNull LocalizedMiasanmiaTextView tvLoginNameHead, @NonNull TextView tvParkIntroHint) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.btnAnon = btnAnon;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.ivCCInfo = ivCCInfo;
    this.ivHeroImage = ivHeroImage;
    this.layoutHint = layoutHint;
    this.layoutParkingActive = layoutParkingActive;
    this.layoutParkingInActive = layoutParkingInActive;
    this.toolbarLayout = toolbarLayout;
    this.tvHeroTitle = tvHeroTitle;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameHead = tvLoginNameHead;
    this.tvParkIntroHint = tvParkIntroHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root, not the parent.
    // Attachment is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a layout missing the app bar always reports applayout, whatever else is
      // absent.
      id = R.id.applayout;
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.btnAnon;
      LocalizedMiasanmiaButton btnAnon = ViewBindings.findChildViewById(rootView, id);
      if (btnAnon == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LocalizedMiasanmiaButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LocalizedMiasanmiaButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivCCInfo;
      ImageView ivCCInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCCInfo == null) {
        break missingId;
      }

      id = R.id.ivHeroImage;
      ImageView ivHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      // The resource id is layout_hint while the field is layoutHint. Layout files and R.id use
      // the underscore form.
      id = R.id.layout_hint;
      LinearLayoutCompat layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layoutParkingActive;
      LinearLayout layoutParkingActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingActive == null) {
        break missingId;
      }

      id = R.id.layoutParkingInActive;
      LinearLayout layoutParkingInActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingInActive == null) {
        break missingId;
      }

      // Same split as layout_hint: the id is toolbar_layout, the field is toolbarLayout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvHeroTitle;
      LocalizedMiasanmiaTextView tvHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      LocalizedMiasanmiaTextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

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

      id = R.id.tvParkIntroHint;
      TextView tvParkIntroHint = ViewBindings.findChildViewById(rootView, id);
      if (tvParkIntroHint == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The cast needs the root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new FragmentParkingBinding((CoordinatorLayout) rootView, applayout, btnAnon,
          btnLogin, btnLogout, btnRegister, ivCCInfo, ivHeroImage, layoutHint,
          layoutParkingActive, layoutParkingInActive, toolbarLayout, tvHeroTitle, tvLoginHint,
          tvLoginName, tvLoginNameHead, tvParkIntroHint);
    }
    // Reached only through a break, so id is the first failed lookup. For example, if applayout is
    // found but btnAnon is missing, the message names the btnAnon resource and the lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
