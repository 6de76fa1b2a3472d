/*
 * Wraps the how-to layout whose root is a LinearLayout and gives typed, non-null access to its six
 * text views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind, and both routes end in bind. bind resolves every view once and fails fast
 * if any is absent. The resulting object only holds references, so the views stay usable for as
 * long as the caller keeps the hierarchy alive.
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

public final class LayoutArHowtoLensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArHowtoIntroLens;

  @NonNull
  public final TextView tvArHowtoTitleLens;

  @NonNull
  public final TextView tvArHowtoTutorial1Lens;

  @NonNull
  public final TextView tvArHowtoTutorial2Lens;

  @NonNull
  public final TextView tvArHowtoTutorial3Lens;

  @NonNull
  public final TextView tvArHowtoTutorialLens;

  /**
   * Private, so every instance comes out of bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutArHowtoLensBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArHowtoIntroLens, @NonNull TextView tvArHowtoTitleLens,
      @NonNull TextView tvArHowtoTutorial1Lens, @NonNull TextView tvArHowtoTutorial2Lens,
      @NonNull TextView tvArHowtoTutorial3Lens, @NonNull TextView tvArHowtoTutorialLens) {
    this.rootView = rootView;
    this.tvArHowtoIntroLens = tvArHowtoIntroLens;
    this.tvArHowtoTitleLens = tvArHowtoTitleLens;
    this.tvArHowtoTutorial1Lens = tvArHowtoTutorial1Lens;
    this.tvArHowtoTutorial2Lens = tvArHowtoTutorial2Lens;
    this.tvArHowtoTutorial3Lens = tvArHowtoTutorial3Lens;
    this.tvArHowtoTutorialLens = tvArHowtoTutorialLens;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArHowtoLensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArHowtoLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the new view. Attaching by hand below keeps root pointing at the layout's own top
    // view, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_ar_howto_lens, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArHowtoLensBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip past the constructor call to the error path
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.tv_ar_howto_intro_lens;
      TextView tvArHowtoIntroLens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoIntroLens == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_title_lens;
      TextView tvArHowtoTitleLens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTitleLens == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_1_lens;
      TextView tvArHowtoTutorial1Lens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial1Lens == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_2_lens;
      TextView tvArHowtoTutorial2Lens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial2Lens == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_3_lens;
      TextView tvArHowtoTutorial3Lens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorial3Lens == null) {
        break missingId;
      }

      id = R.id.tv_ar_howto_tutorial_lens;
      TextView tvArHowtoTutorialLens = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTutorialLens == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutArHowtoLensBinding((LinearLayout) rootView, tvArHowtoIntroLens,
          tvArHowtoTitleLens, tvArHowtoTutorial1Lens, tvArHowtoTutorial2Lens,
          tvArHowtoTutorial3Lens, tvArHowtoTutorialLens);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message. Views are checked in the order above, so when several are absent only the first one
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
