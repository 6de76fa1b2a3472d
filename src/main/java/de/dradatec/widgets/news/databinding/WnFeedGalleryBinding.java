/*
 * Binds the wn_feed_gallery card layout, a CardView root holding one button, two image views and
 * two text views, to final public fields. inflate builds the view tree and delegates to bind. bind
 * looks up each child by id in a fixed order and constructs the binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id. An instance
 * holds nothing but these view references and never changes them after construction.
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


public final class WnFeedGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton allInfosButton;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private WnFeedGalleryBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton allInfosButton, @NonNull AppCompatImageView ivGallery,
      @NonNull AppCompatImageView ivNewsBackground, @NonNull AppCompatTextView tvAdLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.allInfosButton = allInfosButton;
    this.ivGallery = ivGallery;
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
  public static WnFeedGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent afterwards only on
    // request, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.wn_feed_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Children are searched as allInfosButton, ivGallery, ivNewsBackground, tvAdLabel, tvTitle. If
    // ivGallery and tvTitle are both absent, id still holds R.id.ivGallery when the block is left,
    // so only that name reaches the message.
    missingId: {
      id = R.id.allInfosButton;
      AppCompatButton allInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfosButton == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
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

      // Casting the root to CardView fails with ClassCastException when bind is given a view tree
      // of another root type.
      return new WnFeedGalleryBinding((CardView) rootView, allInfosButton, ivGallery,
          ivNewsBackground, tvAdLabel, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name; it throws
    // Resources.NotFoundException for an id the root's resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
