/*
 * Binds the wn_feed_news card layout, a CardView root with a button, a background image view and
 * two text views, to final public fields. inflate creates the view tree and hands it to bind, and
 * bind can also take a tree inflated elsewhere. bind finds the four children by id in a fixed
 * order and returns a binding only when all exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package de.dradatec.widgets.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.news.R;


public final class WnFeedNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton allInfosButton;

  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so each instance is built by bind with every view already found.
   */
  private WnFeedNewsBinding(@NonNull CardView rootView, @NonNull AppCompatButton allInfosButton,
      @NonNull AppCompatImageView ivNewsBackground, @NonNull AppCompatTextView tvAdLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.allInfosButton = allInfosButton;
    this.ivNewsBackground = ivNewsBackground;
    this.tvAdLabel = tvAdLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WnFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent separately; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wn_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedNewsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Search order is allInfosButton, ivNewsBackground, tvAdLabel, tvTitle. A tree lacking only
    // tvAdLabel passes the first two checks and leaves with id set to R.id.tvAdLabel.
    missingId: {
      id = R.id.allInfosButton;
      AppCompatButton allInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfosButton == null) {
        break missingId;
      }

      id = R.id.ivNewsBackground;
      AppCompatImageView ivNewsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBackground == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      AppCompatTextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a non-CardView root raises
      // ClassCastException here.
      return new WnFeedNewsBinding((CardView) rootView, allInfosButton, ivNewsBackground, tvAdLabel,
          tvTitle);
    }
    // The numeric id is turned into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
