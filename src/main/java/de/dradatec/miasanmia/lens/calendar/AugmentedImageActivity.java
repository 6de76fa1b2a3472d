/*
 * Keeps one AugmentedImageNode in the AR scene for each calendar image that ARCore tracks. Given a
 * frame update, onUpdateFrame adds a node the first time an image is reported as tracking, and
 * removes that node once tracking stops. augmentedImageMap is the state that links these two
 * steps. Each node's touch handler passes the image name and a 1-based index to handleDoorClick.
 * getMappedVideoId maps the names door1 to door24 to fixed id strings.
 */
package de.dradatec.miasanmia.lens.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Frame;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.ux.ArFragment;

import java.util.HashMap;
import java.util.Map;

@RequiresApi
public class AugmentedImageActivity extends AppCompatActivity {

    /** Map of tracked Augmented Images to the node with custom renderable on top */
    private final Map<AugmentedImage, AugmentedImageNode> augmentedImageMap = new HashMap<>();
    private ArFragment arFragment;
    private final Map<String, String> videoMap = new HashMap<>();
    private String localePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(de.dradatec.miasanmia.lens.R.layout.activity_scan);
    }

    /**
     * Reads the latest ARCore frame from arFragment's scene view, so arFragment must be set before
     * frames arrive.
     */
    private void onUpdateFrame(FrameTime frameTime) {
        Frame frame = arFragment.getArSceneView().getArFrame();

        // If there is no frame, just return.
        if (frame == null) {
            return;
        }

        // Image updates are handled only while the camera itself is tracking; in any other frame
        // they are skipped entirely.
        if (frame.getCamera().getTrackingState() == TrackingState.TRACKING) {

            for (AugmentedImage augmentedImage : frame.getUpdatedTrackables(AugmentedImage.class)) {
                // containsKey depends on AugmentedImage equality, so an image that is reported on
                // many frames still gets a single node.
                if (augmentedImage.getTrackingState() == TrackingState.TRACKING
                        && !augmentedImageMap.containsKey(augmentedImage)) {
                    AugmentedImageNode node = new AugmentedImageNode(this);
                    node.setOnTouchListener((hitTestResult, motionEvent) -> {
                        // getIndex is the image's position in the database, so index 0 becomes
                        // door number 1. Returning false leaves the touch unconsumed.
                        handleDoorClick(augmentedImage.getName(), augmentedImage.getIndex() + 1);
                        return false;
                    });

                    node.setImage(augmentedImage);

                    augmentedImageMap.put(augmentedImage, node);
                    arFragment.getArSceneView().getScene().addChild(node);
                }

                // Removes the node from the scene and forgets the image, so a later detection of
                // the same image builds a new node.
                if(augmentedImage.getTrackingState() == TrackingState.STOPPED){
                    AugmentedImageNode node = augmentedImageMap.get(augmentedImage);
                    if(node != null){
                        arFragment.getArSceneView().getScene().removeChild(node);
                    }
                    augmentedImageMap.remove(augmentedImage);
                }
            }
        }
    }

    /**
     * Matching is exact and case-sensitive; any name outside door1 to door24 yields an empty
     * string.
     */
    private String getMappedVideoId(@NonNull String doorName) {
        switch (doorName) {
            case "door1":
                return "0_dyk5gx2z";
            case "door2":
                return "0_pne6vyw8";
            case "door3":
                return "0_m7aj5rxz";
            case "door4":
                return "0_ira8rspn";
            case "door5":
                return "0_auj5dhow";
            case "door6":
                return "0_ijjpvh5o";
            case "door7":
                return "0_y08pjzzn";
            case "door8":
                return "0_xq9wypp3";
            case "door9":
                return "0_emx7po87";
            case "door10":
                return "0_soes10oy";
            case "door11":
                return "0_o37p2hkp";
            case "door12":
                return "0_xtis5s79";
            case "door13":
                return "0_6m8wgr90";
            case "door14":
                return "0_3l7rqwec";
            case "door15":
                return "0_z6g0s95e";
            case "door16":
                return "0_xirne4ss";
            case "door17":
                return "0_enaz1kld";
            case "door18":
                return "0_3cqe1a8c";
            case "door19":
                return "0_zqs47an2";
            case "door20":
                return "0_x1ub03xx";
            case "door21":
                return "0_5x2kcgcl";
            case "door22":
                return "0_bwkg6ahd";
            case "door23":
                return "0_b1ga650j";
            case "door24":
                return "0_ik7eds9w";
            default:
                return "";
        }
    }

    private void handleDoorClick(@NonNull String doorName, int doorNumber) {
    }

    private void resetScanner() {
    }
}
