/*
 * Holds typed references to a screen whose layout has a ConstraintLayout root, ten ImageViews,
 * several container layouts, a SeekBar, two time labels, a MediaRouteButton and a ProgressBar.
 * inflate creates the view tree from its layout resource and passes the root to bind. bind casts
 * the root once for activityMain, then resolves 23 child ids in a fixed order and stops with an
 * exception naming the first id it cannot find. The finished holder is immutable, and the same
 * root object is reachable both through getRoot and through activityMain.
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

public final class FragmentKalturaMiaBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind also stores this same object in activityMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  /**
   * Found under the resource id cc_switch. Several fields map from underscore ids like this, so
   * error messages show the underscore form rather than the field name.
   */
  @NonNull
  public final ImageView ccSwitch;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ibBackImage;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibForwardImage;

  @NonNull
  public final ImageView ibPlayPause;

  @NonNull
  public final ImageView ibPlayPauseSimple;

  /**
   * The container fields here are only checked for existence; every child view is looked up from
   * the root directly rather than through them, so moving a view between containers does not
   * affect bind.
   */
  @NonNull
  public final ConstraintLayout layoutControlPlaybar;

  @NonNull
  public final ConstraintLayout layoutControlPlaybarSimple;

  @NonNull
  public final RelativeLayout layoutControlSeekbar;

  @NonNull
  public final ConstraintLayout layoutControlToolbar;

  @NonNull
  public final ImageView liveIndicator;

  /**
   * The element with this id must be a MediaRouteButton from androidx.mediarouter or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MediaRouteButton mrChromecast;

  @NonNull
  public final LinearLayout playerRoot;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final ImageView previewFullImage;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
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
  public final TextView tvInlineVideoTime;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final ProgressBar videoWaitBar;

  /**
   * Ten parameters are ImageViews and five are ConstraintLayouts, so swapping two arguments of the
   * same type in bind still compiles but points a field at the wrong view; the argument order in
   * bind must follow this list exactly.
   */
  private FragmentKalturaMiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView ccSwitch,
      @NonNull ImageView fullscreen, @NonNull ImageView ibBackImage, @NonNull ImageView ibClose,
      @NonNull ImageView ibForwardImage, @NonNull ImageView ibPlayPause,
      @NonNull ImageView ibPlayPauseSimple, @NonNull ConstraintLayout layoutControlPlaybar,
      @NonNull ConstraintLayout layoutControlPlaybarSimple,
      @NonNull RelativeLayout layoutControlSeekbar, @NonNull ConstraintLayout layoutControlToolbar,
      @NonNull ImageView liveIndicator, @NonNull MediaRouteButton mrChromecast,
      @NonNull LinearLayout playerRoot, @NonNull FrameLayout previewFrameLayout,
      @NonNull ImageView previewFullImage, @NonNull View safeTappableArea,
      @NonNull ImageView scrubbingPreview, @NonNull SeekBar seekbar,
      @NonNull LinearLayout settingsIcons, @NonNull TextView tvInlineVideoTime,
      @NonNull TextView tvPreviewTime, @NonNull ProgressBar videoWaitBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ccSwitch = ccSwitch;
    this.fullscreen = fullscreen;
    this.ibBackImage = ibBackImage;
    this.ibClose = ibClose;
    this.ibForwardImage = ibForwardImage;
    this.ibPlayPause = ibPlayPause;
    this.ibPlayPauseSimple = ibPlayPauseSimple;
    this.layoutControlPlaybar = layoutControlPlaybar;
    this.layoutControlPlaybarSimple = layoutControlPlaybarSimple;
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
    this.tvInlineVideoTime = tvInlineVideoTime;
    this.tvPreviewTime = tvPreviewTime;
    this.videoWaitBar = videoWaitBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKalturaMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKalturaMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_kaltura_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKalturaMiaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The root is cast without a lookup, so a root of another type throws a ClassCastException
      // here, before any id is checked. No break can happen before id is first assigned below, so
      // id is always set when the error path reads it.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.cc_switch;
      // findChildViewById searches only the children of rootView and their subtrees, not rootView
      // itself, so views are found at any depth. With duplicate ids, the first match in child
      // order wins.
      ImageView ccSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ccSwitch == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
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

      id = R.id.ibPlayPauseSimple;
      ImageView ibPlayPauseSimple = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPauseSimple == null) {
        break missingId;
      }

      // The container lookups sit in the middle of the sequence, so a missing container is
      // reported only if every earlier id was found.
      id = R.id.layout_control_playbar;
      ConstraintLayout layoutControlPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybar == null) {
        break missingId;
      }

      id = R.id.layout_control_playbar_simple;
      ConstraintLayout layoutControlPlaybarSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybarSimple == null) {
        break missingId;
      }

      id = R.id.layout_control_seekbar;
      RelativeLayout layoutControlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_control_toolbar;
      ConstraintLayout layoutControlToolbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_inline_video_time;
      TextView tvInlineVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineVideoTime == null) {
        break missingId;
      }

      id = R.id.tvPreviewTime;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.videoWaitBar;
      ProgressBar videoWaitBar = ViewBindings.findChildViewById(rootView, id);
      if (videoWaitBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the first two are the same object,
      // once as rootView and once as activityMain.
      return new FragmentKalturaMiaBinding((ConstraintLayout) rootView, activityMain, ccSwitch,
          fullscreen, ibBackImage, ibClose, ibForwardImage, ibPlayPause, ibPlayPauseSimple,
          layoutControlPlaybar, layoutControlPlaybarSimple, layoutControlSeekbar,
          layoutControlToolbar, liveIndicator, mrChromecast, playerRoot, previewFrameLayout,
          previewFullImage, safeTappableArea, scrubbingPreview, seekbar, settingsIcons,
          tvInlineVideoTime, tvPreviewTime, videoWaitBar);
    }
    // Example: if only videoWaitBar is missing, the 22 earlier lookups succeed, id is left at
    // R.id.videoWaitBar, and the message ends with ":id/videoWaitBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
