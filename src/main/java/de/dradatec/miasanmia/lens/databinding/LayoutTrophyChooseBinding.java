/*
 * Binds the trophy chooser layout into one object of typed fields. The layout has a
 * ConstraintLayout root with a ViewPager2, a CircleIndicator3 page indicator, a title, a next
 * control and a bottom strip. Inflation and binding meet in bind, which resolves each view by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.dradatec.miasanmia.lens.R;

import me.relex.circleindicator.CircleIndicator3;

public final class LayoutTrophyChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are reachable. The photo binding looks up the same
   * id name as a ConstraintLayout, and each binding resolves it only within its own inflated tree.
   */
  @NonNull
  public final View bottomStripe;

  @NonNull
  public final TextView btnTrophyNext;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView trophyTitle;

  @NonNull
  public final ViewPager2 trophyVp;

  /**
   * Private, so all instances are built by bind after every view was found.
   */
  private LayoutTrophyChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomStripe, @NonNull TextView btnTrophyNext,
      @NonNull CircleIndicator3 indicator, @NonNull TextView trophyTitle,
      @NonNull ViewPager2 trophyVp) {
    this.rootView = rootView;
    this.bottomStripe = bottomStripe;
    this.btnTrophyNext = btnTrophyNext;
    this.indicator = indicator;
    this.trophyTitle = trophyTitle;
    this.trophyVp = trophyVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root rather than the parent. Any attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.layout_trophy_choose, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophyChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, and id keeps the id that was
    // not found.
    missingId: {
      id = R.id.bottomStripe;
      View bottomStripe = ViewBindings.findChildViewById(rootView, id);
      if (bottomStripe == null) {
        break missingId;
      }

      id = R.id.btnTrophyNext;
      TextView btnTrophyNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTrophyNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.trophyTitle;
      TextView trophyTitle = ViewBindings.findChildViewById(rootView, id);
      if (trophyTitle == null) {
        break missingId;
      }

      id = R.id.trophyVp;
      ViewPager2 trophyVp = ViewBindings.findChildViewById(rootView, id);
      if (trophyVp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException only after all five lookups have succeeded.
      return new LayoutTrophyChooseBinding((ConstraintLayout) rootView, bottomStripe, btnTrophyNext,
          indicator, trophyTitle, trophyVp);
    }
    // Only the first missing view in lookup order is named, for example bottomStripe if it and the
    // indicator are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
