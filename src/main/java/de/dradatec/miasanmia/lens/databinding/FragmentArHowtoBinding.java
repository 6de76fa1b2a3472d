/*
 * Gives typed access to fragment_ar_howto: a NestedScrollView root with a title TextView and two
 * included sub-layouts. The includes are exposed as their own binding objects, not raw views.
 * inflate builds the tree and hands it to bind. bind finds the lens include and binds it, then
 * does the same for the trophy include, then finds the title. The first view it cannot find ends
 * the process with an exception naming that view's id.
 */
package de.dradatec.miasanmia.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.lens.R;

public final class FragmentArHowtoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Children of the included layout are reached through this nested binding rather than through
   * this class.
   */
  @NonNull
  public final LayoutArHowtoLensBinding includelayoutArHowtoLens;

  @NonNull
  public final LayoutArHowtoTrophyBinding includelayoutArHowtoTrophy;

  @NonNull
  public final TextView tvArHowtoTitle;

  private FragmentArHowtoBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutArHowtoLensBinding includelayoutArHowtoLens,
      @NonNull LayoutArHowtoTrophyBinding includelayoutArHowtoTrophy,
      @NonNull TextView tvArHowtoTitle) {
    this.rootView = rootView;
    this.includelayoutArHowtoLens = includelayoutArHowtoLens;
    this.includelayoutArHowtoTrophy = includelayoutArHowtoTrophy;
    this.tvArHowtoTitle = tvArHowtoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_ar_howto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArHowtoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    // The order is lens include, trophy include, then title. id is reassigned just before each
    // search, so the exception names the view that was not found.
    missingId: {
      id = R.id.includelayout_ar_howto_lens;
      View includelayoutArHowtoLens = ViewBindings.findChildViewById(rootView, id);
      if (includelayoutArHowtoLens == null) {
        break missingId;
      }
      // The include's children are resolved here, before the trophy include is searched. Anything
      // this call throws therefore surfaces ahead of any problem with a later id.
      LayoutArHowtoLensBinding binding_includelayoutArHowtoLens = LayoutArHowtoLensBinding.bind(includelayoutArHowtoLens);

      id = R.id.includelayout_ar_howto_trophy;
      View includelayoutArHowtoTrophy = ViewBindings.findChildViewById(rootView, id);
      if (includelayoutArHowtoTrophy == null) {
        break missingId;
      }
      LayoutArHowtoTrophyBinding binding_includelayoutArHowtoTrophy = LayoutArHowtoTrophyBinding.bind(includelayoutArHowtoTrophy);

      id = R.id.tv_ar_howto_title;
      TextView tvArHowtoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArHowtoTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new FragmentArHowtoBinding((NestedScrollView) rootView, binding_includelayoutArHowtoLens,
          binding_includelayoutArHowtoTrophy, tvArHowtoTitle);
    }
    // The numeric id is converted to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
