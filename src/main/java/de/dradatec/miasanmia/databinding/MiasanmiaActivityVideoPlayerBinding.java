/*
 * Binds the views of the video player activity layout to typed final fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root to bind directly. bind
 * looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds. The first id that is not found becomes a NullPointerException that names that
 * resource. After construction the object only hands out the views it stored, through its fields
 * and getRoot.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

/**
 * Each field is set once in the private constructor, which only bind calls, so no instance exists
 * with a missing view.
 */
public final class MiasanmiaActivityVideoPlayerBinding implements ViewBinding {
  /**
   * This is the same object as activityMain; it is kept private and returned by getRoot as the
   * binding's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView ccSwitch;

  @NonNull
  public final TextView ib10s;

  @NonNull
  public final TextView ibBack10;

  @NonNull
  public final TextView ibBack10sText;

  @NonNull
  public final ImageView ibBackImage;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibControlSilent;

  @NonNull
  public final ImageView ibControlSwitchtopip;

  @NonNull
  public final TextView ibForward10sText;

  @NonNull
  public final ImageView ibForwardImage;

  @NonNull
  public final ImageView ibPlayPause;

  @NonNull
  public final TextView ibQuality;

  @NonNull
  public final LinearLayout layoutControlPlaybar;

  @NonNull
  public final RelativeLayout layoutControlSeekbar;

  @NonNull
  public final RelativeLayout layoutControlToolbar;

  @NonNull
  public final ImageView liveIndicator;

  @NonNull
  public final MediaRouteButton mrChromecast;

  @NonNull
  public final LinearLayout playerRoot;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final ImageView previewFullImage;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View safeTappableArea;

  @NonNull
  public final ImageView scrubbingPreview;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout settingsIcons;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ProgressBar videoWaitBar;

  /**
   * Private, so bind is the only way in; it receives views already checked for null and stores
   * them without further checks.
   */
  private MiasanmiaActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView ccSwitch, @NonNull TextView ib10s,
      @NonNull TextView ibBack10, @NonNull TextView ibBack10sText, @NonNull ImageView ibBackImage,
      @NonNull ImageView ibClose, @NonNull ImageView ibControlSilent,
      @NonNull ImageView ibControlSwitchtopip, @NonNull TextView ibForward10sText,
      @NonNull ImageView ibForwardImage, @NonNull ImageView ibPlayPause, @NonNull TextView ibQuality,
      @NonNull LinearLayout layoutControlPlaybar, @NonNull RelativeLayout layoutControlSeekbar,
      @NonNull RelativeLayout layoutControlToolbar, @NonNull ImageView liveIndicator,
      @NonNull MediaRouteButton mrChromecast, @NonNull LinearLayout playerRoot,
      @NonNull FrameLayout previewFrameLayout, @NonNull ImageView previewFullImage,
      @NonNull View safeTappableArea, @NonNull ImageView scrubbingPreview, @NonNull SeekBar seekbar,
      @NonNull LinearLayout settingsIcons, @NonNull TextView tvPreviewTime,
      @NonNull TextView tvVideoTime, @NonNull ProgressBar videoWaitBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ccSwitch = ccSwitch;
    this.ib10s = ib10s;
    this.ibBack10 = ibBack10;
    this.ibBack10sText = ibBack10sText;
    this.ibBackImage = ibBackImage;
    this.ibClose = ibClose;
    this.ibControlSilent = ibControlSilent;
    this.ibControlSwitchtopip = ibControlSwitchtopip;
    this.ibForward10sText = ibForward10sText;
    this.ibForwardImage = ibForwardImage;
    this.ibPlayPause = ibPlayPause;
    this.ibQuality = ibQuality;
    this.layoutControlPlaybar = layoutControlPlaybar;
    this.layoutControlSeekbar = layoutControlSeekbar;
    this.layoutControlToolbar = layoutControlToolbar;
    this.liveIndicator = liveIndicator;
    this.mrChromecast = mrChromecast;
    this.playerRoot = playerRoot;
    this.previewFrameLayout = previewFrameLayout;
    this.previewFullImage = previewFullImage;
    this.safeTappableArea = safeTappableArea;
    this.scrubbingPreview = scrubbingPreview;
    this.seekbar = seekbar;
    this.settingsIcons = settingsIcons;
    this.tvPreviewTime = tvPreviewTime;
    this.tvVideoTime = tvVideoTime;
    this.videoWaitBar = videoWaitBar;
  }

  /**
   * Returns the root that was handed to bind, which is the layout's top-level view itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching happens separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.miasanmia_activity_video_player, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a bind that throws leaves the root already attached to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, but rootView must be this layout's top-level
   * ConstraintLayout, because it is cast to that type below.
   */
  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The root itself serves as activityMain, so this view needs no lookup and cannot be
      // missing; a root of another class fails here with ClassCastException.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if cc_switch is present but ib10s is not, the block exits with id equal to
      // R.id.ib10s and none of the later lookups run.
      id = R.id.cc_switch;
      // findChildViewById searches the root's descendants. A view with this id but of an unrelated
      // class fails with ClassCastException at this typed assignment instead of reaching the null
      // check.
      ImageView ccSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ccSwitch == null) {
        break missingId;
      }

      id = R.id.ib10s;
      TextView ib10s = ViewBindings.findChildViewById(rootView, id);
      if (ib10s == null) {
        break missingId;
      }

      id = R.id.ibBack10;
      TextView ibBack10 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack10 == null) {
        break missingId;
      }

      id = R.id.ibBack10sText;
      TextView ibBack10sText = ViewBindings.findChildViewById(rootView, id);
      if (ibBack10sText == null) {
        break missingId;
      }

      id = R.id.ibBackImage;
      ImageView ibBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ibBackImage == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_control_silent;
      ImageView ibControlSilent = ViewBindings.findChildViewById(rootView, id);
      if (ibControlSilent == null) {
        break missingId;
      }

      id = R.id.ib_control_switchtopip;
      ImageView ibControlSwitchtopip = ViewBindings.findChildViewById(rootView, id);
      if (ibControlSwitchtopip == null) {
        break missingId;
      }

      id = R.id.ibForward10sText;
      TextView ibForward10sText = ViewBindings.findChildViewById(rootView, id);
      if (ibForward10sText == null) {
        break missingId;
      }

      id = R.id.ibForwardImage;
      ImageView ibForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ibForwardImage == null) {
        break missingId;
      }

      id = R.id.ibPlayPause;
      ImageView ibPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = R.id.ibQuality;
      TextView ibQuality = ViewBindings.findChildViewById(rootView, id);
      if (ibQuality == null) {
        break missingId;
      }

      // Containers are checked like any other view: each id is searched across the whole root
      // tree, not inside a particular container, so a view still passes if it sits under a
      // different parent.
      id = R.id.layout_control_playbar;
      LinearLayout layoutControlPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybar == null) {
        break missingId;
      }

      id = R.id.layout_control_seekbar;
      RelativeLayout layoutControlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_control_toolbar;
      RelativeLayout layoutControlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlToolbar == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.mr_chromecast;
      MediaRouteButton mrChromecast = ViewBindings.findChildViewById(rootView, id);
      if (mrChromecast == null) {
        break missingId;
      }

      id = R.id.player_root;
      LinearLayout playerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRoot == null) {
        break missingId;
      }

      id = R.id.previewFrameLayout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewFullImage;
      ImageView previewFullImage = ViewBindings.findChildViewById(rootView, id);
      if (previewFullImage == null) {
        break missingId;
      }

      id = R.id.safe_tappable_area;
      // Because the declared type is View, only absence can make this step fail.
      View safeTappableArea = ViewBindings.findChildViewById(rootView, id);
      if (safeTappableArea == null) {
        break missingId;
      }

      id = R.id.scrubbingPreview;
      ImageView scrubbingPreview = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingPreview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.settings_icons;
      LinearLayout settingsIcons = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcons == null) {
        break missingId;
      }

      id = R.id.tvPreviewTime;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Last of 27 lookups; reaching the return below means every one of them found its view.
      id = R.id.videoWaitBar;
      ProgressBar videoWaitBar = ViewBindings.findChildViewById(rootView, id);
      if (videoWaitBar == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as activityMain, so both fields refer to
      // one view.
      return new MiasanmiaActivityVideoPlayerBinding((ConstraintLayout) rootView, activityMain,
          ccSwitch, ib10s, ibBack10, ibBack10sText, ibBackImage, ibClose, ibControlSilent,
          ibControlSwitchtopip, ibForward10sText, ibForwardImage, ibPlayPause, ibQuality,
          layoutControlPlaybar, layoutControlSeekbar, layoutControlToolbar, liveIndicator,
          mrChromecast, playerRoot, previewFrameLayout, previewFullImage, safeTappableArea,
          scrubbingPreview, seekbar, settingsIcons, tvPreviewTime, tvVideoTime, videoWaitBar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends here, and the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
