/*
 * Holds typed references to the twelve child views of the activity_agaudio layout plus its
 * ConstraintLayout root, so callers reach them without repeated findViewById calls. Either inflate
 * overload builds the view tree and passes it to bind, which looks up every required child by ID.
 * bind is the only path to the private constructor. A binding therefore always holds non-null
 * views, and a layout lacking any of them makes bind throw rather than return a partial object.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class ActivityAgaudioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object bind received, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnLaunchVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFwd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeFull;

  @NonNull
  public final TextView tvTimeProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded; it copies
   * the references and runs no checks of its own.
   */
  private ActivityAgaudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnLaunchVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivFwd, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPrev, @NonNull SeekBar seekBar,
      @NonNull TextView tvCount, @NonNull TextView tvTimeFull, @NonNull TextView tvTimeProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLaunchVideo = btnLaunchVideo;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFwd = ivFwd;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrev = ivPrev;
    this.seekBar = seekBar;
    this.tvCount = tvCount;
    this.tvTimeFull = tvTimeFull;
    this.tvTimeProgress = tvTimeProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is left detached and has no
    // parent-derived layout params, so the caller must attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // the parent while keeping root as the return value; inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_agaudio, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgaudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below; id is assigned
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btnLaunchVideo;
      // findChildViewById searches the descendants of rootView; a null result means no view in the
      // tree has this ID.
      LocalizedMiasanmiaButton btnLaunchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchVideo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFwd;
      ImageView ivFwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFwd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTimeFull;
      TextView tvTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFull == null) {
        break missingId;
      }

      id = R.id.tvTimeProgress;
      TextView tvTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityAgaudioBinding((ConstraintLayout) rootView, btnLaunchVideo, ivBack, ivCover,
          ivFwd, ivNext, ivPlayPause, ivPrev, seekBar, tvCount, tvTimeFull, tvTimeProgress, tvTitle);
    }
    // Reached only through a break. For example, if ivCover is absent, id equals R.id.ivCover, the
    // lookups from ivFwd onward never run, and the message names the ivCover resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
