/*
 * Binds the wn_feed_video card layout, a CardView root with a button, three image views, two text
 * views and a FrameLayout container, to final public fields. inflate builds the view tree and then
 * calls bind. bind looks up each of the seven children by id in declaration order and builds the
 * binding only once all are found. Otherwise it stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name. Once built, the references never
 * change.
 */
package de.dradatec.widgets.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.widgets.news.R;


public final class WnFeedVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton allInfosButton;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView ivNewsBackground;

  @NonNull
  public final AppCompatTextView tvAdLabel;

  @NonNull
  public final AppCompatImageView tvPlusIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain FrameLayout reached by id like the other children; bind only checks that it exists, not
   * what it holds.
   */
  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private WnFeedVideoBinding(@NonNull CardView rootView, @NonNull AppCompatButton allInfosButton,
      @NonNull AppCompatImageView btnPlay, @NonNull AppCompatImageView ivNewsBackground,
      @NonNull AppCompatTextView tvAdLabel, @NonNull AppCompatImageView tvPlusIcon,
      @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.allInfosButton = allInfosButton;
    this.btnPlay = btnPlay;
    this.ivNewsBackground = ivNewsBackground;
    this.tvAdLabel = tvAdLabel;
    this.tvPlusIcon = tvPlusIcon;
    this.tvTitle = tvTitle;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WnFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the parent only informs layout parameters; with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.wn_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WnFeedVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view when leaving the block.
    int id;
    // Seven lookups run as allInfosButton, btnPlay, ivNewsBackground, tvAdLabel, tvPlusIcon,
    // tvTitle, videoFragmentContainer. If btnPlay and videoFragmentContainer are both missing, the
    // block exits at the second check with id equal to R.id.btnPlay, and the later views are never
    // searched.
    missingId: {
      id = R.id.allInfosButton;
      AppCompatButton allInfosButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfosButton == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.tvPlusIcon;
      AppCompatImageView tvPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // The cast needs a CardView root; a tree with all seven children but another root type
      // throws ClassCastException rather than the missing-view error.
      return new WnFeedVideoBinding((CardView) rootView, allInfosButton, btnPlay, ivNewsBackground,
          tvAdLabel, tvPlusIcon, tvTitle, videoFragmentContainer);
    }
    // Reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
