/*
 * Runs an AR screen where the user picks a trophy model, places it on a detected plane, poses it,
 * and captures a photo of the scene with a watermark overlay. The screen moves through five UI
 * groups (chooser, tutorial, photo, watermark and share), switched by the show methods and the
 * photo button. loadModel fetches and caches a Sceneform renderable per index, onTapPlane anchors
 * it, and takePhoto composites a PixelCopy of the AR view with a snapshot of the window. The JPEG
 * is then written through MediaStore on Android Q and later, or to the public Pictures folder
 * before that. dontSave and currentUri together decide whether checkDelete removes a capture that
 * was neither saved nor shared.
 */
package com.jalnenix.fcb.screens.ararena.trophy

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.network.GlideApp
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.Helpers
import com.jalnenix.fcb.utils.tracking.FcbTracking

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator3

import timber.log.Timber

class TrophyActivity : FcbActivity(), BaseArFragment.OnTapArPlaneListener {

    override fun getRouterContainerId(): Int = 0

    @Inject lateinit var fcbTracking: FcbTracking
    @Inject lateinit var locale: Locale

    private lateinit var arFragment: ArFragment
    private lateinit var btnClose: ImageView
    private lateinit var chooseUI: ViewGroup
    private lateinit var tutorialUI: ViewGroup
    private lateinit var photoUI: ViewGroup
    private lateinit var watermarkUI: ViewGroup
    private lateinit var shareUI: ViewGroup
    private lateinit var trophyVp: ViewPager2
    private lateinit var trophyIndicator: CircleIndicator3
    private lateinit var btnTrophyNext: TextView
    private lateinit var selectPodium: ImageView
    private lateinit var selectCL: ImageView
    private lateinit var selectDFB: ImageView
    private lateinit var selectMeister: ImageView
    private lateinit var progressPodium: ProgressBar
    private lateinit var progressCL: ProgressBar
    private lateinit var progressDFB: ProgressBar
    private lateinit var progressMeister: ProgressBar
    private lateinit var btnPhoto: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var btnShare: ImageView
    private lateinit var btnSave: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var ssContainer: ImageView
    private lateinit var adBanner: ImageView

    /**
     * Cache of built models by index (0 CL, 1 DFB, 2 Meister, 3 podium); setCurrentRenderable
     * fills it, and loadModel reuses a cached entry instead of downloading again.
     */
    private var clRenderable: Renderable? = null
    private var dfbRenderable: Renderable? = null
    private var meisterRenderable: Renderable? = null
    private var podiumRenderable: Renderable? = null

    /**
     * Set only by the pre-Q save path; savePicture hands it to the media scanner.
     */
    private var photoFile: File? = null

    /**
     * URI of the latest capture: a MediaStore item on Q and later, a FileProvider URI before that;
     * Uri.EMPTY means there is none.
     */
    private var currentUri: Uri = Uri.EMPTY

    /**
     * True while the latest Q capture has not been saved or shared; checkDelete removes the
     * MediaStore item only in that state.
     */
    private var dontSave: Boolean = true

    /**
     * Remote glTF binary models, built in loadModel with setIsFilamentGltf(true).
     */
    private val URL_CL = "https://img.club.example/image/upload/v1605108071/Club%20App/AR%20Trophy/CL_pokal_final.glb"
    private val URL_DFB = "https://img.club.example/image/upload/v1605108108/Club%20App/AR%20Trophy/DFB_Pokal_final.glb"
    private val URL_MEISTER = "https://img.club.example/image/upload/v1605108111/Club%20App/AR%20Trophy/Meisterschale_final.glb"
    /**
     * Podium variants, chosen by locale.path: "en" and "es" have their own file, and any other
     * value falls back to the DE file.
     */
    private val URL_PODIUM_DE = "https://img.club.example/image/upload/v1605108112/Club%20App/AR%20Trophy/Podeste_Pokale_DE_2k.glb"
    private val URL_PODIUM_EN = "https://img.club.example/image/upload/v1605108130/Club%20App/AR%20Trophy/Podeste_Pokale_EN_2k.glb"
    private val URL_PODIUM_ES = "https://img.club.example/image/upload/v1605108137/Club%20App/AR%20Trophy/Podeste_Pokale_ES_2k.glb"

    /**
     * {LOCALE} is replaced with locale.path in initUI before Glide loads the banner.
     */
    private val URL_AD_BANNER = "https://img.club.example/image/upload//banner/AR%20Trophy/Triple-Banner_{LOCALE}.jpg"
    private val URL_BANNER_LINK = "https://club.example/shop"

    /**
     * The tap listener is registered before any trophy exists; onTapPlane ignores taps until
     * loadModel has set mRenderable. freshSession then resets the capture and node state.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_trophy)
        arFragment = supportFragmentManager.findFragmentById(R.id.ux_fragment) as ArFragment
        arFragment.setOnTapArPlaneListener(this)
        initUI()
        freshSession()
    }

    /**
     * Binds views, wires listeners and loads the banner, then opens on the chooser.
     */
    private fun initUI() {
        btnClose = findViewById(R.id.btnClose)
        chooseUI = findViewById(R.id.chooseUI)
        trophyVp = findViewById(R.id.trophyVp)
        trophyIndicator = findViewById(R.id.indicator)
        btnTrophyNext = findViewById(R.id.btnTrophyNext)
        tutorialUI = findViewById(R.id.tutorialUI)
        photoUI = findViewById(R.id.photoUI)
        btnPhoto = findViewById(R.id.btnPhoto)
        seekBar = findViewById(R.id.seekBar)
        selectCL = findViewById(R.id.selectCL)
        progressCL = findViewById(R.id.progressCL)
        selectDFB = findViewById(R.id.selectDFB)
        progressDFB = findViewById(R.id.progressDFB)
        selectMeister = findViewById(R.id.selectMeister)
        progressMeister = findViewById(R.id.progressMeister)
        selectPodium = findViewById(R.id.selectPodium)
        progressPodium = findViewById(R.id.progressPodium)
        watermarkUI = findViewById(R.id.watermarkUI)
        shareUI = findViewById(R.id.shareUI)
        ssContainer = findViewById(R.id.ssContainer)
        btnBack = findViewById(R.id.btnBack)
        btnSave = findViewById(R.id.btnSave)
        btnShare = findViewById(R.id.btnShare)
        adBanner = findViewById(R.id.adBanner)

        btnClose.setOnClickListener { finish() }

        // Up to two pages on each side stay laid out so the transformer can offset neighbours;
        // each page shifts left by twice the margin per unit of position, so with a 20 px margin a
        // page at position 1 moves 40 px.
        trophyVp.offscreenPageLimit = 2
        val pageMargin = trophyVp.resources.getDimensionPixelOffset(R.dimen.ar_trophy_offset)
        trophyVp.setPageTransformer { page, position ->
            page.translationX = -(pageMargin * 2 * position)
        }
        trophyVp.adapter = TrophyAdapter()
        trophyIndicator.setViewPager(trophyVp)
        btnTrophyNext.setOnClickListener {
            // The chooser's pages show the Meister (page 0) and the podium, models 2 and 3.
            loadModel(if (trophyVp.currentItem == 0) 2 else 3)
            chooseUI.visibility = View.GONE
            showTutorial()
        }

        // Before capture, the plane dots and the node selection are hidden and the watermark is
        // shown, so the editing UI is not photographed; the 80 ms delay gives the views time to
        // redraw before takePhoto snapshots them.
        btnPhoto.setOnClickListener {
            val arSceneView = arFragment.arSceneView
            val planeRenderer = arSceneView.planeRenderer
            planeRenderer.isVisible = false
            trophyTransNode?.transformationSystem?.selectNode(null)
            photoUI.visibility = View.GONE
            watermarkUI.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            Handler(Looper.getMainLooper()).postDelayed({ takePhoto() }, 80)
        }

        // Index order in these lists must match the model indices used by loadModel and
        // setCurrentRenderable: 0 CL, 1 DFB, 2 Meister, 3 podium.
        selectButtons.clear()
        selectButtons.addAll(arrayListOf(selectCL, selectDFB, selectMeister, selectPodium))
        selectProgress.addAll(arrayListOf(progressCL, progressDFB, progressMeister, progressPodium))

        selectCL.setOnClickListener { loadModel(0) }
        selectDFB.setOnClickListener { loadModel(1) }
        selectMeister.setOnClickListener { loadModel(2) }
        selectPodium.setOnClickListener { loadModel(3) }

        btnBack.setOnClickListener { showPhoto() }
        btnSave.setOnClickListener {
            savePicture()
        }
        btnShare.setOnClickListener {
            sharePicture()
        }

        GlideApp.with(this)
                .load(URL_AD_BANNER.replace("{LOCALE}", locale.path))
                .into(adBanner)

        // The link is built by Helpers.buildParameteredShopUrl with locale.path, passed through
        // fcbTracking.buildTrackedUrl, and opened with ACTION_VIEW.
        adBanner.setOnClickListener {
            val bannerUrl = Helpers.buildParameteredShopUrl(URL_BANNER_LINK, locale.path)
            val trackedUrl = fcbTracking.buildTrackedUrl(bannerUrl)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackedUrl)))
        }
        showChooser()
    }

    /**
     * checkDelete must run before currentUri is cleared; otherwise an unsaved Q capture would lose
     * its URI and stay in MediaStore.
     */
    private fun freshSession() {
        Glide.with(this).clear(ssContainer)
        checkDelete()
        photoFile = null
        currentUri = Uri.EMPTY
        dontSave = true
        trophyNode = null
        trophyTransNode = null
        arFragment.arSceneView?.planeRenderer?.isVisible = true
    }

    /**
     * Builds the hierarchy AnchorNode (fixed to the hit), then TransformableRaiseNode (gestures
     * and rotation), then trophyNode (renderable, scale and seek-bar height).
     */
    override fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent) {
        if (mRenderable == null) {
            return
        }
        showPhoto()
        arFragment.arSceneView.planeRenderer.isShadowReceiver = false
        // The listener is removed so only one anchor is placed. onPause and onStop register it
        // again while no trophy is placed.
        arFragment.setOnTapArPlaneListener(null)

        val transformationSystem: TransformationSystem = arFragment.transformationSystem
        // A new recognizer is added to the shared transformation system, and the same instance is
        // handed to the node.
        val twoFingerDragGestureRecognizer = TwoFingerDragGestureRecognizer(transformationSystem.gesturePointersUtility)
        transformationSystem.addGestureRecognizer(twoFingerDragGestureRecognizer)

        val anchor = hitResult.createAnchor()
        val anchorNode = AnchorNode(anchor)
        anchorNode.setParent(arFragment.arSceneView.scene)

        trophyNode = Node()
        trophyNode?.renderable = mRenderable

        trophyTransNode = trophyNode?.let {
            TransformableRaiseNode(transformationSystem, twoFingerDragGestureRecognizer, it)
        }

        trophyTransNode?.apply {
            setParent(anchorNode)
            select()
            trophyNode?.setParent(trophyTransNode)

            // Applies the rotation and scale stored by the last setCurrentRenderable, which ran
            // while no node existed.
            rotationAndSize(currRotation, currScale)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Height is progress / 50 in scene units, so progress 25 lifts the model to y
                    // = 0.5 and progress 0 puts it back on the anchor.
                    val height = progress.toFloat() / 50
                    // The changed vector is written back through the setter so the node takes the
                    // new y.
                    trophyNode?.localPosition.let {
                        it?.y = height
                        trophyNode?.localPosition = it
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    /**
     * The model currently selected; it must be non-null before a trophy can be placed.
     */
    private var mRenderable: Renderable? = null
    private var trophyNode: Node? = null
    /**
     * Non-null once a trophy is anchored; onPause and onStop read it to decide whether to register
     * the tap listener again.
     */
    var trophyTransNode: TransformableNode? = null

    /**
     * The defaults match the CL and Meister settings in setCurrentRenderable.
     */
    private var currRotation = 0f
    private var currScale = 0.12f

    private val selectButtons = ArrayList<ImageView>()
    private val selectProgress = ArrayList<ProgressBar>()
    /**
     * Marks button which as selected, shows only its progress bar and dims it to 0.2 while
     * loading. It then either reuses a cached renderable, returning early from inside the when, or
     * downloads the URL. On async success the model is cached through setCurrentRenderable; on
     * failure a toast is shown.
     */
    internal fun loadModel(which: Int) {
        selectButtons.forEachIndexed { idx, button ->
            button.background = ContextCompat.getDrawable(this, if (idx == which) {
                R.drawable.background_trophy_select
            } else {
                R.drawable.background_trophy_tutorial
            })

        }
        selectProgress.forEachIndexed { idx, progress ->
            progress.visibility = if (idx == which) View.VISIBLE else View.GONE
        }

        selectButtons[which].alpha = 0.2f
        val urlToUse = when (which) {
            0 -> if (clRenderable != null) {
                setCurrentRenderable(clRenderable!!, which); return
            } else URL_CL
            1 -> if (dfbRenderable != null) {
                setCurrentRenderable(dfbRenderable!!, which); return
            } else URL_DFB
            2 -> if (meisterRenderable != null) {
                setCurrentRenderable(meisterRenderable!!, which); return
            } else URL_MEISTER
            else -> if (podiumRenderable != null) {
                setCurrentRenderable(podiumRenderable!!, which); return
            } else when (locale.path) {
                "en" -> URL_PODIUM_EN
                "es" -> URL_PODIUM_ES
                else -> URL_PODIUM_DE
            }
        }
        ModelRenderable.builder().setSource(this, Uri.parse(urlToUse))
                .setIsFilamentGltf(true).build().thenAccept { renderable ->
                    setCurrentRenderable(renderable, which)
                    selectButtons[which].alpha = 1f
                }
                .exceptionally { throwable ->
                    Toast.makeText(this, "Unable to load renderable: " + throwable?.localizedMessage, Toast.LENGTH_LONG)
                            .show()
                    null
                }
    }

    /**
     * Records ren as current and as the cache entry for which, and if a trophy is already placed
     * it swaps the model on the live node, so choosing another model after placement replaces it
     * in place. It then applies that model's pose: indices 1 and 3 are turned 180°, and the podium
     * uses half the trophies' scale (0.06 against 0.12).
     */
    private fun setCurrentRenderable(ren: Renderable, which: Int) {
        mRenderable = ren
        trophyNode?.renderable = ren
        when (which) {
            0 -> {
                clRenderable = ren
                rotationAndSize(0f, 0.12f)
            }
            1 -> {
                dfbRenderable = ren
                rotationAndSize(180f, 0.12f)
            }
            2 -> {
                meisterRenderable = ren
                rotationAndSize(0f, 0.12f)
            }
            else -> {
                podiumRenderable = ren
                rotationAndSize(180f, 0.06f)
            }
        }
        selectButtons[which].alpha = 1f
        selectProgress.forEach { it.visibility = View.GONE }
    }

    /**
     * Stores the values in currRotation and currScale so a later onTapPlane can apply them.
     * Rotation is about the up axis on the transformable node, and scale is uniform on the inner
     * node, so 0.12 shrinks each axis to 12 %.
     */
    private fun rotationAndSize(rot: Float, size: Float) {
        currRotation = rot
        currScale = size
        trophyTransNode?.localRotation = Quaternion(Vector3.up(), currRotation)
        trophyNode?.localScale = Vector3(currScale, currScale, currScale)
    }

    /**
     * Each show method makes one UI group visible and hides the others; showChooser, showPhoto and
     * showShare also report a screen name to fcbTracking.
     */
    private fun showChooser() {
        chooseUI.visibility = View.VISIBLE
        tutorialUI.visibility = View.GONE
        photoUI.visibility = View.GONE
        watermarkUI.visibility = View.GONE
        shareUI.visibility = View.GONE
        fcbTracking.trackTrophyScreen("02 select trophy")
    }

    internal fun showTutorial() {
        chooseUI.visibility = View.GONE
        tutorialUI.visibility = View.VISIBLE
        photoUI.visibility = View.GONE
        watermarkUI.visibility = View.GONE
        shareUI.visibility = View.GONE
        // Shows ArFragment's plane discovery hint while the user scans for a surface.
        arFragment.planeDiscoveryController?.show()

    }

    private fun showPhoto() {
        chooseUI.visibility = View.GONE
        tutorialUI.visibility = View.GONE
        photoUI.visibility = View.VISIBLE
        watermarkUI.visibility = View.GONE
        shareUI.visibility = View.GONE
        fcbTracking.trackTrophyScreen("03 take photo")
        // Restores what the photo button hid, used when returning from the share screen or after a
        // failed capture.
        arFragment.arSceneView?.planeRenderer?.isVisible = true
        trophyTransNode?.select()
    }

    internal fun showShare() {
        chooseUI.visibility = View.GONE
        tutorialUI.visibility = View.GONE
        photoUI.visibility = View.GONE
        watermarkUI.visibility = View.GONE
        shareUI.visibility = View.VISIBLE
        fcbTracking.trackTrophyScreen("04 photo taken")
    }

    /**
     * Captures in two layers: a drawing-cache snapshot of the whole window holding the watermark
     * and other views, and a PixelCopy of the AR scene view at its own size. The copy runs on a
     * HandlerThread created for this call. On success the composite is saved on that thread and
     * the UI switches to the share screen showing currentUri; on failure it returns to the photo
     * screen with a toast.
     */
    internal fun takePhoto() {
        val filename = generateFilename()
        val arSceneView = arFragment.arSceneView

        val view = watermarkUI.rootView
        view.setDrawingCacheEnabled(true)
        val drawableBitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
        drawableBitmap.setHasAlpha(true)
        view.setDrawingCacheEnabled(false)

        // The close button comes back only after the window snapshot, so it stays out of the
        // photo.
        btnClose.visibility = View.VISIBLE
        val arBitmap = Bitmap.createBitmap(arSceneView.width, arSceneView.height, Bitmap.Config.ARGB_8888)
        // Create a handler thread to offload the processing of the image.
        val handlerThread = HandlerThread("PixelCopier")
        handlerThread.start()
        // Make the request to copy.
        PixelCopy.request(arSceneView, arBitmap, { copyResult: Int ->
            if (copyResult == PixelCopy.SUCCESS) {
                val fBitmap = overlay(arBitmap, drawableBitmap)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveBitmapToDiskQ(fBitmap, filename)
                } else {
                    saveBitmapToDisk(fBitmap, filename)
                }
                runOnUiThread {
                    showShare()
                    GlideApp.with(this).load(currentUri).into(ssContainer)
                }
            } else {
                runOnUiThread {
                    showPhoto()
                    Toast.makeText(this, "Fehler beim Speichern des Bildes.", Toast.LENGTH_LONG).show()
                }
            }
            // Ends the thread once its callback has run.
            handlerThread.quitSafely()
        }, Handler(handlerThread.looper))
    }

    /**
     * Draws bmp2 onto bmp1 at (0, 0), then modifies and returns bmp1 itself, so the window
     * snapshot lies over the AR image with their top-left corners aligned.
     */
    internal fun overlay(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val canvas = Canvas(bmp1)
        canvas.drawBitmap(bmp2, 0f, 0f, null)
        return bmp1
    }

    /**
     * Fourteen digits of local date and time, followed by _screenshot.jpeg; two captures in the
     * same second get the same name.
     */
    private fun generateFilename(): String {
        val date: String = SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.getDefault()).format(Date())
        return "${date}_screenshot.jpeg"
    }

    /**
     * Pre-Q path: writes a quality-100 JPEG into a Club folder under the public Pictures
     * directory. On IOException out is reset to null, so photoFile and currentUri keep their
     * previous values.
     */
    internal fun saveBitmapToDisk(bitmap: Bitmap, filename: String) {

        var out: File? = null
        try {

            // Public pictures directory on external storage.
            val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()

            val parentDir = File("$picturesDirectory/Club")
            parentDir.mkdirs()
            out = File(parentDir, filename)
            FileOutputStream(out).use { fos ->
                val buffer = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffer)
                buffer.writeTo(fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            out = null
        }

        if (out != null) {
            photoFile = out
            // FileProvider only returns a shareable content URI if the app declares a provider
            // with this authority.
            currentUri = FileProvider.getUriForFile(this, "de.dradatec.android.contentprovider", out)
        }
    }

    /**
     * Q and later: inserts a MediaStore row under Pictures/Club and streams the JPEG into it, so
     * the image is in the gallery right after capture. checkDelete runs before currentUri is
     * replaced, so it removes the previous unsaved capture, and dontSave marks the new one as
     * unsaved until savePicture runs. Any exception is only logged.
     */
    internal fun saveBitmapToDiskQ(bitmap: Bitmap, filename: String) {
        val relativeLocation: String = Environment.DIRECTORY_PICTURES + File.separator + "Club"
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

        try {
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                val stream = contentResolver.openOutputStream(it)
                stream?.let { st ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, st)
                    st.close()
                    checkDelete()
                    currentUri = it
                    dontSave = true
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * savePicture runs first so that on Q the capture is kept after sharing; the read-grant flag
     * lets the receiving app open currentUri.
     */
    private fun sharePicture() {
        fcbTracking.trackTrophyShare()
        savePicture()

        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, currentUri)
        intent.type = "image/jpeg"
        startActivity(intent)
    }

    /**
     * On Q the image already exists in MediaStore, so saving only clears dontSave to stop
     * checkDelete from removing it. Before Q, a media-scan broadcast of photoFile makes the
     * gallery index it. The toast shows in either case.
     */
    private fun savePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dontSave = false
        } else {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            photoFile?.let {
                val contentUri: Uri = Uri.fromFile(it)
                mediaScanIntent.data = contentUri
                this.sendBroadcast(mediaScanIntent)
            }
        }
        Toast.makeText(this, localization.getValue(R.string.fcbcamera_trophy_saved), Toast.LENGTH_SHORT).show()
    }

    /**
     * Removes the current MediaStore item only on Q and later, only while it is unsaved and a URI
     * exists, then clears currentUri; pre-Q files are never removed here. Delete failures are
     * logged, and the URI is cleared anyway.
     */
    private fun checkDelete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dontSave && currentUri != Uri.EMPTY) {
            try {
                contentResolver.delete(currentUri, null, null)
            } catch (e: Exception) {
                Timber.e(e)
            }
            currentUri = Uri.EMPTY
        }
    }

    inner class TrophyAdapter: RecyclerView.Adapter<TrophyAdapter.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(LayoutInflater.from(parent.context).inflate(R.layout.item_trophy, parent, false))

        /**
         * The pager shows a single page, so the click handler below only ever loads the Meister.
         */
        override fun getItemCount() = 1

        /**
         * Position 0 shows the Meister image and loads model 2; any other position would show the
         * podium and load model 3.
         */
        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.trophy.setImageResource(if (position == 0) R.drawable.ar_trophy_meister else R.drawable.ar_trophy_podium_chooser)

            // we load the model based on the viewpager position
            holder.itemView.setOnClickListener {
                loadModel(if (position == 0) 2 else 3)
                chooseUI.visibility = View.GONE
                showTutorial()
            }
        }

        inner class VH(view: View): RecyclerView.ViewHolder(view) {
            val trophy: ImageView = view.findViewById(R.id.trophy)
        }
    }

    override fun onPause() {
        super.onPause()
        // Registered again only while no trophy is placed, so resuming never places a second anchor.
        if (trophyTransNode == null) arFragment.setOnTapArPlaneListener(this)
    }

    override fun onStop() {
        super.onStop()
        if (trophyTransNode == null) arFragment.setOnTapArPlaneListener(this)
    }

    override fun onDestroy() {
        // An unsaved capture is removed when the screen is destroyed.
        checkDelete()
        super.onDestroy()
    }

    override fun inject() {
        super.inject()
        activityComponent.inject(this)
    }

}
