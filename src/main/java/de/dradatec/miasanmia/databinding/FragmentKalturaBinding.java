/*
 * Binds an inflated layout's views to typed fields, so callers reach each control without repeated
 * lookups. bind casts the given root to ConstraintLayout and looks up each required child by ID in
 * a fixed order. The binding is built only when every lookup succeeds, and the first missing view
 * ends the search with a NullPointerException that names that ID's resource. getRoot returns the
 * same root view that was passed to bind.
 */
package de.dradatec.miasanmia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class FragmentKalturaBinding implements ViewBinding {
    /**
     * This is the root view itself, not a child found by ID, so it and getRoot refer to the same
     * object.
     */
    public final ConstraintLayout activityMain;
    public final ImageView fullscreen;
    public final ImageView ibBack10s;
    public final ImageView ibClose;
    public final ImageView ibForward10s;
    public final ImageView ibPlayPause;
    public final ConstraintLayout layoutControlPlaybar;
    public final RelativeLayout layoutControlSeekbar;
    public final ConstraintLayout layoutControlToolbar;
    public final MediaRouteButton mrChromecast;
    public final LinearLayout playerRoot;
    /**
     * Typed as plain View because bind doesn't cast it, so a view of any class can fill this ID.
     */
    public final View safeTappableArea;
    public final SeekBar seekbar;
    /**
     * Same object as activityMain, kept as a ConstraintLayout so getRoot can return that narrower
     * type.
     */
    private final ConstraintLayout rootView;
    public final ProgressBar videoWaitBar;

    /**
     * Private so that instances come only from bind, which passes only non-null views.
     */
    private FragmentKalturaBinding(ConstraintLayout root, ConstraintLayout activityMain, ImageView fullscreen, ImageView ibBack10s, ImageView ibClose, ImageView ibForward10s, ImageView ibPlayPause, ConstraintLayout layoutControlPlaybar, RelativeLayout layoutControlSeekbar, ConstraintLayout layoutControlToolbar, MediaRouteButton mrChromecast, LinearLayout playerRoot, View safeTappableArea, SeekBar seekbar, ProgressBar videoWaitBar) {
        this.rootView = root;
        this.activityMain = activityMain;
        this.fullscreen = fullscreen;
        this.ibBack10s = ibBack10s;
        this.ibClose = ibClose;
        this.ibForward10s = ibForward10s;
        this.ibPlayPause = ibPlayPause;
        this.layoutControlPlaybar = layoutControlPlaybar;
        this.layoutControlSeekbar = layoutControlSeekbar;
        this.layoutControlToolbar = layoutControlToolbar;
        this.mrChromecast = mrChromecast;
        this.playerRoot = playerRoot;
        this.safeTappableArea = safeTappableArea;
        this.seekbar = seekbar;
        this.videoWaitBar = videoWaitBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects a view that is already inflated; this method neither inflates nor attaches anything.
     */
    public static FragmentKalturaBinding bind(View rootView) {
        // The cast comes first, so a root that isn't a ConstraintLayout fails with
        // ClassCastException before any lookup.
        ConstraintLayout activityMain = (ConstraintLayout) rootView;
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // failing ID, which the exception below reports.
        int id = R.id.fullscreen;
        // findViewById searches the root and its descendants; a view with the right ID but the
        // wrong class fails this cast with ClassCastException rather than the NullPointerException
        // below.
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.ibBack10s;
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 != null) {
                id = R.id.ib_close;
                ImageView imageView3 = (ImageView) rootView.findViewById(id);
                if (imageView3 != null) {
                    id = R.id.ibForward10s;
                    ImageView imageView4 = (ImageView) rootView.findViewById(id);
                    if (imageView4 != null) {
                        id = R.id.ibPlayPause;
                        ImageView imageView5 = (ImageView) rootView.findViewById(id);
                        if (imageView5 != null) {
                            id = R.id.layout_control_playbar;
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
                            if (constraintLayout != null) {
                                id = R.id.layout_control_seekbar;
                                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
                                if (relativeLayout != null) {
                                    id = R.id.layout_control_toolbar;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.mr_chromecast;
                                        MediaRouteButton mediaRouteButton = (MediaRouteButton) rootView.findViewById(id);
                                        if (mediaRouteButton != null) {
                                            id = R.id.player_root;
                                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
                                            if (linearLayout != null) {
                                                id = R.id.safe_tappable_area;
                                                View findViewById = rootView.findViewById(id);
                                                if (findViewById != null) {
                                                    id = R.id.seekbar;
                                                    SeekBar seekBar = (SeekBar) rootView.findViewById(id);
                                                    if (seekBar != null) {
                                                        id = R.id.videoWaitBar;
                                                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
                                                        if (progressBar != null) {
                                                            // Reached only when all thirteen lookups succeeded;
                                                            // the root is passed twice, once as the binding's
                                                            // root and once as activityMain.
                                                            return new FragmentKalturaBinding((ConstraintLayout) rootView, activityMain, imageView, imageView2, imageView3, imageView4, imageView5, constraintLayout, relativeLayout, constraintLayout2, mediaRouteButton, linearLayout, findViewById, seekBar, progressBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this line. For example, if
        // R.id.layout_control_toolbar is absent, the message names that resource and none of the
        // later IDs are checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
