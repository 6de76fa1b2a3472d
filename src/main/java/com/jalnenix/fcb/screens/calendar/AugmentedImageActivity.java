/*
 * Runs an AR scanning screen that keeps one AugmentedImageNode in the scene for each augmented
 * image the camera is tracking. onSafeCreate reads the locale extra, sets the tutorial text, fills
 * videoMap and registers onUpdateFrame with the scene. From then on, each frame adds a node for a
 * newly tracked image and removes the node of an image whose tracking stopped. Touching a node
 * reports that image's day to the tracking service when the image name is a mapped door tag.
 */
package com.jalnenix.fcb.screens.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.ux.ArFragment;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Scans the calendar doors as augmented images and places an animated door node on each
 * tracked image.
 */
public class AugmentedImageActivity extends FcbActivity {

    /**
     * Filled by setAnalytics through the activity component's injection in inject();
     * handleDoorClick uses it.
     */
    private FcbTracking fcbTracking;
    /**
     * Locale suffix from the ARG_LOCALE extra; it picks the tutorial string, and resetScanner
     * passes it on so the restarted screen keeps the same language.
     */
    private String localePath;
    private ArFragment arFragment;

    /**
     * One node per tracked image, keyed by the ARCore image object, so onUpdateFrame adds a node
     * only once and can find it again when tracking stops.
     */
    private final Map<AugmentedImage, AugmentedImageNode> augmentedImageMap = new HashMap<>();
    /**
     * Door tag ("door1" to "door24") to video id, filled once in onSafeCreate; handleDoorClick
     * only checks that an entry exists.
     */
    private final Map<String, String> videoMap = new HashMap<>();
    private String kalturaDomain = ARFragment.KALTURA_DOMAIN;
    private String kalturaPartnerId = ARFragment.KALTURA_PARTNERID;

    private VideoMetadata videoMetadata = new VideoMetadata();

    @Inject
    public void setAnalytics(FcbTracking fcbTracking) {
        this.fcbTracking = fcbTracking;
    }

    @Override
    protected void inject() {
        super.inject();
        getActivityComponent().inject(this);
    }

    @Override
    protected int getRouterContainerId() {
        return 0;
    }

    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan);

        // The locale extra is optional; without extras localePath keeps its default null.
        if (getIntent().getExtras() != null) {
            localePath = getIntent().getExtras().getString("ARG_LOCALE");
        }
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);

        ((ImageView)findViewById(R.id.btnReset)).setOnClickListener((v) -> resetScanner());

        TextView textTut = (TextView) findViewById(R.id.tutorialCalText);
        // The string resource is looked up by name at run time, e.g. locale "de" gives
        // arcalendar_tut_text_de.
        textTut.setText(getResources().getIdentifier("arcalendar_tut_text_" + localePath, "string", getPackageName()));

        //Map the door tags to video ids
        for (int x = 1; x <= 24; x++) {
            String door = "door" + x;
            videoMap.put(door, getMappedVideoId(door));
        }

        // Registered last, after the map and views are ready, because the listener runs at the
        // start of every frame.
        arFragment.getArSceneView().getScene().addOnUpdateListener(this::onUpdateFrame);
    }

    /**
     * Restarts scanning by launching a fresh instance with the same locale and finishing this one,
     * so every node and tracked image starts over.
     */
    private void resetScanner() {
        final Intent intent = new Intent(this, AugmentedImageActivity.class);
        intent.putExtra("ARG_LOCALE", localePath);
        startActivity(intent);
        finish();
    }

    /**
     * Registered with the Sceneform Scene object, this method is called at the start of each frame.
     *
     * @param frameTime - time since last frame.
     */
    private void onUpdateFrame(FrameTime frameTime) {
        Frame frame = arFragment.getArSceneView().getArFrame();
        Collection<AugmentedImage> updatedAugmentedImages;

        // No node is added or removed while there is no frame yet or the camera is not tracking.
        if (frame==null || (frame.getCamera().getTrackingState() != TrackingState.TRACKING)) {
            return;
        }
        // Only images whose state changed in this frame are returned, not every known image.
        updatedAugmentedImages = frame.getUpdatedTrackables(AugmentedImage.class);
        // Add new augmented image root node
        for (AugmentedImage image : updatedAugmentedImages) {

            if (image.getTrackingState() == TrackingState.TRACKING) {
                if (!augmentedImageMap.containsKey(image)) {

                    AugmentedImageNode node = new AugmentedImageNode(this);
                    node.setOnTouchListener((eventNode, event) -> {
                        // The day is the image's database index plus one, e.g. index 0 gives day
                        // 1; returning false leaves the touch unconsumed.
                        handleDoorClick(image.getName(), image.getIndex()+1);
                        return false;
                    });
                    // Called before the node joins the scene; the door is built once both
                    // renderables have loaded.
                    node.setImage(image);
                    augmentedImageMap.put(image, node);
                    arFragment.getArSceneView().getScene().addChild(node);
                }
            }

            //Remove root node
            if (image.getTrackingState() == TrackingState.STOPPED) {
                // A STOPPED image leaves both the scene and the map, so if it is tracked again it
                // gets a new node.
                AugmentedImageNode node = augmentedImageMap.get(image);
                if (node != null) {
                    arFragment.getArSceneView().getScene().removeChild(node);
                }
                augmentedImageMap.remove(image);
            }
        }
    }

    /**
     * For an image name that is not a door tag, videoMap has no entry and nothing is tracked.
     */
    private void handleDoorClick(String door, int day) {
        String mappedVideoId = videoMap.get(door);
        if (mappedVideoId != null) {
            fcbTracking.trackCalendAR(day);
        }
    }

    private String getMappedVideoId(String tag) {
        switch (tag) {
            case "door1": return "0_dyk5gx2z";
            case "door2": return "0_pne6vyw8";
            case "door3": return "0_m7aj5rxz";
            case "door4": return "0_ira8rspn";
            case "door5": return "0_auj5dhow";
            case "door6": return "0_ijjpvh5o";
            case "door7": return "0_y08pjzzn";
            case "door8": return "0_xq9wypp3";
            case "door9": return "0_emx7po87";
            case "door10": return "0_soes10oy";
            case "door11": return "0_o37p2hkp";
            case "door12": return "0_xtis5s79";
            case "door13": return "0_6m8wgr90";
            case "door14": return "0_3l7rqwec";
            case "door15": return "0_z6g0s95e";
            case "door16": return "0_xirne4ss";
            case "door17": return "0_enaz1kld";
            case "door18": return "0_3cqe1a8c";
            case "door19": return "0_zqs47an2";
            case "door20": return "0_x1ub03xx";
            case "door21": return "0_5x2kcgcl";
            case "door22": return "0_bwkg6ahd";
            case "door23": return "0_b1ga650j";
            case "door24": return "0_ik7eds9w";
            default: return "";
        }
    }
}
