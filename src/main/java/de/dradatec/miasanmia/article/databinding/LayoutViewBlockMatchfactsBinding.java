/*
 * Gives typed access to the title, content and table container views of one match facts layout.
 * inflate builds the tree from the layout and passes it to bind; bind can also be called on a tree
 * inflated elsewhere. bind checks the three ids in order, throws naming the first one absent, and
 * otherwise casts the root to LinearLayout for the private constructor.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockMatchfactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMatchFactsContent;

  @NonNull
  public final CardView layoutTableContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockMatchfactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMatchFactsContent, @NonNull CardView layoutTableContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMatchFactsContent = layoutMatchFactsContent;
    this.layoutTableContainer = layoutTableContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, not the parent. Manual
    // attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_matchfacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with a single break to the shared error path.
    // The block is exited without returning only when a view is missing.
    missingId: {
      id = R.id.layoutMatchFactsContent;
      LinearLayout layoutMatchFactsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchFactsContent == null) {
        break missingId;
      }

      id = R.id.layoutTableContainer;
      CardView layoutTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewBlockMatchfactsBinding((LinearLayout) rootView, layoutMatchFactsContent,
          layoutTableContainer, tvTitle);
    }
    // For example, if the first two views are found but tvTitle is not, id is R.id.tvTitle here
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
