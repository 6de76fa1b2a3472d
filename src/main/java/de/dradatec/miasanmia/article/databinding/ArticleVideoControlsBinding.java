/*
 * Gives typed access to the video control views of one inflated layout: duration and position
 * texts, play and pause buttons, and a DefaultTimeBar from the Kaltura ExoPlayer UI. Either
 * inflate overload inflates the layout detached and hands the root to bind. bind looks up all five
 * views by id and builds the binding only when every one is present; otherwise it throws, naming
 * the first id it could not find. Callers reach the views through getRoot and the public final
 * fields.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.android.exoplayer2.ui.DefaultTimeBar;

import de.dradatec.miasanmia.R;

public final class ArticleVideoControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kexoDuration;

  @NonNull
  public final ImageButton kexoPause;

  @NonNull
  public final ImageButton kexoPlay;

  @NonNull
  public final TextView kexoPosition;

  @NonNull
  public final DefaultTimeBar kexoProgress;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; no field
   * can therefore be null.
   */
  private ArticleVideoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kexoDuration, @NonNull ImageButton kexoPause, @NonNull ImageButton kexoPlay,
      @NonNull TextView kexoPosition, @NonNull DefaultTimeBar kexoProgress) {
    this.rootView = rootView;
    this.kexoDuration = kexoDuration;
    this.kexoPause = kexoPause;
    this.kexoPlay = kexoPlay;
    this.kexoPosition = kexoPosition;
    this.kexoProgress = kexoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the article module's R, but the ids in bind come from
    // de.dradatec.miasanmia.R. Those ids must match the views in this layout, or bind throws.
    View root = inflater.inflate(de.dradatec.miasanmia.article.R.layout.article_video_controls,
        parent, false);
    // The inflater was told not to attach, so the parent only supplied layout params and inflate
    // returned the layout's own root rather than the parent. Attaching here keeps that return
    // value. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleVideoControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.kexo_duration;
      TextView kexoDuration = ViewBindings.findChildViewById(rootView, id);
      if (kexoDuration == null) {
        // For example, if kexo_pause is the first view absent, id still holds R.id.kexo_pause
        // here. The message names it even when kexo_play is missing as well.
        break missingId;
      }

      id = R.id.kexo_pause;
      ImageButton kexoPause = ViewBindings.findChildViewById(rootView, id);
      if (kexoPause == null) {
        break missingId;
      }

      id = R.id.kexo_play;
      ImageButton kexoPlay = ViewBindings.findChildViewById(rootView, id);
      if (kexoPlay == null) {
        break missingId;
      }

      id = R.id.kexo_position;
      TextView kexoPosition = ViewBindings.findChildViewById(rootView, id);
      if (kexoPosition == null) {
        break missingId;
      }

      id = R.id.kexo_progress;
      DefaultTimeBar kexoProgress = ViewBindings.findChildViewById(rootView, id);
      if (kexoProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ArticleVideoControlsBinding((ConstraintLayout) rootView, kexoDuration, kexoPause,
          kexoPlay, kexoPosition, kexoProgress);
    }
    // Reached only through a break. getResourceName turns the failed id into a
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
