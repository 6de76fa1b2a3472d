/*
 * Runs a Sceneform AR screen where tapping a detected plane places one of three 3D models, avatar
 * buttons swap the model and its shop link, and a screenshot can be saved and shared. onCreate
 * binds views, reads the locale and shop URLs from the intent extras, starts the tutorial hint
 * loop and begins three asynchronous model loads, each of which hides its own progress bar when
 * done and retries on failure. The selection state in currentRenderable, currentShop and
 * activeModel is shared by the plane-tap listener and the avatar clicks, and the screen moves
 * between regular, photo and share button groups.
 */
package com.jalnenix.fcb.screens.ararena.zwerg;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.ar.core.Anchor;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.network.GlideApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * PixelCopy in takePhoto needs API 24; this annotation only silences the lint check and does not
 * stop the class from running on older devices.
 */
@TargetApi(Build.VERSION_CODES.N)
public class ZwergActivity extends AppCompatActivity {
    private ArFragment arFragment;

    /**
     * Suffix for the tutorial string lookups in getLocalizedTexts; stays "de" when the intent has
     * no extras or no ARG_LOCALE.
     */
    private String locale = "de";

    private ProgressBar pg1,pg2,pg3;
    private View avatar1,avatar2,avatar3;


    private ImageView btnClose;
    private ViewGroup tutContainer;
    private TextView tutText;
    private ImageView tutIcon;

    private ImageView btnPhoto;
    private ImageView btnShop;
    private ImageView btnTakePic;
    private ImageView ssContainer;
    private ImageView btnShare;

    private ViewGroup regularUI;
    private ViewGroup photoUI;
    private ViewGroup shareUI;
    private Uri currentUri;

    /**
     * Created during construction on the main thread, so tutorial steps run on the UI thread; the
     * close button and onDestroy both clear it with removeCallbacksAndMessages(null).
     */
    final Handler handler = new Handler();

    /**
     * Each stays null until its asynchronous load completes, so an avatar tapped earlier selects a
     * null renderable and a node placed then shows no model.
     */
    private ModelRenderable teddyRen,zwerg1Ren,zwerg2Ren;
    private ModelRenderable currentRenderable;
    /**
     * Null when the intent carries no extras, since the fallback strings are only read inside the
     * extras branch.
     */
    private String berniUrl,zwerg1Url,zwerg2Url;
    /**
     * URL opened by the shop button; follows the last avatar tapped and starts as berniUrl to
     * match the teddy, which is the default model.
     */
    private String currentShop;
    /**
     * Only the most recently placed node; avatar clicks change its model but leave earlier placed
     * nodes as they are.
     */
    private TransformableNode activeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwerg);

        tutContainer = findViewById(R.id.tutContainer);
        tutText = findViewById(R.id.tutText);
        tutIcon = findViewById(R.id.tutIcon);
        btnClose = findViewById(R.id.btnClose);
        avatar1 = findViewById(R.id.avatar1);
        avatar2 = findViewById(R.id.avatar2);
        avatar3 = findViewById(R.id.avatar3);
        pg1 = findViewById(R.id.pg1);
        pg2 = findViewById(R.id.pg2);
        pg3 = findViewById(R.id.pg3);
        btnPhoto = findViewById(R.id.btnPhotomode);
        btnShop = findViewById(R.id.btnShop);
        btnTakePic = findViewById(R.id.btnPhoto);
        ssContainer = findViewById(R.id.ssContainer);
        btnShare = findViewById(R.id.btnShare);

        regularUI = findViewById(R.id.regularContainer);
        photoUI = findViewById(R.id.photomodeContainer);
        shareUI = findViewById(R.id.shareContainer);

        if (getIntent().getExtras() != null) {
            locale = getIntent().getExtras().getString("ARG_LOCALE", "de");
            // Fallbacks apply only when extras exist but a key is absent.
            berniUrl = getIntent().getExtras().getString("berniURL", getString(R.string.ar_berni_fallback_de));
            zwerg1Url = getIntent().getExtras().getString("zwerg1URL", getString(R.string.ar_zwerg1_fallback_de));
            zwerg2Url = getIntent().getExtras().getString("zwerg2URL", getString(R.string.ar_zwerg2_fallback_de));

            currentShop = berniUrl;
        }

        setupUIClicks();
        tutorialLoop();

        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);

        // Every tap adds a new anchor and node to the scene rather than moving the previous one.
        arFragment.setOnTapArPlaneListener((HitResult hitResult, Plane plane, MotionEvent motionEvent) -> {
            Anchor anchor = hitResult.createAnchor();
            AnchorNode anchorNode = new AnchorNode(anchor);
            anchorNode.setParent(arFragment.getArSceneView().getScene());

            activeModel = new TransformableNode(arFragment.getTransformationSystem());
            activeModel.setParent(anchorNode);
            activeModel.setRenderable(currentRenderable);
            // Selecting the node makes it the one the transformation system's drag, pinch and
            // twist gestures act on.
            activeModel.select();
        });

        // The three loads run in parallel; only the teddy load also sets currentRenderable, making
        // it the default model.
        loadTeddy();
        loadZwerg1();
        loadZwerg2();
    }

    @Override
    protected void onDestroy() {
        // Stops the tutorial loop, which would otherwise reschedule itself after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadTeddy() {
        ModelRenderable.builder()
                .setSource(this, R.raw.berni)
                .build()
                .thenAccept(renderable -> {
                    teddyRen = renderable;
                    currentRenderable = renderable;
                    pg1.setVisibility(View.GONE);
                })
                .exceptionally(this::onTeddyLoadError);
    }

    // Loading failed: try again
    private Void onTeddyLoadError(Throwable throwable) {
        // Returning null satisfies exceptionally's Function<Throwable, Void>; there is no retry
        // count or delay, so each failure starts another full build.
        loadTeddy();
        return null;
    }

    private void loadZwerg1() {
        ModelRenderable.builder()
                .setSource(this, R.raw.zwerg1)
                .build()
                .thenAccept(renderable -> {
                    // Unlike the teddy load, this leaves currentRenderable alone; the model is
                    // used only after avatar2 is tapped.
                    zwerg1Ren = renderable;
                    pg2.setVisibility(View.GONE);
                })
                .exceptionally(this::onZwerg1LoadError);
    }

    private Void onZwerg1LoadError(Throwable throwable) {
        loadZwerg1();
        return null;
    }

    private void loadZwerg2() {
        ModelRenderable.builder()
                .setSource(this, R.raw.zwerg2)
                .build()
                .thenAccept(renderable -> {
                    zwerg2Ren = renderable;
                    pg3.setVisibility(View.GONE);
                })
                .exceptionally(this::onZwerg2LoadError);
    }

    private Void onZwerg2LoadError(Throwable throwable) {
        loadZwerg2();
        return null;
    }

    private void setupUIClicks() {
        btnClose.setOnClickListener(view -> {
            // Hiding the hints also drops the pending tutorial Runnable, so the loop stops instead
            // of updating hidden views.
            tutContainer.setVisibility(View.GONE);
            handler.removeCallbacksAndMessages(null);
        });

        avatar1.setOnClickListener(view -> {
            currentRenderable = teddyRen;
            currentShop = berniUrl;
            // With no node placed yet, the choice only affects the next plane tap.
            if (activeModel != null)
                activeModel.setRenderable(currentRenderable);
        });

        avatar2.setOnClickListener(view -> {
            currentRenderable = zwerg1Ren;
            currentShop = zwerg1Url;
            if (activeModel != null)
                activeModel.setRenderable(currentRenderable);
        });

        avatar3.setOnClickListener(view -> {
            currentRenderable = zwerg2Ren;
            currentShop = zwerg2Url;
            if (activeModel != null)
                activeModel.setRenderable(currentRenderable);
        });

        btnPhoto.setOnClickListener(view -> {
            //Switch to photo mode controls
            regularUI.setVisibility(View.GONE);
            photoUI.setVisibility(View.VISIBLE);
        });

        btnShop.setOnClickListener(view -> {
            //Open the shop url of the selected model
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(currentShop));
            startActivity(intent);
        });

        btnTakePic.setOnClickListener(view -> {
            //Take screenshot
            takePhoto();
        });

        ssContainer.setOnClickListener(view -> {
            //Go back to regular mode (hide sharing controls)
            shareUI.setVisibility(View.GONE);
            regularUI.setVisibility(View.VISIBLE);
        });

        btnShare.setOnClickListener(view -> {
            //Share screenshot
            sharePicture();
        });
    }

    // Cycles through the three tutorial hints every 4 seconds
    private void tutorialLoop() {
        final int[] texts = getLocalizedTexts();
        final int[] icons = getIcons();
        // One-element array so the anonymous Runnable can update the index, since captured locals
        // must be effectively final.
        final int[] current = {0};
        Runnable o = new Runnable() {
            @Override
            public void run() {
                int text = texts[current[0]];
                int icon = icons[current[0]];
                // Index runs 0, 1, 2 and then resets: at 2 the third hint shows and the next run
                // starts again at 0, which ties the loop to exactly three texts and icons.
                current[0] = current[0] < 2 ? current[0] + 1 : 0;
                tutText.setText(text);
                tutIcon.setImageResource(icon);
                // Re-posts itself, so the loop continues until the handler's callbacks are
                // removed.
                handler.postDelayed(this, 4000);
            }
        };
        // post shows the first hint at once; later ones follow every 4000 ms.
        handler.post(o);
    }

    /**
     * getIdentifier returns 0 when no string named ar_berni_tutN_<locale> exists, so any locale
     * passed in needs all three strings.
     */
    private int[] getLocalizedTexts() {
        return new int[]{
                getResources().getIdentifier("ar_berni_tut1_" + locale, "string", getPackageName()),
                getResources().getIdentifier("ar_berni_tut2_" + locale, "string", getPackageName()),
                getResources().getIdentifier("ar_berni_tut3_" + locale, "string", getPackageName())
        };
    }

    private int[] getIcons() {
        return new int[]{
                R.drawable.ic_ar_tut1,
                R.drawable.ic_ar_tut2,
                R.drawable.ic_ar_tut3
        };
    }

    private String generateFilename() {
        // Second precision: two shots in the same second get the same name, and openFileOutput in
        // MODE_PRIVATE replaces the earlier file.
        String date =
                new SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault()).format(new Date());
        return date + "_screenshot.jpeg";
    }

    private void saveBitmapToDisk(Bitmap bitmap, String filename) {

        try {
            // Writes into the app's private files directory, the same place takePhoto reads back
            // through getFilesDir.
            FileOutputStream out = this.openFileOutput(filename, Context.MODE_PRIVATE);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The JPEG at quality 85 is encoded fully in memory first, then copied to the file in
            // one write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            try {
                outputStream.writeTo(out);
                out.flush();
            } finally {
                // Closing in finally releases the file even when the write fails.
                out.close();
            }

        } catch (IOException e) {
            // Errors are only logged, so takePhoto still builds a URI and shows the preview for a
            // file that may be missing or partial.
            e.printStackTrace();
        }
    }

    private void takePhoto() {
        final String filename = generateFilename();
        SurfaceView view = arFragment.getArSceneView();

        // The bitmap matches the scene view's current size in ARGB_8888, four bytes per pixel.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // PixelCopy delivers its result on this thread's looper, so view changes below go through
        // runOnUiThread, and the thread is quit at the end of the callback in either branch.
        final HandlerThread handlerThread = new HandlerThread("PixelCopier");
        handlerThread.start();

        PixelCopy.request(view, bitmap, (copyResult) -> {
            if (copyResult == PixelCopy.SUCCESS) {
                saveBitmapToDisk(bitmap, filename);
                final File file = new File(getFilesDir(), filename);
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover the files directory, or getUriForFile throws IllegalArgumentException.
                currentUri = FileProvider.getUriForFile(
                        this,
                        "de.dradatec.android.contentprovider",
                        file
                );
                runOnUiThread(() -> {
                    photoUI.setVisibility(View.GONE);
                    shareUI.setVisibility(View.VISIBLE);
                    GlideApp.with(ZwergActivity.this)
                            .load(file)
                            .into(ssContainer);
                });
            } else {
                // On any result other than SUCCESS nothing is saved, currentUri keeps its previous
                // value and the photo controls stay visible.
                Toast toast = Toast.makeText(this, "Fehler beim Speichern des Bildes.",
                        Toast.LENGTH_LONG);
                toast.show();
            }
            // quitSafely lets already queued messages finish, then ends the thread created for
            // this single copy.
            handlerThread.quitSafely();
        }, new Handler(handlerThread.getLooper()));
    }

    private void sharePicture() {
        // Shares whatever currentUri holds; the share controls become visible only after a
        // successful copy has set it.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, currentUri);
        share.setType("image/jpeg");
        startActivity(share);
    }

}
