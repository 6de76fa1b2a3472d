/*
 * Drives a RecyclerView list of magazines using three row layouts, each able to download, delete
 * and open one issue. getItemViewType maps each magazine's type to 0–4, onCreateViewHolder picks a
 * holder class for that number, and onBindViewHolder hands the Magazine and its adapter position
 * to that holder's bindCourse. Every holder reads the shared mDisplayIsDownloading flag for its
 * position. The download callbacks, progress handlers and reset functions write back to that flag
 * and to the holder's views. Types 1, 2 and 4 are stored as one PDF and opened in a PDF viewer.
 * Types 0 and 3 arrive as zips, are unzipped into a folder and are opened in MagazineActivity.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import at.grabner.circleprogress.CircleProgressView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.sharing.ShareFeatures
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.ui.PdfActivityIntentBuilder
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.activity.BayernMagPDFActivity
import de.dradatec.miasanmia.magazine.activity.MagazineActivity
import de.dradatec.miasanmia.magazine.activity.MainMagazineActivity
import de.dradatec.miasanmia.magazine.custom.SemanticsHelper
import de.dradatec.miasanmia.magazine.custom.TrackingHelper
import de.dradatec.miasanmia.magazine.custom.getDataFolderPath
import de.dradatec.miasanmia.magazine.custom.deleteDir2
import de.dradatec.miasanmia.magazine.custom.getTmpFolderPath
import de.dradatec.miasanmia.magazine.data.MAGAZINTYPE
import de.dradatec.miasanmia.magazine.data.download.DownloadAPI
import de.dradatec.miasanmia.magazine.data.model.Magazine
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.Credentials
import timber.log.Timber

/**
 * Replaces the view's accessibility delegate so screen readers announce its click action with the
 * given label; with null, no custom click action is added. Any delegate set earlier on the same
 * view, such as one from SemanticsHelper, is overwritten.
 */
fun View.setActionDescription(actionDescription: String?) {
    // Add the click event support for the given view
    ViewCompat.removeAccessibilityAction(this,
            AccessibilityNodeInfoCompat.ACTION_CLICK)
    ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The label is captured when the delegate is created; calling this again
                    // installs a new delegate with the new label.
                    if (actionDescription != null) {
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionDescription))
                    }
                }
            }
    )
}


/**
 * mData is indexed by position for data, view type and the download flags, and getItemCount
 * returns its size. mActivity supplies the context, login handling, wait layout and adapter
 * refresh calls used by every row.
 */
class AdapterRow(val mActivity: MainMagazineActivity, val mData: List<Magazine>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Progress zum jeweiligen Datensatz
    internal var mDisplayIsDownloading: BooleanArray = BooleanArray(mData.size)

    // PADDING
    private val BUTTONPADDING: Int = 12


    /**
     * Before each inflation the flags are resized to the current data size with copyOf, which
     * keeps existing flags and fills new slots with false. For example, 3 flags for 5 magazines
     * become [f0, f1, f2, false, false].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mActivity)
        // Progress zum jeweiligen Datensatz
        mDisplayIsDownloading = mDisplayIsDownloading.copyOf(mData.size)
        // Types 0 and 3 share the zip layout, and 1 and 4 share the PDF layout. getItemViewType
        // returns only 0 to 4, so the last line is reached only for other values.
        when (viewType) {
            0, 3 -> return PackmasViewholder(inflater.inflate(R.layout.item_packmas_magazine, parent, false))
            1, 4 -> return BayernMagViewholder(inflater.inflate(R.layout.item_bayern_magazine, parent, false))
            2 -> return KatalogViewholder(inflater.inflate(R.layout.item_katalog_magazine, parent, false))
        }
        return PackmasViewholder(inflater.inflate(R.layout.item_bayern_magazine, parent, false))
    }

    // 0 = Packmas, 1 = FCB-Magazin, 2 = Katalog, 3 = Gameday, 4 = Kids-Club
    override fun getItemViewType(position: Int): Int {
        // magType must be non-null, or this throws. The comparison ignores case, and any unmatched
        // type falls back to 0, so it gets the zip row.
        val typ = mData[position].magType!!
        when {
            typ.equals(MAGAZINTYPE.PACKMAS.magId, true) -> return 0
            typ.equals(MAGAZINTYPE.FCBMAGAZIN.magId, true) -> return 1
            typ.equals(MAGAZINTYPE.KATALOG.magId, true) -> return 2
            typ.equals(MAGAZINTYPE.GAMEDAY.magId, true) -> return 3
            typ.equals(MAGAZINTYPE.KIDSCLUB.magId, true) -> return 4
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = mData[position]
        // Data comes from position, but the holder receives adapterPosition, which it uses to
        // index the download flags and which its click listeners capture.
        val adapterPosition = viewHolder.adapterPosition
        // These casts rely on onCreateViewHolder's mapping, so each view type must map to the same
        // holder class in both places.
        when (viewHolder.getItemViewType()) {
            1, 4 -> (viewHolder as BayernMagViewholder).bindCourse(data, adapterPosition)
            2 -> (viewHolder as KatalogViewholder).bindCourse(data, adapterPosition)
            0, 3 -> (viewHolder as PackmasViewholder).bindCourse(data, adapterPosition)
        }
    }

    /**
     * Row for view types 1 and 4. It downloads a PDF with a token obtained through
     * handleRestrictedAccess, deletes it after confirmation and opens it in the PDF viewer.
     */
    inner class BayernMagViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover = itemView.findViewById<ImageView>(R.id.ivCover)
        val pbLoading = itemView.findViewById<ProgressBar>(R.id.pbLoading)
        val circleView = itemView.findViewById<CircleProgressView>(R.id.circleView)
        // Menu
        val containerDownloadProgress = itemView.findViewById<RelativeLayout>(R.id.containerDownloadProgress)
        val buttonDownload = itemView.findViewById<Button>(R.id.buttonDownload)
        val buttonTrash = itemView.findViewById<ImageButton>(R.id.buttonTrash)
        // Confirmation
        val layoutConfirm = itemView.findViewById<RelativeLayout>(R.id.layout_confirmation)
        val messageDeleteConfirm = itemView.findViewById<TextView>(R.id.tvDesc)
        val buttonConfirmCancel = itemView.findViewById<Button>(R.id.buttonCancelDelete)
        val buttonConfirmOk = itemView.findViewById<Button>(R.id.buttonOkDelete)

        /**
         * Loaded once per holder, so each bind can swap the button icon without reading the
         * resources again.
         */
        val drawableDownloadReady: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.ic_download_finished)
        val drawableDownloadable: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.ic_downloadable)


        /**
         * The row shows one of two states. It is ready when no download is flagged and the PDF
         * exists in the data folder with a length above zero; otherwise it is downloadable. For
         * example, a 0-byte file counts as not downloaded, so the trash button is hidden.
         */
        fun bindCourse(mag: Magazine, position: Int) {
            messageDeleteConfirm.text = FcbLocalization.localized("magazin_delete_confirmation")
            // Mag Elements
            val downloadLink = mag.pdfDownloadPath
            val localFileName = mag.internalName + ".pdf"
            val thumbUrl = mag.imageDownloadPath

            // The local path is the data folder plus internalName plus .pdf, e.g.
            // <data>/issue12.pdf. The trash button deletes this same path and the cover opens it.
            val dataFileName = getDataFolderPath() + File.separator + localFileName
            // Is file already present?
            val target = File(dataFileName)
            val bFileExist = target.exists()
            val bFileSize = target.length() > 0

            // Downloading
            val bisDownloading = mDisplayIsDownloading[position]

            // This block and the one below are exact complements, so every bind rewrites the icon,
            // text and trash visibility. A recycled holder therefore never keeps the previous
            // row's state.
            if (!bisDownloading && bFileExist && bFileSize) {
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadReady, null, null, null)
                buttonDownload.setActionDescription(null)
                buttonDownload.text = FcbLocalization.localized("magazin_downloaded")
                buttonTrash.visibility = View.VISIBLE
                SemanticsHelper().setMenuAccessibility(buttonTrash, "Download löschen", "", Button::class.java.simpleName, false)

            }

            // Cover images load through getUrlWithHeaders, so every request carries the
            // Authorization header.
            val gUrl = getUrlWithHeaders(thumbUrl)
            Glide.with(mActivity).load(gUrl).into(ivCover)

            // Progress always restarts at 0 on bind, and the button stays disabled while the flag
            // says a download is running.
            circleView.value = 0f
            buttonDownload.isEnabled = !bisDownloading
            if (bisDownloading || !bFileExist || !bFileSize) {
                layoutConfirm.visibility = View.GONE
                buttonTrash.visibility = View.GONE
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
                buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
            }

            buttonDownload.setOnClickListener {

                // The three flags were captured at bind time, so a row that was ready when bound
                // ignores taps until it is bound again.
                if (!bisDownloading && bFileExist && bFileSize) return@setOnClickListener
                // disable UI
                buttonDownload.isEnabled = false
                // True only for magType "kids-club", compared ignoring case; the value is passed
                // on to BayernMagCallback.
                val delayDeleteContent = mag.magType.equals("kids-club", true)

                // Joins internalName and a random UUID, e.g. issue12-<uuid>, so every tap gives
                // handleRestrictedAccess a different session id.
                val sessionId = mag.internalName + "-" + UUID.randomUUID().toString()
                // The download starts only inside this callback. The raw access value of the token
                // it receives is passed to DownloadAPI.getInstance.
                mActivity.handleRestrictedAccess(sessionId) { token ->
                    mActivity.runOnUiThread {
                        Thread.sleep(100)

                        buttonDownload.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE)
                        // update data
                        mDisplayIsDownloading[position] = true
                        containerDownloadProgress.visibility = View.VISIBLE
                        buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                        buttonDownload.setActionDescription(null)
                        buttonDownload.text = FcbLocalization.localized("magazin_loading")
                    }
                    // The listener computes a percentage as bytesRead * 100 / contentLength in
                    // float, e.g. 512 of 2048 bytes gives 25.0. Each call builds a new handler on
                    // the main looper to carry that value to this row.
                    DownloadAPI.getInstance({ bytesRead, contentLength, done ->
                        val looper = Looper.getMainLooper()
                        val progress = (bytesRead * 100.0f / contentLength)
                        val handler = BayernMagProgressHandler(this@AdapterRow, this, progress, looper)
                        handler.sendEmptyMessage(1)
                    }, token.access.raw).apiService().downloadFile(downloadLink).enqueue(BayernMagCallback(localFileName, delayDeleteContent, this@AdapterRow, this, position, mag))
                }
            }

            buttonTrash.contentDescription = FcbLocalization.localized("accessibility_magazin_delete_label")
            // Tapping trash only reveals the confirmation. The OK and Cancel listeners are set
            // again on every tap, replacing the earlier ones.
            buttonTrash.setOnClickListener {
                layoutConfirm.visibility = View.VISIBLE
                buttonConfirmOk.setOnClickListener {
                    // Deletion runs in a new coroutine on the IO dispatcher. The returned Deferred
                    // is not kept, so nothing waits for it.
                    CoroutineScope(Dispatchers.IO).async {
                        resetBayernMagDownload(this@AdapterRow, dataFileName, this@BayernMagViewholder)
                    }
                }
                buttonConfirmCancel.setOnClickListener {
                    layoutConfirm.visibility = View.GONE
                }
            }
            ivCover.setActionDescription(FcbLocalization.localized("accessibility_magazin_open_hint"))
            ivCover.setOnClickListener {
                // Existence is checked again at tap time, so a file removed after binding is not
                // opened.
                if (target.exists()) {
                    startDocument(dataFileName, mag.title, pbLoading, mag.internalName, mag.magType)
                }
            }
        }
    }

    /**
     * Row for view type 2. Its display logic matches the PDF row, but its download needs no
     * restricted-access token and its drawables are fetched on every bind.
     */
    inner class KatalogViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover = itemView.findViewById<ImageView>(R.id.ivCover)
        val pbLoading = itemView.findViewById<ProgressBar>(R.id.pbLoading)
        val circleView = itemView.findViewById<CircleProgressView>(R.id.circleView)
        val containerDownloadProgress = itemView.findViewById<RelativeLayout>(R.id.containerDownloadProgress)
        val buttonDownload = itemView.findViewById<Button>(R.id.buttonDownload)
        val buttonTrash = itemView.findViewById<ImageButton>(R.id.buttonTrash)
        // Confirmation
        val layoutConfirm = itemView.findViewById<RelativeLayout>(R.id.layout_confirmation)
        val messageDeleteConfirm = itemView.findViewById<TextView>(R.id.tvDesc)
        val buttonConfirmCancel = itemView.findViewById<Button>(R.id.buttonCancelDelete)
        val buttonConfirmOk = itemView.findViewById<Button>(R.id.buttonOkDelete)


        fun bindCourse(mag: Magazine, position: Int) {
            messageDeleteConfirm.text = FcbLocalization.localized("magazin_delete_confirmation")
            // Mag Elements
            val downloadLink = mag.pdfDownloadPath
            val localFileName = mag.internalName + ".pdf"
            val thumbUrl = mag.imageDownloadPath

            val dataFileName = getDataFolderPath() + File.separator + localFileName
            // Is file already present?
            val target = File(dataFileName)
            val bFileExist = target.exists()
            val bFileSize = target.length() > 0

            // Downloading
            val bisDownloading = mDisplayIsDownloading[position]

            val drawableDownloadReady = ContextCompat.getDrawable(mActivity, R.drawable.ic_download_finished)
            val drawableDownloadable = ContextCompat.getDrawable(mActivity, R.drawable.ic_downloadable)

            if (!bisDownloading && bFileExist && bFileSize) {
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadReady, null, null, null)
                buttonDownload.setActionDescription(null)
                buttonDownload.text = FcbLocalization.localized("magazin_downloaded")
                buttonTrash.visibility = View.VISIBLE
                SemanticsHelper().setMenuAccessibility(buttonTrash, "Download löschen", "", Button::class.java.simpleName, false)
            }

            val gUrl = getUrlWithHeaders(thumbUrl)
            Glide.with(mActivity).load(gUrl).into(ivCover)

            circleView.value = 0f
            buttonDownload.isEnabled = !bisDownloading
            if (bisDownloading || !bFileExist || !bFileSize) {
                layoutConfirm.visibility = View.GONE
                buttonTrash.visibility = View.GONE
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
                buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
            }

            buttonDownload.setOnClickListener {
                if (!bisDownloading && bFileExist && bFileSize) return@setOnClickListener
                // disable UI
                buttonDownload.isEnabled = false

                mActivity.runOnUiThread {
                    buttonDownload.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE)
                    mDisplayIsDownloading[position] = true
                    containerDownloadProgress.visibility = View.VISIBLE
                    buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                    buttonDownload.setActionDescription(null)
                    buttonDownload.text = FcbLocalization.localized("magazin_loading")
                }

                // An empty token string is passed here; the PDF row instead gets its token from
                // handleRestrictedAccess first.
                DownloadAPI.getInstance({ bytesRead, contentLength, done ->
                    val looper = Looper.getMainLooper()
                    val progress = (bytesRead * 100.0f / contentLength)
                    val handler = KatalogProgressHandler(this@AdapterRow, this, progress, looper)
                    handler.sendEmptyMessage(1)
                }, "").apiService().downloadFile(downloadLink).enqueue(KatalogCallback(this, localFileName, this@AdapterRow, mag, position))
                // hideLogin runs right after the request is enqueued, before the download has
                // finished.
                mActivity.hideLogin()
            }

            buttonTrash.contentDescription = FcbLocalization.localized("accessibility_magazin_delete_label")
            buttonTrash.setOnClickListener {
                layoutConfirm.visibility = View.VISIBLE
                buttonConfirmOk.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).async {
                        // drawableDownloadable is passed in because this holder has no drawable
                        // fields of its own.
                        resetKatalogDownload(this@AdapterRow, dataFileName, this@KatalogViewholder, drawableDownloadable)
                    }
                }
                buttonConfirmCancel.setOnClickListener {
                    layoutConfirm.visibility = View.GONE
                }
            }
            ivCover.setActionDescription(FcbLocalization.localized("accessibility_magazin_open_hint"))
            ivCover.setOnClickListener {
                if (target.exists()) {
                    startDocument(dataFileName, mag.title, pbLoading, mag.internalName, mag.magType)
                }
            }
        }
    }

    /**
     * Row for view types 0 and 3, whose issues download as zip archives and are opened from their
     * unzipped folder in MagazineActivity.
     */
    inner class PackmasViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover = itemView.findViewById<ImageView>(R.id.ivCover)
        val layoutConfirm = itemView.findViewById<RelativeLayout>(R.id.layout_confirmation)
        val messageDeleteConfirm = itemView.findViewById<TextView>(R.id.tvDesc)
        // Confirmation
        val buttonConfirmCancel = itemView.findViewById<Button>(R.id.buttonCancelDelete)
        val buttonConfirmOk = itemView.findViewById<Button>(R.id.buttonOkDelete)

        // Menu
        val circleView = itemView.findViewById<CircleProgressView>(R.id.circleView)
        val containerDownloadProgress = itemView.findViewById<RelativeLayout>(R.id.containerDownloadProgress)
        val buttonDownload = itemView.findViewById<Button>(R.id.buttonDownload)
        val buttonTrash = itemView.findViewById<ImageButton>(R.id.buttonTrash)

        val drawableDownloadReady: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.ic_download_finished)
        val drawableDownloadable: Drawable? = ContextCompat.getDrawable(mActivity, R.drawable.ic_downloadable)


        fun bindCourse(mag: Magazine, position: Int) {
            messageDeleteConfirm.text = FcbLocalization.localized("magazin_delete_confirmation")
            val downloadLink = mag.zipDownloadPath
            val localFileNameOrig = mag.internalName + ".zip"
            val thumbUrl = mag.imageDownloadPath

            val dataFileName = getDataFolderPath() + File.separator + localFileNameOrig
            // Is file already present?
            val target = File(dataFileName)
            // Unzipped package
            val target2 = target.getAbsolutePath().substring(0, target.getAbsolutePath().length - 4)
            // target2 is the zip path minus its last four characters, ".zip". For example,
            // <data>/issue7.zip gives <data>/issue7, the folder the archive is unzipped into.
            val bFileExist = File(target2).exists()
            // Ready requires that folder to exist and hold at least one entry. listFiles returns
            // null when the path is not a directory, which counts as empty.
            val bFileSize = File(target2).listFiles() != null && File(target2).listFiles().size > 0

            var bisDownloading = false
            // An index outside the flag array, such as a -1 adapter position, is logged and
            // treated as not downloading instead of crashing the bind.
            try {
                bisDownloading = mDisplayIsDownloading[position]
            } catch (e: Exception) {
                Log.e("ADAPTERROW", e.localizedMessage)
            }

            if (!bisDownloading && bFileExist && bFileSize) {
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadReady, null, null, null)
                buttonDownload.setActionDescription(null)
                buttonDownload.text = FcbLocalization.localized("magazin_downloaded")
                buttonTrash.visibility = View.VISIBLE
                SemanticsHelper().setMenuAccessibility(buttonTrash, "Download löschen", "", Button::class.java.simpleName, false)
            }

            val gUrl = getUrlWithHeaders(thumbUrl)
            Glide.with(mActivity).load(gUrl).into(ivCover)

            circleView.value = 0f
            buttonDownload.isEnabled = !bisDownloading
            if (bisDownloading || !bFileExist || !bFileSize) {
                layoutConfirm.visibility = View.GONE
                buttonTrash.visibility = View.GONE
                buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                buttonDownload.setActionDescription(FcbLocalization.localized("accessibility_magazin_download_hint"))
                buttonDownload.text = FcbLocalization.localized("magazin_not_loaded")
            }

            buttonDownload.setOnClickListener {
                if (!bisDownloading && bFileExist && bFileSize) return@setOnClickListener
                // disable UI
                buttonDownload.isEnabled = false

                mActivity.runOnUiThread {
                    buttonDownload.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE)
                    mDisplayIsDownloading[position] = true
                    containerDownloadProgress.visibility = View.VISIBLE
                    buttonDownload.setCompoundDrawablesWithIntrinsicBounds(drawableDownloadable, null, null, null)
                    buttonDownload.setActionDescription(null)
                    buttonDownload.text = FcbLocalization.localized("magazin_loading")
                }
                // Progress is delivered through ProgressHandler. PackmasDownloadCallback writes,
                // moves and unzips the archive, then clears the flag for this position.
                DownloadAPI.getInstance({ bytesRead, contentLength, done ->
                    val looper = Looper.getMainLooper()
                    val progress = (bytesRead * 100.0f / contentLength)
                    val handler = ProgressHandler(this@AdapterRow, this, progress, looper)
                    handler.sendEmptyMessage(1)
                }, "").apiService().downloadFile(downloadLink).enqueue(PackmasDownloadCallback(localFileNameOrig, this@AdapterRow, mag, position, this))
            }
            buttonTrash.contentDescription = FcbLocalization.localized("accessibility_magazin_delete_label")
            buttonTrash.setOnClickListener {
                layoutConfirm.visibility = View.VISIBLE
                buttonConfirmOk.setOnClickListener {

                    CoroutineScope(Dispatchers.IO).async {
                        // Deletes both the unzipped folder and the zip archive itself.
                        resetMagazineDownload(this@AdapterRow, target2, dataFileName, this@PackmasViewholder)
                    }
                }
                buttonConfirmCancel.setOnClickListener {
                    layoutConfirm.visibility = View.GONE
                }
            }
            ivCover.setActionDescription(FcbLocalization.localized("accessibility_magazin_open_hint"))
            ivCover.setOnClickListener {
                // Uses the bind-time flags rather than a fresh file check. Clicking is switched
                // off for 1000 ms so quick repeated taps do not start the activity twice.
                if (bFileExist && bFileSize) {
                    ivCover.isClickable = false
                    startPackmas(mag)
                    ivCover.postDelayed({
                        ivCover.isClickable = true }, 1000)
                }
            }
        }
    }


    /**
     * Start der PSPDF Activity
     * @param localFileName String
     * @param title String
     * @param pb ProgressBar
     * @param magid String
     * @param magtype String
     */
    private fun startDocument(localFileName: String, title: String, pb: ProgressBar, magid: String, magtype: String?) {

        var issueId = ""

        // Only exact, case-sensitive matches choose an issue id, unlike getItemViewType; any other
        // type is tracked with an empty id.
        if (magtype == MAGAZINTYPE.FCBMAGAZIN.magId) {
            issueId = "magazin::51"
        } else if (magtype == MAGAZINTYPE.KIDSCLUB.magId) {
            issueId = "magazin::kidsclub"
        }

        EMagazineConfig.magTrackingInterface.trackMag51Issue(title, "magazin", issueId,
                TrackingHelper().getOrientation(mActivity), TrackingHelper().getLoggedInStatus())

        // Shows the activity's wait layout before the viewer is launched.
        mActivity.showWaitLayout(true)
        // Configures the viewer with no document info, printing, sharing or settings menu. Pages
        // scroll horizontally, the first page is always shown alone, and immersive mode is on.
        val configuration = PdfActivityConfiguration.Builder(mActivity)
                .disableDocumentInfoView()
                .disablePrinting()
                .setEnabledShareFeatures(ShareFeatures.none())
                .hideSettingsMenu()
                .firstPageAlwaysSingle(true)
                .useImmersiveMode(true)
                .layoutMode(PageLayoutMode.AUTO)
                .setAnnotationNoteHintingEnabled(true)
                .scrollDirection(PageScrollDirection.HORIZONTAL)
                .themeMode(ThemeMode.DEFAULT)
                .title(title)
                .build()

        // The PDF opens from a file Uri in BayernMagPDFActivity, with the configuration built
        // above.
        val uri = Uri.fromFile(File(localFileName))
        val intent: Intent = PdfActivityIntentBuilder.fromUri(mActivity, uri)
                .configuration(configuration)
                .activityClass(BayernMagPDFActivity::class.java)
                .build()
        mActivity.startActivity(intent)
    }

    /**
     * On the main thread, records a game-day issue view for tracking, shows the wait layout and
     * starts MagazineActivity. The whole Magazine is passed as the "MAG" extra, so Magazine must
     * be Parcelable or Serializable.
     */
    private fun startPackmas(selMag: Magazine) {
        mActivity.runOnUiThread {
            if (selMag.magType == MAGAZINTYPE.PACKMAS.magId) {
            } else if (selMag.magType == MAGAZINTYPE.GAMEDAY.magId) {
            }
            EMagazineConfig.magTrackingInterface.trackMagGameDayIssue(selMag.title, "magazin", "magazin::gameday",
                    TrackingHelper().getOrientation(mActivity), TrackingHelper().getLoggedInStatus())
            // Open Unzipped Pages
            mActivity.showWaitLayout(true)
            val i = Intent(mActivity, MagazineActivity::class.java)
            i.putExtra("MAG", selMag)
            mActivity.startActivity(i)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Returns a Glide URL that carries an HTTP Basic Authorization header, encoded by OkHttp's
     * Credentials.basic from a fixed user name and password. LazyHeaders attaches the header to
     * each load of that URL.
     */
    fun getUrlWithHeaders(url: String): GlideUrl {
        val credentials = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD")
        return GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", credentials).build())
    }

    /**
     * Shows a title and message with an OK button. However the dialog is dismissed, onDismiss
     * re-enables login on the activity.
     */
    internal fun errorDialog(title: String, content: String) {
        if (mActivity != null) {
            val dialog = MaterialDialog(mActivity)
            dialog.title(text = title)
            dialog.message(text = content)
            dialog.positiveButton(android.R.string.ok) { dialog.dismiss() }
            dialog.onDismiss { mActivity.enableLogin() }
            dialog.show()
        }
    }

    /**
     * Works like errorDialog, plus a second button that opens registerUrl in whichever app handles
     * ACTION_VIEW for it.
     */
    internal fun errorRoleDialog(title: String, content: String, secondButtonText: String, registerUrl: String?) {
        if (mActivity != null) {
            val dialog = MaterialDialog(mActivity)
            dialog.title(text = title)
            dialog.message(text = content)
            dialog.positiveButton(android.R.string.ok) { dialog.dismiss() }
            dialog.onDismiss { mActivity.enableLogin() }
            dialog.negativeButton(text = secondButtonText) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(registerUrl)
                mActivity.startActivity(intent)
            }
            dialog.show()
        }
    }


    /**
     * Deletes a folder recursively through deleteDir2. The Boolean result is ignored, and any
     * exception is logged rather than thrown.
     */
    internal fun deleteSDCardDir(contentDir: String) {
        try {
            val myFile = File(contentDir)
            deleteDir2(myFile)
        } catch (e: Exception) {
            Timber.e(AdapterRow::class.java.simpleName, e.localizedMessage)
        }
    }

    /**
     * File.delete signals failure by returning false, which is ignored here, so a missing file is
     * passed over without error.
     */
    internal fun deleteSDCardFile(filePath: String) {
        try {
            val myFile = File(filePath)
            myFile.delete()
        } catch (e: Exception) {
            Timber.e(AdapterRow::class.java.simpleName, e.localizedMessage)
        }
    }

    /**
     * Moves a file of the given name from the temp folder to the data folder and returns the
     * destination's absolute path. renameTo's result is ignored, so the path is returned even if
     * the move failed.
     */
    internal fun renameTmpFile(filename: String): String {
        val tmp = File(getTmpFolderPath() + File.separator + filename)
        val dst = File(getDataFolderPath() + File.separator + filename)
        tmp.renameTo(dst)
        return dst.absolutePath
    }
}
