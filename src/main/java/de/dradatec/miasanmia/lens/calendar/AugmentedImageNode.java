/*
 * Sceneform anchor node that shows an animated calendar door over one detected image. The
 * constructor starts loading two view renderables. setImage waits until both have loaded, calling
 * itself again when they complete, and then setupDoor builds the nodes. setupDoor anchors at the
 * image centre, adds a hinge node that carries the door, and adds a black backdrop, all sized to
 * the image extents. The hinge swings between 0 and 45 degrees in an endless reversing animation.
 * onDeactivate cancels the animation and releases the anchor, and onActivate recreates both while
 * the image is tracked.
 */
package de.dradatec.miasanmia.lens.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;

import de.dradatec.miasanmia.lens.R;

import java.util.concurrent.CompletableFuture;

import timber.log.Timber;

@RequiresApi
class AugmentedImageNode extends AnchorNode {

    /**
     * Each node has its own renderables, started loading by its constructor.
     */
    private CompletableFuture<ViewRenderable> blackRenderable;
    private CompletableFuture<ViewRenderable> doorRenderable;

    /**
     * Set by setImage; it is null until then, and onActivate checks for that.
     */
    private AugmentedImage image;
    private Context context;
    /**
     * Created by setupDoor, and only when the door view has loaded; it is null before that.
     */
    private ValueAnimator animationRotate;


    AugmentedImageNode(Context context) {
        // Upon construction, start loading the door renderable and the black background renderable
        this.context = context;
        doorRenderable = ViewRenderable.builder()
                .setView(context, R.layout.ar_calendar_door)
                .build();
        blackRenderable = ViewRenderable.builder()
                .setView(context, R.layout.ar_calendar_black)
                .build();
    }

    @Override
    public void onActivate() {
        // Recreates the anchor that onDeactivate released, but only while the image is still
        // tracked, since ARCore cannot anchor to an untracked image.
        if (image != null && getAnchor() == null && image.getTrackingState() == TrackingState.TRACKING) {
            setAnchor(image.createAnchor(image.getCenterPose()));
        }
        // The isStarted check keeps a running animation from being started a second time.
        if (animationRotate != null && !animationRotate.isStarted()) {
            animationRotate.start();
        }
    }

    @Override
    public void onDeactivate() {
        if (animationRotate != null) {
            animationRotate.cancel();
        }
        Anchor anchor = getAnchor();
        if (anchor != null) {
            // Detaching stops ARCore tracking the anchor; clearing it lets onActivate or setupDoor
            // create a new one.
            anchor.detach();
            setAnchor(null);
        }
    }

    /**
     * Called when the AugmentedImage is detected and should be rendered. A Sceneform node tree is
     * created based on an Anchor created from the image; the door and background nodes are
     * positioned relative to the center of the image using its extents.
     */
    void setImage(AugmentedImage image) {
        this.image = image;

        // If either renderable is still loading, this waits for both and calls setImage again; the
        // second call finds both done and goes on to setupDoor. A load failure is only logged, and
        // then the door is never built.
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

        // Sets up the nodes for the door, its hinge side and the black background
        setupDoor();
    }

    private void setupDoor() {
        // Reuses an anchor that onActivate already created instead of adding a second one.
        if (getAnchor() == null) {
            setAnchor(image.createAnchor(image.getCenterPose()));
        }

        // Offsets are in the anchor's local frame, in metres. For an image 0.2 wide and 0.3 deep,
        // the hinge sits at (-0.1, 0, 0.15). The door sits a further 0.1 along x, so its centre is
        // over the image centre. The backdrop sits at (0, 0, 0.15).
        Vector3 pointDoor = new Vector3( .5f * image.getExtentX(),0.0f,0.0f);
        Vector3 pointDoorSide = new Vector3(-.5f * image.getExtentX(), 0.0f, (.5f * image.getExtentZ()));
        Vector3 pointBlack = new Vector3(0.0f, 0.0f, (.5f * image.getExtentZ()));

        // A -90 degree turn about x lays the upright view renderables flat onto the image plane.
        Quaternion rotate = Quaternion.axisAngle(new Vector3(1, 0, 0), -90f);

        Node door = new Node();
        Node doorSide = new Node();
        Node black = new Node();

        doorSide.setParent(this);
        doorSide.setLocalPosition(pointDoorSide);

        // The door is a child of the hinge and its left edge lies on the hinge, so rotating
        // doorSide swings the door around that edge.
        door.setParent(doorSide);
        door.setLocalPosition(pointDoor);
        door.setLocalRotation(rotate);

        // Both futures are done by now, so getNow returns the loaded renderables without blocking.
        ViewRenderable lightRayRenderable = doorRenderable.getNow(null);
        ViewRenderable blackRenderable = this.blackRenderable.getNow(null);

        if(blackRenderable != null){
            black.setParent(this);
            black.setLocalPosition(pointBlack);
            black.setLocalRotation(rotate);
            // The sizer replaces the view's own size, so the backdrop covers exactly the image's x
            // by z extent.
            blackRenderable.setSizer((p) -> new Vector3(image.getExtentX(), image.getExtentZ(), 1f));
            black.setRenderable(blackRenderable);
        }

        if (lightRayRenderable != null) {
            lightRayRenderable.setSizer((p) -> new Vector3(image.getExtentX(), image.getExtentZ(), 1f));
            ImageView imgDoor = lightRayRenderable.getView().findViewById(R.id.doorIv);
            // Database index 0 gives drawable cal1; getIdentifier returns 0 when no such drawable
            // exists.
            String calNumber = "" + (image.getIndex() + 1);

            int drawableId = context.getResources().getIdentifier("cal" + calNumber, "drawable", context.getPackageName());

            imgDoor.setBackgroundResource(drawableId);

            // The values are degrees: the hinge turns from 0 to 45 in 1000 ms, then back again in
            // REVERSE mode, and repeats without end.
            animationRotate = ValueAnimator.ofInt(0, 45);

            animationRotate.addUpdateListener(animation -> {
                int animatedValue = (Integer) animation.getAnimatedValue();
                // Rotates the hinge about its local z axis by the current angle.
                doorSide.setLocalRotation(new Quaternion(new Vector3(0.0f, 0.0f, 1.0f), (float) animatedValue));
            });

            animationRotate.setDuration(1000);
            animationRotate.setRepeatMode(ValueAnimator.REVERSE);
            animationRotate.setRepeatCount(ValueAnimator.INFINITE);

            door.setRenderable(lightRayRenderable);

            // Started here and again in onActivate; the isStarted check there prevents a double
            // start.
            animationRotate.start();
        }
    }
}
