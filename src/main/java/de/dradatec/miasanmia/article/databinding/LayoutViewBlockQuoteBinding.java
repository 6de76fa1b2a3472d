/*
 * Gives typed access to the quote text, source and title views of one quote block layout. inflate
 * creates the tree from the layout and passes it to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves the three ids in order and throws on the first one missing; otherwise
 * it casts the root to LinearLayout for the private constructor.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteSource;

  @NonNull
  public final TextView tvQuoteTitle;

  private LayoutViewBlockQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuote,
      @NonNull TextView tvQuoteSource, @NonNull TextView tvQuoteTitle) {
    this.rootView = rootView;
    this.tvQuote = tvQuote;
    this.tvQuoteSource = tvQuoteSource;
    this.tvQuoteTitle = tvQuoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root rather than the parent; manual attaching needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_block_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the error path below.
    missingId: {
      id = R.id.tvQuote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvQuoteSource;
      TextView tvQuoteSource = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSource == null) {
        break missingId;
      }

      id = R.id.tvQuoteTitle;
      TextView tvQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewBlockQuoteBinding((LinearLayout) rootView, tvQuote, tvQuoteSource,
          tvQuoteTitle);
    }
    // For example, if tvQuote is present but tvQuoteSource is not, id is R.id.tvQuoteSource and
    // the lookup for tvQuoteTitle never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
