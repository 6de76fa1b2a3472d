/*
 * Binds fragment_fragment_tutorial_mitglied, a RelativeLayout root with a logo, title and body
 * texts, a tutorial login button, a registration button, and an included login block bound as
 * ContentLoginBinding. bind searches beneath the root in field order, recording each id before its
 * lookup so the first missing one is named in a NullPointerException. Binding the included block
 * chains further, because ContentLoginBinding binds its own included ContentRegBinding, so a
 * missing view at any depth aborts the whole bind. The result exposes the found views and the
 * nested binding as public final fields.
 */
package de.dradatec.miasanmia.magazine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.magazine.R;

public final class FragmentFragmentTutorialMitgliedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLoginTutorial;

  @NonNull
  public final Button buttonReg;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as the root; the root fills this slot rather than a looked-up child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  /**
   * Nested binding reached by the id ll; its fields give the login inputs, switch and registration
   * block.
   */
  @NonNull
  public final ContentLoginBinding ll;

  @NonNull
  public final TextView tvCont31;

  @NonNull
  public final TextView tvCont33;

  @NonNull
  public final TextView tvTitle;

  private FragmentFragmentTutorialMitgliedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLoginTutorial, @NonNull Button buttonReg, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout layoutContainer, @NonNull ContentLoginBinding ll,
      @NonNull TextView tvCont31, @NonNull TextView tvCont33, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLoginTutorial = buttonLoginTutorial;
    this.buttonReg = buttonReg;
    this.ivLogo = ivLogo;
    this.layoutContainer = layoutContainer;
    this.ll = ll;
    this.tvCont31 = tvCont31;
    this.tvCont33 = tvCont33;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentTutorialMitgliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentTutorialMitgliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens next, only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragment_tutorial_mitglied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentTutorialMitgliedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break falls to the throw with id unchanged; for example, if tvCont33 is absent, five
    // lookups and the nested bind have succeeded, id is R.id.tvCont33, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.buttonLoginTutorial;
      Button buttonLoginTutorial = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginTutorial == null) {
        break missingId;
      }

      id = R.id.buttonReg;
      Button buttonReg = ViewBindings.findChildViewById(rootView, id);
      if (buttonReg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.ll;
      View ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }
      // If the included view is found but lacks one of its own views, the exception thrown here
      // names that inner id, not ll.
      ContentLoginBinding binding_ll = ContentLoginBinding.bind(ll);

      id = R.id.tvCont31;
      TextView tvCont31 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont31 == null) {
        break missingId;
      }

      id = R.id.tvCont33;
      TextView tvCont33 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont33 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFragmentTutorialMitgliedBinding((RelativeLayout) rootView,
          buttonLoginTutorial, buttonReg, ivLogo, layoutContainer, binding_ll, tvCont31, tvCont33,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
