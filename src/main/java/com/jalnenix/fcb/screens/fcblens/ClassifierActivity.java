/*
 * Runs live camera classification and opens a localized video when a known item is held in view.
 * Each preview frame is copied into a reused bitmap and classified on a background thread. The
 * result title must stay the same for over 1100 ms, with confidence above 0.7, before
 * processResult looks it up in tagMap. A hit resolves the video id for the intent's locale,
 * records a tracking event, fills videoMetadata and starts the video player activity by class
 * name. processResult relies on tagMap and localePath, both filled in onSafeCreate.
 */
package com.jalnenix.fcb.screens.fcblens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.batch.android.Batch;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImpl;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ClassifierActivity extends CameraActivity implements ImageReader.OnImageAvailableListener {
    private static final Size DESIRED_PREVIEW_SIZE = new Size(640, 480);

    private MSCognitiveServicesClassifier classifier;
    private Integer sensorOrientation;
    private Bitmap rgbFrameBitmap = null;

    /**
     * Milliseconds the current title has been seen without interruption; recomputed on every
     * classified frame.
     */
    private double timeMatched = 0;

    /**
     * SystemClock.uptimeMillis value when trackedObj was first seen in its current run.
     */
    private double firstMatchTimestamp;

    /**
     * Title of the recognition currently being timed.
     */
    private String trackedObj;

    /**
     * Locale code from the ARG_LOCALE extra; used both to pick a video id per tag and to build the
     * tutorial text resource name.
     */
    private String localePath;

    /**
     * When true, the next result starts a fresh timing run; set again after a match so the item
     * must be held steady once more before the player reopens.
     */
    private boolean firstScan = true;

    private String kalturaDomain, kalturaPartnerId;

    /**
     * Reused for every match; its id and category are overwritten before each player launch.
     */
    private final VideoMetadata videoMetadata = new VideoMetadata();

    /**
     * Maps each main tag, which the classifier title must equal, to its label and per-locale video
     * ids.
     */
    private final Map<String, Map<String, String>> tagMap = new HashMap<>();

    private FcbTracking fcbTracking;

    /**
     * Called through injection to supply the tracker used in processResult.
     */
    public void setAnalytics(FcbTracking fcbTracking) {
        this.fcbTracking = fcbTracking;
    }

    @Override
    protected void inject() {
        // Base class injection runs first, then this activity's own members are injected from the
        // activity component.
        super.inject();
        getActivityComponent().inject(this);
    }

    @Override
    protected void onSafeCreate(final Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        // The launching intent must carry extras with ARG_LOCALE; only the values de, en and es
        // match keys in the per-tag maps.
        Bundle data = getIntent().getExtras();
        localePath = data.getString("ARG_LOCALE");

        // Each key equals the de id inside its own map, so a classifier title equal to that id
        // selects the entry.
        tagMap.put("0_0gui27o5", getLocalizedVideoMap("0_0gui27o5")); //Ribery
        tagMap.put("0_1w94ril8", getLocalizedVideoMap("0_1w94ril8")); //Hitzfeld
        tagMap.put("0_5zz37xjw", getLocalizedVideoMap("0_5zz37xjw")); //Schweinsteiger
        tagMap.put("0_7imt9ptp", getLocalizedVideoMap("0_7imt9ptp")); //Lahm
        tagMap.put("0_8ys6v6d1", getLocalizedVideoMap("0_8ys6v6d1")); //Kahn
        tagMap.put("0_9xgwz0ju", getLocalizedVideoMap("0_9xgwz0ju")); //Robben
        tagMap.put("0_aoq0lt9v", getLocalizedVideoMap("0_aoq0lt9v")); //Hoffmann
        tagMap.put("0_bc06cgi2", getLocalizedVideoMap("0_bc06cgi2")); //Rohr
        tagMap.put("0_esmihzjg", getLocalizedVideoMap("0_esmihzjg")); //Pokal
        tagMap.put("0_pql6hkhj", getLocalizedVideoMap("0_pql6hkhj")); //Effenberger
        tagMap.put("0_s25l3ebv", getLocalizedVideoMap("0_s25l3ebv")); //Weltpokal 2001
        tagMap.put("0_us4kzuxy", getLocalizedVideoMap("0_us4kzuxy")); //Landauer
        tagMap.put("1_lu6bdvmv", getLocalizedVideoMap("1_lu6bdvmv")); //John
        tagMap.put("1_9l1hnv4x", getLocalizedVideoMap("1_9l1hnv4x")); //Augenthaler

        // Server and partner values are passed unchanged to the video player as intent extras.
        kalturaDomain = ARFragment.KALTURA_DOMAIN;
        kalturaPartnerId = ARFragment.KALTURA_PARTNERID;
    }

    @Override
    protected void onStart() {
        super.onStart();

        final ViewGroup container = findViewById(R.id.tutContainer);
        TextView title = findViewById(R.id.lens_tut_title);

        // For locale en this resolves the string resource ararena_ar_lens_text_key_en.
        String keyLocale = "_" + localePath;
        int resKey = getResources().getIdentifier("ararena_ar_lens_text_key" + keyLocale, "string", getPackageName());
        title.setText(resKey);

        // Tapping the tutorial overlay hides it.
        container.setOnClickListener(v -> container.setVisibility(View.GONE));
    }

    /**
     * Builds the lookup for one main tag: a label used as the tracking category, plus video ids
     * keyed by de, en and es. Each case returns a new anonymous HashMap subclass filled in its
     * initializer. An unknown tag falls through to an empty map, so every lookup on it returns
     * null.
     */
    private Map<String, String> getLocalizedVideoMap(final String mainTag) {
        switch (mainTag) {
            case "0_0gui27o5": //Ribery
                return new HashMap<String, String>() {{
                    put("label", "ribery");
                    put("de", "0_0gui27o5");
                    put("en", "0_f9u4iq9r");
                    put("es", "0_9k9i3lcg");
                }};
            case "0_1w94ril8": //Hitzfeld
                return new HashMap<String, String>() {{
                    put("label", "hitzfeld");
                    put("de", "0_1w94ril8");
                    put("en", "0_mig0nbjx");
                    put("es", "0_zbtr1wiu");
                }};
            case "0_5zz37xjw": //Schweinsteiger
                return new HashMap<String, String>() {{
                    put("label", "schweinsteiger");
                    put("de", "0_5zz37xjw");
                    put("en", "0_lwni9tg7");
                    put("es", "0_utsso1ie");
                }};
            case "0_7imt9ptp": //Lahm
                return new HashMap<String, String>() {{
                    put("label", "lahm");
                    put("de", "0_7imt9ptp");
                    put("en", "0_zt591it0");
                    put("es", "0_yy3okyx3");
                }};
            case "0_8ys6v6d1": //Kahn
                return new HashMap<String, String>() {{
                    put("label", "kahn");
                    put("de", "0_8ys6v6d1");
                    put("en", "0_gdtu44n0");
                    put("es", "0_oqjk4bd3");
                }};
            case "0_9xgwz0ju": //Robben
                return new HashMap<String, String>() {{
                    put("label", "robben");
                    put("de", "0_9xgwz0ju");
                    put("en", "0_jevh6akm");
                    put("es", "0_j0axtn6l");
                }};
            case "0_aoq0lt9v": //Hoffmann
                return new HashMap<String, String>() {{
                    put("label", "hoffmann");
                    put("de", "0_aoq0lt9v");
                    put("en", "0_56k4qyd0");
                    put("es", "0_1f9unj49");

                }};
            case "0_bc06cgi2": //Rohr
                return new HashMap<String, String>() {{
                    put("label", "rohr");
                    put("de", "0_bc06cgi2");
                    put("en", "0_tuvqgg7k");
                    put("es", "0_vl0tpgb0");
                }};
            case "0_esmihzjg": //Pokal
                return new HashMap<String, String>() {{
                    put("label", "weltpokal2013");
                    put("de", "0_esmihzjg");
                    put("en", "0_h0u7t8jn");
                    put("es", "0_x0tx0kbn");
                }};
            case "0_pql6hkhj": //Effenberger
                return new HashMap<String, String>() {{
                    put("label", "effenberger");
                    put("de", "0_pql6hkhj");
                    put("en", "0_yvywnfsy");
                    put("es", "0_qhwjdark");
                }};
            case "0_s25l3ebv": //Weltpokal 2001
                return new HashMap<String, String>() {{
                    put("label", "weltpokal2001");
                    put("de", "0_s25l3ebv");
                    put("en", "0_awn49xo8");
                    put("es", "0_25s9rqfd");

                }};
            case "0_us4kzuxy": //Landauer
                return new HashMap<String, String>() {{
                    put("label", "landauer");
                    put("de", "0_us4kzuxy");
                    put("en", "0_lwdip4fc");
                    put("es", "0_d4h8r3g7");
                }};
            case "1_lu6bdvmv": //John
                return new HashMap<String, String>() {{
                    put("label", "john");
                    put("de", "1_lu6bdvmv");
                    put("en", "1_xt1p4a8s");
                    put("es", "1_dmkltq65");
                }};
            case "1_9l1hnv4x": //Augenthaler
                return new HashMap<String, String>() {{
                    put("label", "augenthaler");
                    put("de", "1_9l1hnv4x");
                    put("en", "1_upky2lum");
                    put("es", "1_0tg1rar9");
                }};
        }

        return new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.camera_connection_fragment;
    }

    @Override
    protected Size getDesiredPreviewFrameSize() {
        return DESIRED_PREVIEW_SIZE;
    }

    @Override
    public void onPreviewSizeChosen(final Size size, final int rotation) {
        // A new classifier is created each time a preview size is chosen.
        classifier = new MSCognitiveServicesClassifier(this);

        previewWidth = size.getWidth();
        previewHeight = size.getHeight();

        // Difference between sensor rotation and screen orientation, e.g. 90 - 0 = 90; passed with
        // every frame to the classifier.
        sensorOrientation = rotation - getScreenOrientation();

        // One ARGB bitmap of the preview size, 640x480 when the desired size is granted, is reused
        // for every frame.
        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        yuvBytes = new byte[3][];
    }

    @Override
    protected void processImageRGBbytes(int[] rgbBytes) {
        // Copies rows with a stride of previewWidth, so rgbBytes needs previewWidth*previewHeight
        // entries, 307200 at 640x480.
        rgbFrameBitmap.setPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight);

        runInBackground(
                () -> {
                    final Classifier.Recognition result = classifier.classifyImage(rgbFrameBitmap, sensorOrientation);

                    // On the first frame, or the first after a match, tracking restarts with this
                    // title, so the check below gives a timeMatched of about zero.
                    if (firstScan) {
                        trackedObj = result.getTitle();
                        firstMatchTimestamp = SystemClock.uptimeMillis();
                        firstScan = false;
                    }

                    // Example: title A at t=1000 starts a run; A again at 2200 gives timeMatched
                    // 1200; B at 1500 instead resets it to 0 and restarts the run from 1500.
                    if (result.getTitle().equals(trackedObj)) { //If it's the same object as previously recognized
                        timeMatched = SystemClock.uptimeMillis() - firstMatchTimestamp;
                    } else {
                        timeMatched = 0;
                        trackedObj = result.getTitle();
                        firstMatchTimestamp = SystemClock.uptimeMillis();
                    }

                    // Both conditions must hold on the same frame: after 1200 ms held, confidence
                    // 0.8 proceeds, while 0.6 waits for a later frame.
                    if (timeMatched > 1100 && result.getConfidence() > 0.7) {
                        processResult(result.getTitle());
                    }

                    // The inherited flag and callback are reset and run after every frame, whether
                    // or not a match occurred.
                    computing = false;

                    if (postInferenceCallback != null) {
                        postInferenceCallback.run();
                    }
                }
        );
    }

    private void processResult(final String label) {
        // Titles not present in tagMap are ignored and leave the timing run going.
        if (tagMap.keySet().contains(label)) {
            // Restarts timing so the next frame begins a new run instead of matching again at
            // once.
            firstScan = true;
            // Video id for the current locale; a locale other than de, en or es yields null here.
            String videoId = tagMap.get(label).get(localePath);
            String trackingCategory = tagMap.get(label).get("label");

            fcbTracking.trackFcbLensScan(trackingCategory);

            videoMetadata.setVideoId(videoId);
            videoMetadata.setCategory(trackingCategory);

            openVideoPlayer();
        }
    }

    private void openVideoPlayer() {
        Intent videoPlayer;
        try {
            // The player activity is loaded by name; if loading or starting it throws, the
            // exception is logged and nothing opens.
            videoPlayer = new Intent(this, Class.forName("de.dradatec.miasanmia.kaltura.VideoPlayerActivity"));

            videoPlayer.putExtra("SERVER_URL_ARG", kalturaDomain);
            videoPlayer.putExtra("PARTNER_ID_ARG", kalturaPartnerId);
            videoPlayer.putExtra("VIDEO_METADATA_ARG", videoMetadata);

            videoPlayer.putExtra("VIDEO_TRACKING_INTERFACE_ARG", new TrackingInterfaceImpl());

            // In-app messaging is put into do-not-disturb before the player starts.
            Batch.Messaging.setDoNotDisturbEnabled(true);
            startActivity(videoPlayer);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected int getRouterContainerId() {
        return 0;
    }
}
