/*
 * Binds the trophy how-to layout to one object with a typed field per view. The layout has a
 * LinearLayout root that holds an inner content block and eight text views. Both inflate methods
 * funnel into bind, which looks up each child by id and stops at the first absent one with a
 * NullPointerException naming it. Unlike the other views, layoutTrophy is never looked up: it is
 * the root itself, so the private root field and that public field always refer to the same
 * LinearLayout.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class LayoutArHowtoTrophyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBlock;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout layoutTrophy;

  @NonNull
  public final TextView tvArHowtoIntroTrophy;

  @NonNull
  public final TextView tvArHowtoTitleTrophy;

  @NonNull
  public final TextView tvArHowtoTutorial1Trophy;

  @NonNull
  public final TextView tvArHowtoTutorial2Trophy;

  @NonNull
  public final TextView tvArHowtoTutorial3Trophy;

  @NonNull
  public final TextView tvArHowtoTutorial4Trophy;

  @NonNull
  public final TextView tvArHowtoTutorial5Trophy;

  @NonNull
  public final TextView tvArHowtoTutorialTrophy;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutArHowtoTrophyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBlock, @NonNull LinearLayout layoutTrophy,
      @NonNull TextView tvArHowtoIntroTrophy, @NonNull TextView tvArHowtoTitleTrophy,
      @NonNull TextView tvArHowtoTutorial1Trophy, @NonNull TextView tvArHowtoTutorial2Trophy,
      @NonNull TextView tvArHowtoTutorial3Trophy, @NonNull TextView tvArHowtoTutorial4Trophy,
      @NonNull TextView tvArHowtoTutorial5Trophy, @NonNull TextView tvArHowtoTutorialTrophy) {
    this.rootView = rootView;
    this.contentBlock = contentBlock;
    this.layoutTrophy = layoutTrophy;
    this.tvArHowtoIntroTrophy = tvArHowtoIntroTrophy;
    this.tvArHowtoTitleTrophy = tvArHowtoTitleTrophy;
    this.tvArHowtoTutorial1Trophy = tvArHowtoTutorial1Trophy;
    this.tvArHowtoTutorial2Trophy = tvArHowtoTutorial2Trophy;
    this.tvArHowtoTutorial3Trophy = tvArHowtoTutorial3Trophy;
    this.tvArHowtoTutorial4Trophy = tvArHowtoTutorial4Trophy;
    this.tvArHowtoTutorial5Trophy = tvArHowtoTutorial5Trophy;
    this.tvArHowtoTutorialTrophy = tvArHowtoTutorialTrophy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArHowtoTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArHowtoTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than parent. Attaching is done
    // by hand afterwards, and parent is used only for layout params here.
    View root = inflater.inflate(R.layout.layout_ar_howto_trophy, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArHowtoTrophyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the error path, skipping construction, with id
    // set to the lookup that failed.
    missingId: {
      // contentBlock is checked first, so if it is missing its name is reported even when later
      // views are missing too.
      id = R.id.contentBlock;
      LinearLayout contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root is cast to LinearLayout, so a root of any
      // other type throws ClassCastException at this point, after contentBlock was found but
      // before any text view is checked.
      LinearLayout layoutTrophy = (LinearLayout) rootView;

      id = R.id.tv_ar_howto_intro_trophy;
      TextView tvArHowtoIntroTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoIntroTrophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_title_trophy;
      TextView tvArHowtoTitleTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTitleTrophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_1_trophy;
      TextView tvArHowtoTutorial1Trophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial1Trophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_2_trophy;
      TextView tvArHowtoTutorial2Trophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial2Trophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_3_trophy;
      TextView tvArHowtoTutorial3Trophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial3Trophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_4_trophy;
      TextView tvArHowtoTutorial4Trophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial4Trophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_5_trophy;
      TextView tvArHowtoTutorial5Trophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial5Trophy == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_trophy;
      TextView tvArHowtoTutorialTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorialTrophy == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both the private root field and the public
      // layoutTrophy field.
      return new LayoutArHowtoTrophyBinding((LinearLayout) rootView, contentBlock, layoutTrophy,
          tvArHowtoIntroTrophy, tvArHowtoTitleTrophy, tvArHowtoTutorial1Trophy,
          tvArHowtoTutorial2Trophy, tvArHowtoTutorial3Trophy, tvArHowtoTutorial4Trophy,
          tvArHowtoTutorial5Trophy, tvArHowtoTutorialTrophy);
    }
    // Example: if tv_ar_howto_tutorial_4_trophy is absent, id still holds that id when the break
    // happens. The message then ends with the resource name
    // package:id/tv_ar_howto_tutorial_4_trophy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
