/*
 * Draws an animated calendar door on top of one tracked augmented image. The constructor starts
 * loading two view renderables, and setImage waits until both are ready before calling setupDoor.
 * setupDoor anchors the node at the image center and builds a black backing plane plus a door
 * hinged at one edge that swings between 0 and 45 degrees. onActivate and onDeactivate recreate or
 * release the anchor and start or cancel the swing as the node becomes active or inactive.
 */
package com.jalnenix.fcb.screens.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.jalnenix.fcb.R;

import java.util.concurrent.CompletableFuture;

import timber.log.Timber;

class AugmentedImageNode extends AnchorNode {

    /**
     * Each node has its own loads, started by its constructor.
     */
    private CompletableFuture<ViewRenderable> doorRenderable;
    /**
     * Second load, for the plane shown behind the door.
     */
    private CompletableFuture<ViewRenderable> blackRenderable;
    private Context context;
    private AugmentedImage image;
    /**
     * Created in setupDoor, so it stays null until the door is built.
     */
    private ValueAnimator animation;

    AugmentedImageNode(Context context) {
      this.context = context;
        // Upon construction, start loading the renderables for the visual elements.
        doorRenderable =
                ViewRenderable.builder()
                        .setView(context, R.layout.ar_calendar_door)
                        .build();
        blackRenderable =
                ViewRenderable.builder()
                        .setView(context, R.layout.ar_calendar_black)
                        .build();
    }

    @Override
    public void onActivate() {
        // Re-anchors only when the node has no anchor and its image is being tracked.
        if (image != null && getAnchor() == null && image.getTrackingState() == TrackingState.TRACKING) {
            setAnchor(image.createAnchor(image.getCenterPose()));
        }
        if (animation != null && !animation.isStarted()) {
            animation.start();
        }
    }

    @Override
    public void onDeactivate() {
        if (animation != null) {
            animation.cancel();
        }
        // Detaching releases the ARCore anchor; onActivate makes a new one from the image's center
        // pose.
        Anchor anchor = getAnchor();
        if (anchor != null) {
            anchor.detach();
            setAnchor(null);
        }
    }

    void setImage(AugmentedImage image) {
        this.image = image;


        // While a load is still running, setImage re-runs itself after both finish; allOf fails if
        // either load fails, which is logged and leaves the door unbuilt.
        if (!doorRenderable.isDone() || !blackRenderable.isDone()) {
            CompletableFuture.allOf(doorRenderable, blackRenderable)
                    .thenAccept((Void aVoid) -> {
                        setImage(image);
                    })
                    .exceptionally(throwable -> {
                        Timber.e(throwable, "Exception loading");
                        return null;
                    });
            return;
        }

        setupDoor();
    }

    private void setupDoor() {

        if (getAnchor() == null) {
            setAnchor(image.createAnchor(image.getCenterPose()));
        }

        // For an image 0.2 m by 0.3 m, the hinge root sits at (-0.1, 0, 0.15), and the door's 0.1
        // offset along x puts its center at (0, 0, 0.15), the same spot as the black plane.
        Vector3 doorLocalPosition = new Vector3((image.getExtentX() * .5f), 0f, 0f);
        Vector3 doorLocalRootPosition = new Vector3((image.getExtentX() * -.5f), 0f, (image.getExtentZ() * .5f));
        Vector3 blackLocalPosition = new Vector3(0f, 0f, (image.getExtentZ() * .5f));
        // Turns the upright view renderables by -90 degrees about X so they lie in the image's
        // plane.
        Quaternion localRotation = Quaternion.axisAngle(new Vector3(1f, 0, 0), -90f);

        Node doorNode = new Node();
        Node doorNodeRoot = new Node();
        Node blackNode = new Node();

        doorNodeRoot.setParent(this);
        doorNodeRoot.setLocalPosition(doorLocalRootPosition);

        doorNode.setParent(doorNodeRoot);
        doorNode.setLocalPosition(doorLocalPosition);
        doorNode.setLocalRotation(localRotation);

        // getNow does not block here, because setImage calls setupDoor only once both futures are
        // done.
        ViewRenderable doorRenderable = this.doorRenderable.getNow(null);
        ViewRenderable blackRenderable = this.blackRenderable.getNow(null);

        if (blackRenderable != null) {

            blackNode.setParent(this);
            blackNode.setLocalPosition(blackLocalPosition);
            blackNode.setLocalRotation(localRotation);

            // The sizer sets the view to the image's width and depth in meters, so the plane
            // covers the image.
            blackRenderable.setSizer(view -> new Vector3(image.getExtentX(), image.getExtentZ(), 1f));
            blackNode.setRenderable(blackRenderable);
        }

        if (doorRenderable != null) {

            doorRenderable.setSizer(view -> new Vector3(image.getExtentX(), image.getExtentZ(), 1f));

            ImageView img = doorRenderable.getView().findViewById(R.id.doorIv);

            String doorText = "" + (image.getIndex() + 1);
            // Picks the door picture by name from the image index, e.g. index 4 gives drawable
            // cal5.
            img.setBackgroundResource(context.getResources().getIdentifier("cal" + doorText, "drawable", context.getPackageName()));

            animation = ValueAnimator.ofInt(0, 45);
            animation.addUpdateListener(valueAnimator -> {
                int value = (int) valueAnimator.getAnimatedValue();
                Vector3 axis = new Vector3(0f, 0f, 1f);
                // Rotating the root swings the door about the root's Z axis through the hinge
                // point, by the animated angle in degrees.
                doorNodeRoot.setLocalRotation(new Quaternion(axis, value));
            });
            animation.setDuration(1000);
            animation.setRepeatMode(ValueAnimator.REVERSE);
            // Runs from 0 to 45 and back without end, one second each way, until onDeactivate
            // cancels it.
            animation.setRepeatCount(ValueAnimator.INFINITE);

            doorNode.setRenderable(doorRenderable);

            animation.start();
        }
    }
}
