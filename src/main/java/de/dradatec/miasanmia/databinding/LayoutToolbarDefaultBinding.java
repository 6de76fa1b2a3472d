/*
 * Binds the default toolbar layout, whose root is a Toolbar containing two logo images and a
 * LabeledSwitch. inflate creates the tree from layout_toolbar_default and passes it to bind. bind
 * finds the three children in order and wraps them, together with the root, in a binding. If a
 * child is missing, it throws naming the first absent id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarDefaultBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSponsor, @NonNull LabeledSwitch toggle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first id that was not found. For example, if ivLogo is found but
    // ivLogoSponsor is not, the message names ivLogoSponsor and the toggle lookup never runs.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSponsor;
      ImageView ivLogoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSponsor == null) {
        break missingId;
      }

      id = R.id.toggle;
      LabeledSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // toolbar is the root itself, not a child, so this field and getRoot refer to the same
      // object. This cast and the one below both require the layout's root to be a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarDefaultBinding((Toolbar) rootView, ivLogo, ivLogoSponsor, toggle,
          toolbar);
    }
    // This line is reached only through a break. It converts the numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
