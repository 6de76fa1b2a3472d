/*
 * Augmented-reality photo screen with three selectable 3D figures. onCreate reads a locale and
 * three shop URLs from the start intent. Each load method builds one Sceneform model and retries
 * on failure. Avatar taps set currentRenderable and currentShop, which the placed node and the
 * shop button then use. A tutorial runnable cycles three localized strings on the main-thread
 * handler. takePhoto copies the AR view into a private JPEG and stores its FileProvider URI in
 * currentUri, which sharePicture then sends out.
 */
package de.dradatec.miasanmia.lens.arzwerg;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.N)
public class ZwergActivity extends AppCompatActivity {

    private ArFragment arFragment;
    private ModelRenderable teddyRen;
    private ModelRenderable zwerg1Ren;
    private ModelRenderable zwerg2Ren;
    /**
     * Model for the placed node: it becomes teddyRen once that loads, and avatar taps replace it.
     * It is null while the chosen model is still loading.
     */
    private ModelRenderable currentRenderable;
    /**
     * Node whose model the avatar taps swap; while it is null, taps only change currentRenderable
     * and currentShop.
     */
    private TransformableNode activeModel;
    /**
     * URL that btnShop opens; it starts as berniUrl and then follows the selected avatar.
     */
    private String currentShop;
    private String berniUrl;
    private String zwerg1Url;
    private String zwerg2Url;
    private Uri currentUri;

    /**
     * Suffix getLocalizedTexts appends to the tutorial string names; the default is German.
     */
    private String locale = "de";

    /**
     * Created with the thread that builds the activity, so posted tutorial steps run on that
     * thread's looper.
     */
    final Handler handler = new Handler();
    private ImageView btnClose;
    private View avatar1;
    private View avatar2;
    private View avatar3;
    private ImageView btnShare;
    private ImageView btnShop;
    private ImageView btnTakePic;
    private TextView tutText;
    private ProgressBar pg1;
    private ProgressBar pg2;
    private ProgressBar pg3;
    private ViewGroup regularUI;
    private ViewGroup photoUI;
    private ImageView btnPhoto;
    private ViewGroup tutContainer;
    private ViewGroup shareUI;
    private ImageView ssContainer;
    private ImageView tutIcon;

    @Override
    @RequiresApi
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shop links come with the start, each falling back on its German default.
        if (getIntent().getExtras() != null) {
            // This block runs only when extras exist; otherwise locale stays "de" and the three
            // URLs and currentShop stay null.
            locale = getIntent().getExtras().getString("ARG_LOCALE", "de");
            berniUrl = getIntent().getExtras().getString("berniURL", getString(de.dradatec.miasanmia.lens.R.string.ar_berni_fallback_de));
            zwerg1Url = getIntent().getExtras().getString("zwerg1URL", getString(de.dradatec.miasanmia.lens.R.string.ar_zwerg1_fallback_de));
            zwerg2Url = getIntent().getExtras().getString("zwerg2URL", getString(de.dradatec.miasanmia.lens.R.string.ar_zwerg2_fallback_de));
            currentShop = berniUrl;
        }
    }

    /**
     * Builds the teddy model asynchronously. On success it becomes the default currentRenderable
     * and its spinner is hidden. On any failure the method calls itself, restarting the whole load
     * until one attempt succeeds.
     */
    private void loadTeddy() {
        ModelRenderable.builder()
                .setSource(this, de.dradatec.miasanmia.lens.R.raw.berni)
                .build()
                .thenAccept(
                        modelRenderable -> {
                            this.teddyRen = modelRenderable;
                            currentRenderable = teddyRen;
                            pg1.setVisibility(View.GONE);
                        }).exceptionally(ex -> {
                            loadTeddy();
                            return null;
                        });
    }

    /**
     * Uses the same load-and-retry pattern as loadTeddy, but only stores the model and hides pg2;
     * it leaves currentRenderable unchanged.
     */
    private void loadZwerg1() {
        ModelRenderable.builder()
                .setSource(this, de.dradatec.miasanmia.lens.R.raw.zwerg1)
                .build()
                .thenAccept(
                        modelRenderable -> {
                            this.zwerg1Ren = modelRenderable;
                            pg2.setVisibility(View.GONE);
                        }).exceptionally(ex -> {
                    loadZwerg1();
                    return null;
                });
    }

    /**
     * Like loadZwerg1, but for the second figure and its spinner pg3.
     */
    private void loadZwerg2() {
        ModelRenderable.builder()
                .setSource(this, de.dradatec.miasanmia.lens.R.raw.zwerg2)
                .build()
                .thenAccept(
                        modelRenderable -> {
                            this.zwerg2Ren = modelRenderable;
                            pg3.setVisibility(View.GONE);
                        }).exceptionally(ex -> {
                    loadZwerg2();
                    return null;
                });
    }


    /**
     * Each of the three avatar handlers picks a model and a shop URL, then swaps the model on the
     * placed node if there is one.
     */
    private void setupUIClicks(){
        btnClose.setOnClickListener(view -> {
            tutContainer.setVisibility(View.GONE);
            // Passing null removes every pending callback on the handler, which stops the tutorial
            // runnable from posting itself again.
            handler.removeCallbacksAndMessages(null);
        });

        avatar1.setOnClickListener(view -> {
            currentRenderable = teddyRen;
            currentShop = berniUrl;

            if (activeModel != null) {
                activeModel.setRenderable(currentRenderable);
            }
        });

        avatar2.setOnClickListener(view -> {
            // If zwerg1Ren has not loaded yet, currentRenderable becomes null and the placed node
            // is left without a model.
            currentRenderable = zwerg1Ren;
            currentShop = zwerg1Url;
            if (activeModel != null) {
                activeModel.setRenderable(currentRenderable);
            }
        });

        avatar3.setOnClickListener(view -> {
            currentRenderable = zwerg2Ren;
            currentShop = zwerg2Url;
            if (activeModel != null) {
                activeModel.setRenderable(currentRenderable);
            }
        });

        btnPhoto.setOnClickListener(view -> {

            // Hides the regular controls and shows the photo controls in their place.
            regularUI.setVisibility(View.GONE);
            photoUI.setVisibility(View.VISIBLE);

        });

        btnShop.setOnClickListener(view -> {
          // Hands the selected shop URL to whichever app handles ACTION_VIEW for it.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentShop)));
        });

        btnTakePic.setOnClickListener(view -> {
            takePhoto();
        });
        // Tapping the screenshot preview closes the share overlay and brings back the regular
        // controls.
        ssContainer.setOnClickListener(view -> {
            shareUI.setVisibility(View.GONE);
            regularUI.setVisibility(View.VISIBLE);
        });
        btnShare.setOnClickListener(view -> {
            sharePicture();
        });
    }
    /**
     * Shows the three tutorial texts in turn, 4000 ms apart, until btnClose clears the handler.
     * current is a one-element array so the anonymous Runnable can change it.
     */
    private void tutorialLoop(){
        int[] texts = getLocalizedTexts();
        int[] current = {0};
        Runnable tutorialRunnable = new Runnable() {
            @Override
            public void run() {
                // The text is read before the index moves on: with current at 0, 1, 2 the runnable
                // shows texts 0, 1, 2, then sets current back to 0.
                int text = texts[current[0]];

                if(current[0] < 2){
                    current[0]++;
                }else{
                    current[0] = 0;
                }

                tutText.setText(text);
                // Posting itself again keeps the loop going; the first run is posted without delay
                // below.
                handler.postDelayed(this, 4000);
            }
        };

        handler.post(tutorialRunnable);
    }

    private int[] getLocalizedTexts(){
        // The name is built from the locale, so locale "en" looks up ar_berni_tut1_en.
        // getIdentifier returns 0 when no string of that name exists.
        int res1 = getResources().getIdentifier("ar_berni_tut1_" + locale, "string", getPackageName());
        int res2 = getResources().getIdentifier("ar_berni_tut2_" + locale, "string", getPackageName());
        int res3 = getResources().getIdentifier("ar_berni_tut3_" + locale, "string", getPackageName());
        return new int[]{res1, res2, res3};
    }

    private String generateFilename() {
        // A year-to-second stamp, so two captures in the same second get the same name and the
        // later file replaces the earlier one.
        String date =
                new SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault()).format(new Date());
        return  date + "_screenshot.jpeg";
    }
    /**
     * Compresses the bitmap to JPEG at quality 85 in memory, then writes it under filename in the
     * app's private files directory, replacing any file already there. An IOException is only
     * logged, and the caller is not told.
     */
    private void saveBitmapToDisk(Bitmap bitmap, String filename) {

        try {
            FileOutputStream outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
            ByteArrayOutputStream outputData = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputData);
            try {
                outputData.writeTo(outputStream);
                outputStream.flush();
            } finally {
                // Closing in finally releases the file even when writeTo or flush throws.
                outputStream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
    }
    /**
     * Copies the rendered AR surface with PixelCopy. The result callback runs on a new
     * HandlerThread, which the callback ends once it has handled its single result.
     */
    private void takePhoto() {
        final String filename = generateFilename();
        ArSceneView view = arFragment.getArSceneView();

        // The bitmap matches the view's current size; createBitmap throws if the width or height
        // is zero.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        final HandlerThread handlerThread = new HandlerThread("PixelCopier");
        handlerThread.start();

        PixelCopy.request(view, bitmap, (copyResult) -> {
            if (copyResult == PixelCopy.SUCCESS) {
              saveBitmapToDisk(bitmap, filename);
              // The authority must match a FileProvider that covers getFilesDir(). currentUri is
              // set even when saveBitmapToDisk only logged an IOException.
              currentUri = FileProvider.getUriForFile(this, "de.dradatec.android.contentprovider",
                      new File(getFilesDir(), filename));
            } else {
                Toast toast = Toast.makeText(de.dradatec.miasanmia.lens.arzwerg.ZwergActivity.this,
                        "Fehler beim Speichern des Bildes.", Toast.LENGTH_LONG);
                toast.show();
            }
            // quitSafely lets the looper finish the messages already queued and then stops it, so
            // each capture starts and ends its own thread.
            handlerThread.quitSafely();
        }, new Handler(handlerThread.getLooper()));
    }
    /**
     * Shares the last capture; if no capture has succeeded, currentUri is null and the intent
     * carries no stream.
     */
    private void  sharePicture(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, currentUri);
        share.setType("image/jpeg");
        startActivity(share);
    }
}
