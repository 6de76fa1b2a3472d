/*
 * Runs an AR flow where the user picks a trophy, taps a detected plane to place it, adjusts it,
 * and captures the scene with a watermark into a JPEG they can save or share. The chooser,
 * tutorial, photo and share panels are switched by the show* methods, and only one is visible at a
 * time. loadModel fetches glTF models by index and caches them, and setCurrentRenderable applies
 * each model's rotation and scale, which onTapPlane reuses when it anchors the node. takePhoto
 * writes the capture and sets currentUri, which share, preview and deletion all read. dontSave and
 * checkDelete together discard captures on Q and later that were never saved or shared.
 */
package de.dradatec.miasanmia.lens.artrophy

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
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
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
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.lens.R
import de.dradatec.miasanmia.lens.custom.SwlensCentral
import de.dradatec.miasanmia.lens.databinding.ActivityTrophyBinding
import de.dradatec.miasanmia.lens.model.ARRoomConfig
import de.dradatec.miasanmia.tools.WebUtils
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity is its own plane-tap listener. onTapPlane removes it after the first placement, and
 * onPause/onStop restore it only while nothing is placed.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class TrophyActivity : AppCompatActivity(), BaseArFragment.OnTapArPlaneListener {


    // ar content
    private var mRenderable: Renderable? = null
    /**
     * These hold one cache slot per model index (0 CL, 1 DFB, 2 Meister, 3 podium), filled by
     * setCurrentRenderable, so selecting a model again skips the download. mRenderable is
     * whichever one is active.
     */
    private var clRenderable: Renderable? = null
    private var dfbRenderable: Renderable? = null
    private var meisterRenderable: Renderable? = null
    private var podiumRenderable: Renderable? = null

    // urls
    private val URL_CL = "https://img.club.example/image/upload/v1605108071/Club%20App/AR%20Trophy/CL_pokal_final.glb"
    /**
     * These are the remote glTF sources for indices 1 and 2. The podium has three locale variants,
     * chosen in loadModel from givenLocale.
     */
    private val URL_DFB = "https://img.club.example/image/upload/v1605108108/Club%20App/AR%20Trophy/DFB_Pokal_final.glb"
    private val URL_MEISTER = "https://img.club.example/image/upload/v1605108111/Club%20App/AR%20Trophy/Meisterschale_final.glb"
    private val URL_PODIUM_DE = "https://img.club.example/image/upload/v1605108112/Club%20App/AR%20Trophy/Podeste_Pokale_DE_2k.glb"
    private val URL_PODIUM_EN = "https://img.club.example/image/upload/v1605108130/Club%20App/AR%20Trophy/Podeste_Pokale_EN_2k.glb"
    private val URL_PODIUM_ES = "https://img.club.example/image/upload/v1605108137/Club%20App/AR%20Trophy/Podeste_Pokale_ES_2k.glb"
    /**
     * "{LOCALE}" is replaced with givenLocale in initUI, so locale "en" gives a URL ending in
     * Triple-Banner_en.jpg.
     */
    private val URL_AD_BANNER = "https://img.club.example/image/upload/banner/AR%20Trophy/Triple-Banner_{LOCALE}.jpg"
    private var URL_BANNER_LINK = "https://shop.club.example/ar-trophy-shop-banner-{LOCALE}"

    // session resources
    private var photoFile: File? = null
    /**
     * Uri.EMPTY means there is no capture yet. On Q and later this holds the MediaStore URI; on
     * older versions it holds a FileProvider URI for photoFile.
     */
    private var currentUri: Uri = Uri.EMPTY

    /**
     * When true, the current Q capture is temporary and checkDelete will remove it. savePicture
     * sets it to false so the image is kept.
     */
    private var dontSave = true
    /**
     * Starts at 0.12, the same scale setCurrentRenderable uses for the single cups.
     */
    private var currScale = .12f

    // binding
    private lateinit var binding: ActivityTrophyBinding

    // data logic
    private lateinit var config: ARRoomConfig

    // select trophy logic
    private lateinit var arFragment: ArFragment
    /**
     * trophyNode carries the renderable, the scale and the seekbar height. trophyTransNode is its
     * gesture-driven parent and carries the rotation. Both stay null until the first plane tap.
     */
    private var trophyNode: Node? = null
    private var trophyTransNode: TransformableNode? = null

    // update selector details
    private val selectButtons = ArrayList<ImageView>()
    /**
     * These lists run parallel to the model indices 0–3, in the order initUI adds them, and
     * loadModel and setCurrentRenderable index both by `which`.
     */
    private val selectProgress = ArrayList<ProgressBar>()

    /**
     * Stays "de" until onCreate overwrites it with the locale from the config.
     */
    private var givenLocale = "de"

    /**
     * The order matters. config must be read before initUI, which uses its texts and givenLocale.
     * arFragment must be found before freshSession, which touches its scene view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view + content
        binding = ActivityTrophyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // add data logic
        config = intent?.extras?.get("config") as ARRoomConfig
        // The locale drives the banner image, the banner link and which podium model is loaded.
        givenLocale = config.localePath

        // ar fragment
        arFragment = (supportFragmentManager.findFragmentById(R.id.ux_fragment) as ArFragment).also {
            it.setOnTapArPlaneListener(this)
        }

        initUI()

        freshSession()
    }

    /**
     * Fills texts from the config, wires the pager and every panel's buttons, then opens the
     * chooser panel.
     */
    private fun initUI() = with(binding) {

        // initial
        chooseUI.trophyTitle.text = config.arConfig?.chooseTrophyTitle
        chooseUI.btnTrophyNext.text = config.arConfig?.chooseNextButton
        tutorialUI.tutTitle.text = config.arConfig?.tutorialTrophyTitle
        tutorialUI.tutText.text = config.arConfig?.tutorialTrophyText
        watermarkUI.fcbcameraTrophyWatermark.text = config.arConfig?.shareWatermarkText

        // general listeners
        btnClose.setOnClickListener { finish() }

        // choose trophys adapter
        chooseUI.trophyVp.apply {
            offscreenPageLimit = 2
            // Each page is shifted by -position × 2 × offset so that neighbouring pages peek in.
            // For example, with a 20 px offset a page at position 1 moves -40 px.
            val offset = resources.getDimensionPixelOffset(R.dimen.ar_trophy_offset)
            val offsetPx = offset * 2
            setPageTransformer { page, position ->
                val myOffset = position * -offsetPx
                    page.translationX = myOffset
            }
            adapter = TrophyAdapter()
        }
        chooseUI.indicator.setViewPager(chooseUI.trophyVp)

        // inflate ar tutorial step // change control visiblity
        chooseUI.btnTrophyNext.setOnClickListener {
            // The chooser's pages show the Meister (page 0) and the podium, models 2 and 3.
            loadModel(if (chooseUI.trophyVp.currentItem == 0) 2 else 3)
            chooseUI.root.visibility = View.GONE
            showTutorial()
        }

        // take photo button
        photoUI.btnPhoto.setOnClickListener {
            // deactivate renderer and control
            arFragment.arSceneView.planeRenderer.isVisible = false
            // Deselecting hides the node's selection visual so it doesn't show up in the captured
            // image.
            trophyTransNode?.transformationSystem?.selectNode(null)
            photoUI.root.visibility = View.GONE
            // The watermark must be visible for takePhoto's drawing-cache snapshot. The 80 ms post
            // below lets these visibility changes apply before the capture runs. takePhoto shows
            // the close button again.
            watermarkUI.root.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            // take photo after a short delay
            Handler(Looper.getMainLooper()).postDelayed( {takePhoto() }, 80)
        }
        selectButtons.clear()
        // The order must match the model indices used by loadModel: CL, DFB, Meister, podium.
        selectButtons.addAll(arrayListOf(photoUI.selectCL, photoUI.selectDFB, photoUI.selectMeister, photoUI.selectPodium))
        selectProgress.addAll(arrayListOf(photoUI.progressCL, photoUI.progressDFB, photoUI.progressMeister, photoUI.progressPodium))
        // After placement these swap the model on the existing node through setCurrentRenderable
        // instead of creating a new anchor.
        photoUI.selectCL.setOnClickListener {
            loadModel(0)
        }
        photoUI.selectDFB.setOnClickListener {
            loadModel(1)
        }
        photoUI.selectMeister.setOnClickListener {
            loadModel(2)
        }
        photoUI.selectPodium.setOnClickListener {
            loadModel(3)
        }
        shareUI.btnBack.setOnClickListener {
            // Goes back to framing. The last capture stays in currentUri until the next capture or
            // checkDelete replaces it.
            showPhoto()
        }
        shareUI.btnSave.setOnClickListener {
            savePicture()
        }
        shareUI.btnShare.setOnClickListener {
            sharePicture()
        }
        // banner update and on click
        shareUI.adBanner.loadOptimizedDelayed(URL_AD_BANNER.replace("{LOCALE}", givenLocale), TransformationPreset.Original)
        shareUI.adBanner.setOnClickListener {
            WebUtils().openURLInExternalApp(URL_BANNER_LINK.replace("{LOCALE}", givenLocale), this@TrophyActivity)
        }

        // show first step
        showChooser()
    }

    /**
     * Resets the capture and placement state. checkDelete must run before currentUri is cleared,
     * because it reads currentUri to find the unsaved Q capture to delete.
     */
    private fun freshSession() = with(binding) {
        // fresh session
        with(Glide.with(this@TrophyActivity)) {
            clear(shareUI.ssContainer)
        }
        checkDelete()
        photoFile = null
        currentUri = Uri.EMPTY
        dontSave = true
        trophyNode = null
        trophyTransNode = null
        arFragment.arSceneView?.planeRenderer?.isVisible = true
    }

    /**
     * Taps are ignored until some model has finished loading. The first accepted tap switches to
     * the photo panel and anchors the active model at the hit pose.
     */
    override fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent) {
        if (mRenderable == null) {
            return  // We cant add it without information.
        }
        showPhoto()

        // disable any changes to plane
        arFragment.arSceneView.planeRenderer.isShadowReceiver = false
        // Only the first tap places a trophy. Later taps on planes are ignored until the listener
        // is set again in onPause or onStop while no trophy is placed.
        arFragment.setOnTapArPlaneListener(null)

        // add two finger drag gesture
        val transformationSystem = arFragment.getTransformationSystem()
        // The same recognizer is registered with the transformation system and passed to the node
        // below, so both work with one gesture instance.
        val gestureRecognizer = transformationSystem.gesturePointersUtility.let { TwoFingerDragGestureRecognizer(it) }
        transformationSystem.addGestureRecognizer(gestureRecognizer)

        // Create the Anchor
        val anchor = hitResult.createAnchor()
        val anchorNode = AnchorNode(anchor)
        // The anchor node sits under the scene at the hit pose; the gesture node and then the
        // model node hang beneath it.
        anchorNode.setParent(arFragment.arSceneView.scene)
        // Keeping the model on a separate child node lets the seekbar change only its local height
        // and scale, while gestures act on the parent.
        trophyNode = Node().apply {
            renderable = mRenderable
        }
        trophyTransNode = trophyNode?.let {
            TransformableRaiseNode(transformationSystem, gestureRecognizer, it).apply {
                setParent(anchorNode)
                select()
            }
        }
        trophyNode?.setParent(trophyTransNode)
        // Applies the rotation and scale that the last setCurrentRenderable call stored, since the
        // model may have loaded before anything was placed.
        rotationAndSize(currRotation, currScale)


        // adjust height seekbar
        binding.photoUI.seekBar.setOnSeekBarChangeListener( object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val max = 100f
                // Height is progress / 50, so progress 0 gives 0, 50 gives 1.0 and 100 gives 2.0,
                // as a local y in the gesture node's space.
                val height = progress.toFloat() / (max/2f)
                trophyNode?.localPosition?.let {
                    it.y = height
                    // The changed vector is written back through the setter so the node takes the
                    // new position.
                    trophyNode?.localPosition = it
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    // load the model by index
    private fun loadModel(which: Int) {
        selectButtons.forEachIndexed { index, button ->
            button.background = ContextCompat.getDrawable(
                this,
                if (index == which)
                    de.dradatec.miasanmia.lens.R.drawable.background_trophy_select
                else
                    de.dradatec.miasanmia.lens.R.drawable.background_trophy_tutorial
            )
        }
        selectProgress.forEachIndexed { index, progressBar ->
            progressBar.visibility =
                if (index == which)
                    View.VISIBLE
                else
                    View.GONE
        }
        selectButtons[which].alpha = .2f

        // Each branch either returns early with a cached renderable or yields the URL to download.
        val url = when (which) {
            0 -> {
                if (clRenderable != null) {
                    clRenderable?.let { setCurrentRenderable(it, which); return }
                }
                URL_CL
            }
            1 -> {
                if (dfbRenderable != null) {
                    dfbRenderable?.let { setCurrentRenderable(it, which); return }
                }
                URL_DFB
            }
            2 -> {
                if (meisterRenderable != null) {
                    meisterRenderable?.let { setCurrentRenderable(it, which); return }
                }
                URL_MEISTER
            }
            else -> {
                if (podiumRenderable != null) {
                    podiumRenderable?.let { setCurrentRenderable(it, which); return }
                }
                // "en" and "es" get their own podium, and any other locale falls back to the
                // German one.
                when (givenLocale) {
                    "en" -> URL_PODIUM_EN
                    "es" -> URL_PODIUM_ES
                    else -> URL_PODIUM_DE
                }
            }
        }

        // Builds the model asynchronously as a Filament glTF from the URL. On success it becomes
        // the active model; on failure a Toast shows the error and the cache slot stays empty, so
        // the next selection tries again.
        ModelRenderable.builder()
            .setSource(this, Uri.parse(url))
            .setIsFilamentGltf(true)
            .build()
            .thenAccept { renderable:ModelRenderable ->
                setCurrentRenderable(renderable, which).also {
                    selectButtons[which].alpha = 1f
                }
            }
            .exceptionally { throwable: Throwable? ->
                Toast.makeText(this, "Unable to load renderable: " + throwable?.localizedMessage, Toast.LENGTH_LONG)
                    .show()
                null
            }
    }

    /**
     * Makes the renderable active, swaps it onto the placed node if there is one, caches it in its
     * slot and applies that model's pose. For example, DFB turns 180° at scale 0.12, and the
     * podium turns 180° at 0.06, half the cup scale.
     */
    private fun setCurrentRenderable(ren: Renderable, which: Int) {
        mRenderable = ren
        trophyNode?.renderable = mRenderable
        when (which) {
            0 -> {
                clRenderable = ren
                rotationAndSize(0f, .12f)
            }
            1 -> {
                dfbRenderable = ren
                rotationAndSize(180f, .12f)
            }
            2 -> {
                meisterRenderable = ren
                rotationAndSize(0f, .12f)
            }
            else -> {
                podiumRenderable = ren
                rotationAndSize(180f, .06f)
            }
        }
        selectButtons[which].alpha = 1f
        // Hides every progress bar, not only the one for `which`.
        selectProgress.forEach { it.visibility = View.GONE }
    }

    /**
     * Stored so that onTapPlane can apply the last chosen model's orientation when the node is
     * created later.
     */
    private var currRotation = 0f
    // use to rotate correct model
    private fun rotationAndSize(angle: Float, size: Float) {
        currRotation = angle
        currScale = size
        // Rotation is set on the gesture node around its up axis, while scale is set on the inner
        // model node.
        trophyTransNode?.localRotation = Quaternion(Vector3.up(), currRotation)
        trophyNode?.localScale = Vector3(currScale, currScale, currScale)
    }

    /**
     * Each show* method makes exactly one of the five panels visible. This one also reports the
     * screen name to tracking when a tracker is present.
     */
    private fun showChooser() {
        binding.chooseUI.root.visibility = View.VISIBLE
        binding.tutorialUI.root.visibility = View.GONE
        binding.photoUI.root.visibility = View.GONE
        binding.watermarkUI.root.visibility = View.GONE
        binding.shareUI.root.visibility = View.GONE
        SwlensCentral.apply { trackingInterfaceLens?.trackTrophyScreen("02 select trophy", loggedIn) }
    }

    private fun showTutorial() {
        binding.chooseUI.root.visibility = View.GONE
        binding.tutorialUI.root.visibility = View.VISIBLE
        binding.photoUI.root.visibility = View.GONE
        binding.watermarkUI.root.visibility = View.GONE
        binding.shareUI.root.visibility = View.GONE
        // Shows the plane-discovery hint while the user looks for a surface to tap.
        arFragment.planeDiscoveryController?.show()
    }

    private fun showPhoto() {
        binding.chooseUI.root.visibility = View.GONE
        binding.tutorialUI.root.visibility = View.GONE
        binding.photoUI.root.visibility = View.VISIBLE
        binding.watermarkUI.root.visibility = View.GONE
        binding.shareUI.root.visibility = View.GONE
        SwlensCentral.apply { trackingInterfaceLens?.trackTrophyScreen("03 take photo", loggedIn) }

        // give trophy focus
        arFragment.arSceneView.planeRenderer.isVisible = true
        // Selects the node again so gesture control returns after the photo button deselected it.
        trophyTransNode?.select()
    }

    private fun showShare() {
        binding.chooseUI.root.visibility = View.GONE
        binding.tutorialUI.root.visibility = View.GONE
        binding.photoUI.root.visibility = View.GONE
        binding.watermarkUI.root.visibility = View.GONE
        binding.shareUI.root.visibility = View.VISIBLE
        SwlensCentral.apply { trackingInterfaceLens?.trackTrophyScreen("04 photo taken", loggedIn) }
    }

    /**
     * Snapshots the watermark view, copies the scene view's pixels into a same-size bitmap on a
     * background thread and draws the watermark over it at 0,0. It then saves the result and opens
     * the share panel with a preview loaded from currentUri. If the copy fails, it returns to the
     * photo panel.
     */
    private fun takePhoto() {
        val filename = generateFilename()
        val view = arFragment.arSceneView

        val watermark = binding.watermarkUI.root.let {
            it.isDrawingCacheEnabled = true
            // The copy is made while the drawing cache is still enabled, and only then is the
            // cache turned off.
            Bitmap.createBitmap(it.drawingCache).also { bitmap ->
                bitmap.setHasAlpha(true)
                it.isDrawingCacheEnabled = false
            }
        }
        // Shows the close button again, which the photo button hid.
        binding.btnClose.visibility = View.VISIBLE

        // Create a bitmap the size of the scene view.
        val bitmap = Bitmap.createBitmap(view.width, view.height,
            Bitmap.Config.ARGB_8888)

        // Create a handler thread to offload the processing of the image.
        val handlerThread = HandlerThread("PixelCopier")
        // The thread must be started before its looper can back the handler that receives the
        // PixelCopy callback.
        handlerThread.start()
        // Make the request to copy.
        PixelCopy.request(view, bitmap, { copyResult ->
            var holder = bitmap
            if (copyResult == PixelCopy.SUCCESS) {
                holder = holder.overlay(watermark)
                // Q and later write through MediaStore; older versions write a file into the
                // public Pictures folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveBitmapToDiskQ(holder, filename)
                } else {
                    saveBitmapToDisk(holder, filename)
                }
                // The callback runs on the PixelCopier thread, so view changes are posted to the
                // UI thread.
                runOnUiThread {
                    showShare()
                    binding.shareUI.ssContainer.loadOptimizedDelayed(currentUri.toString(), TransformationPreset.Original)
                }
            } else {
                runOnUiThread {
                    showPhoto()
                    Toast.makeText(this@TrophyActivity, "Fehler beim Speichern des Bildes.", Toast.LENGTH_LONG).show()
                }
            }
            // Ends the helper thread after either outcome, so each capture starts and stops its
            // own thread.
            handlerThread.quitSafely()
        }, Handler(handlerThread.looper))
    }

    /**
     * Draws onto the receiver itself and returns it, so the receiver must be mutable. The
     * ARGB_8888 bitmap created in takePhoto is.
     */
    private fun Bitmap.overlay(bmp2: Bitmap): Bitmap {
        val canvas = Canvas(this)
        canvas.drawBitmap(bmp2, 0f, 0f, null)
        return this
    }

    /**
     * The name is a yyyyMMddHHmmss timestamp followed by "_screenshot.jpeg", so two captures in
     * the same second get the same name.
     */
    private fun generateFilename(): String {
        val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        return date + "_screenshot" + ".jpeg"
    }

    /**
     * Pre-Q path: writes a quality-100 JPEG into a subfolder of the public Pictures directory.
     * photoFile and a FileProvider URI with authority "<package>.contentprovider" are set only if
     * the write succeeds; after an IOException both keep their old values.
     */
    private fun saveBitmapToDisk(bitmap: Bitmap, filename: String) {
        var filePath: File? = null
        var success = true
        try {
            val outputDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Club"
            val outputFile = File(outputDirectory)
            outputFile.mkdirs()
            val imageFile = File(outputFile, filename)
            FileOutputStream(imageFile).use { out ->
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.writeTo(out)
                out.flush()
            }
            filePath = imageFile
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        }
        if (success && filePath != null) {
            photoFile = filePath
            val photoURI = FileProvider.getUriForFile(this, "$packageName.contentprovider", filePath)
            currentUri = photoURI
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveBitmapToDiskQ(bitmap: Bitmap, filename: String) {
        val albumName = "Club"
        val relativePath: String = Environment.DIRECTORY_PICTURES + File.separator + albumName
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
        }
        try {
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            contentResolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            // Runs before currentUri is replaced, so any earlier unsaved capture is deleted. The
            // new capture is then marked temporary until savePicture is called.
            checkDelete()
            currentUri = uri
            dontSave = true
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * Calls savePicture first so that on Q the capture is kept (dontSave becomes false) before the
     * share target reads currentUri with a temporary read grant.
     */
    private fun sharePicture() {
        SwlensCentral.trackingInterfaceLens?.trackTrophyShare()
        savePicture()
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.putExtra(Intent.EXTRA_STREAM, currentUri)
            this.type = "image/jpeg"
        }
        startActivity(sharingIntent)
    }

    /**
     * On Q and later, saving only clears dontSave, because the image is already in MediaStore.
     * Before Q it broadcasts a media scan for photoFile so the gallery picks it up.
     */
    private fun savePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dontSave = false
        } else {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            photoFile?.let {
                val contentUri = Uri.fromFile(it)
                mediaScanIntent.data = contentUri
                this.sendBroadcast(mediaScanIntent)
            }
        }
        Toast.makeText(this, config.arConfig?.trophySavedText, Toast.LENGTH_SHORT).show()
    }

    /**
     * Feeds the chooser pager. Position 0 shows the Meister image and any other position shows the
     * podium, and tapping a page does the same as the next button.
     */
    inner class TrophyAdapter : RecyclerView.Adapter<TrophyAdapter.VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).inflate(R.layout.item_trophy, parent, false).let { VH(it) }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.trophy.setImageResource(
                when (position) {
                    0 -> R.drawable.ar_trophy_meister
                    else -> R.drawable.ar_trophy_podium_chooser
                }
            )
            holder.itemView.setOnClickListener {
                loadModel(if (position == 0) 2 else 3)
                binding.chooseUI.root.visibility = View.GONE
                showTutorial()
            }
        }
        inner class VH(view: View) : RecyclerView.ViewHolder(view) {
            val trophy: ImageView = view.findViewById<ImageView>(R.id.trophy)
        }
        override fun getItemCount() = 1
    }

    /**
     * Only acts on Q and later while the capture is still unsaved. It deletes the MediaStore row,
     * logs any failure and clears currentUri in both cases. Before Q it does nothing, so files
     * written there remain.
     */
    private fun checkDelete() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (dontSave && currentUri != Uri.EMPTY) {
                try {
                    contentResolver.delete(currentUri, null, null)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                currentUri = Uri.EMPTY
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onTapPlane unregisters itself after the first placement. This re-registers it only while
        // no trophy is placed, so resuming never creates a second anchor.
        if (trophyTransNode == null) arFragment.setOnTapArPlaneListener(this)
    }

    /**
     * checkDelete runs before super, so leaving the screen after a capture that was neither saved
     * nor shared discards it. Starting the share chooser also stops this activity, but by then
     * sharePicture has already cleared dontSave.
     */
    override fun onStop() {
        checkDelete()
        super.onStop()
        if (trophyTransNode == null) arFragment.setOnTapArPlaneListener(this)
    }
}
