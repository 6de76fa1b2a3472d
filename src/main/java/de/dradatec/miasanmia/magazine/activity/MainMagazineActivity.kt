/*
 * Shows a magazine overview screen that loads five magazine kiosks from a download API and lays
 * each kiosk out as a horizontal row with a time-period filter. On every resume the activity first
 * draws rows from a stored kiosk, if one exists, and then starts a chain of five requests. Each
 * request's callback starts the next one, and the last callback merges all lists into one Kiosk,
 * saves it as JSON and draws the rows again. Filter choices are kept in Prefs per row and restored
 * whenever the rows are rebuilt. It also hosts a Compose login overlay for restricted magazines,
 * and it can refresh all row adapters.
 */
package de.dradatec.miasanmia.magazine.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import com.pixplicity.easyprefs.library.Prefs

import de.dradatec.miasanmia.authentication.LoginScreenWithViewModel
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.magazine.APPCONFIG
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.adapter.AdapterRow
import de.dradatec.miasanmia.magazine.custom.SemanticsHelper
import de.dradatec.miasanmia.magazine.custom.checkForExistingMagazineKiosk
import de.dradatec.miasanmia.magazine.custom.deviceIsTablet
import de.dradatec.miasanmia.magazine.custom.filterMagazinesForTimeInterval
import de.dradatec.miasanmia.magazine.custom.getMagazinesForType
import de.dradatec.miasanmia.magazine.custom.hideKeyboard
import de.dradatec.miasanmia.magazine.custom.initToolbar
import de.dradatec.miasanmia.magazine.custom.mapTimeInterval
import de.dradatec.miasanmia.magazine.custom.saveKiosk
import de.dradatec.miasanmia.magazine.custom.TrackingHelper
import de.dradatec.miasanmia.magazine.data.MAGAZINTYPE
import de.dradatec.miasanmia.magazine.data.download.Download
import de.dradatec.miasanmia.magazine.data.download.DownloadAPI
import de.dradatec.miasanmia.magazine.data.download.DownloadProgressListener
import de.dradatec.miasanmia.magazine.data.model.Kiosk
import de.dradatec.miasanmia.magazine.data.model.Magazine
import de.dradatec.miasanmia.magazine.data.model.TimeInterval
import de.dradatec.miasanmia.magazine.databinding.ActivityMainmagazineBinding
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.requestRefreshedToken
import de.dradatec.miasanmia.sso.overhaul.ui.login.WebLoginScreenWithViewModel
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

/**
 * Holds the per-type magazine lists and the merged kiosk as mutable state shared between the
 * network callbacks, layoutView and the spinner listeners.
 */
class MainMagazineActivity: BaseActivity() {

    private lateinit var binding: ActivityMainmagazineBinding
    /**
     * Set in loadKiosk before any request is sent, and passed unchanged to every kiosk request.
     */
    private lateinit var language: String
    private lateinit var device: String
    /**
     * Either the stored kiosk or the freshly merged one; layoutView and filterMags read its
     * seasons and parsedYears, so it must be assigned before either runs.
     */
    private lateinit var fullKiosk: Kiosk

    /**
     * Merged list of all types; layoutView treats it being empty as the sign to refill every
     * per-type list from fullKiosk.
     */
    private val allMagazines = ArrayList<Magazine>()
    private val packmasList = ArrayList<Magazine>()
    private val bayernMagList = ArrayList<Magazine>()
    private val katList = ArrayList<Magazine>()
    private val gamedayList = ArrayList<Magazine>()
    private val kidsList = ArrayList<Magazine>()

    /**
     * Insertion order of this LinkedHashMap sets the row order on screen (bayern magazine,
     * katalog, gameday, packmas, kids club), and each key is also the magType tag used to pick the
     * row's list.
     */
    private val magMap = LinkedHashMap<String, String>()
    /**
     * Collects each row's RecyclerView so notifyAllAdapters can refresh them; cleared and refilled
     * on every layoutView.
     */
    private val rvList = ArrayList<RecyclerView>()

    /**
     * Sent as the publish type of every kiosk request and stored in the merged Kiosk.
     */
    private var publishType = "published-live"
    /**
     * Handed to DownloadAPI.getInstance for each request; assigned in loadKiosk, so no fetch may
     * run before it.
     */
    private lateinit var listenerKiosk : DownloadProgressListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainmagazineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tablets may rotate freely; phones below Android O are locked to portrait, and phones on
        // O or later keep whatever orientation is set elsewhere.
        if(deviceIsTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(this, "", toolbar, true)
        findViewById<TextView>(R.id.toolbar_title).text = FcbLocalization.localized("magazin_title")

        // Values are the localized-looking row titles from MAGAZINTYPE; keys must match the
        // magType strings assigned in the fetch callbacks and the cases in layoutView.
        magMap["bayern-magazine"] = MAGAZINTYPE.FCBMAGAZIN.title
        magMap["katalog"] = MAGAZINTYPE.KATALOG.title
        magMap["gameday"] = MAGAZINTYPE.GAMEDAY.title
        magMap["packmas"] = MAGAZINTYPE.PACKMAS.title
        magMap["kids-club"] = MAGAZINTYPE.KIDSCLUB.title
        // With a header drawable configured, the status bar is made transparent and the window
        // draws its background, so the drawable shows behind both the app bar and the toolbar.
        if(EMagazineConfig.fanAppHeaderDrawable != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            binding.appBarLayout.background = EMagazineConfig.fanAppHeaderDrawable
            toolbar.background = EMagazineConfig.fanAppHeaderDrawable
        }
    }

    /**
     * Called from onResume, so the whole fetch chain is repeated every time the screen comes back
     * to the foreground.
     */
    private fun loadKiosk() {
        language = APPCONFIG.API_CALL_LANG
        device = APPCONFIG.whatDevice()
        // A stored kiosk with magazines is drawn at once, so the user sees content while the
        // network chain is running.
        fullKiosk = checkForExistingMagazineKiosk()
        if(fullKiosk.magazines != null) {
            layoutView()
        }

        // Builds a Download from each progress tick, for example 512 of 2048 bytes gives 512 * 100
        // / 2048 = 25 percent; the object is not stored or sent anywhere here.
        listenerKiosk = object: DownloadProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                val download = Download()
                download.totalFileSize = contentLength
                download.currentFileSize = bytesRead
                val progress = bytesRead * 100f / contentLength
                download.progress = progress.toInt()
            }
        }
        // the kiosks are fetched one after another: packmas, bayern magazine, gameday, katalog, kids club
        fetchPackmas()
    }

    /**
     * First link of the chain; every list is emptied in its success callback, so the lists later
     * filled from the cache are replaced and not appended to.
     */
    private fun fetchPackmas() {
        val downloadPackmasService = DownloadAPI.getInstance(listenerKiosk, "").apiService()
        val request = downloadPackmasService.downloadPackmasKiosk(publishType, language, device)
        request.enqueue(object: retrofit2.Callback<Kiosk> {
            override fun onResponse(call: Call<Kiosk>?, response: retrofit2.Response<Kiosk>?) {
                // Clearing here also empties allMagazines, so finishKiosk builds it only from this
                // run's responses.
                allMagazines.clear()
                packmasList.clear()
                bayernMagList.clear()
                gamedayList.clear()
                katList.clear()
                kidsList.clear()
                if(response != null) {
                    if(response.isSuccessful) {
                        val kiosk = response.body()
                        kiosk?.magazines?.let { mag ->
                            mag.forEach {
                                it.magType = "packmas"
                            }
                            this@MainMagazineActivity.packmasList.addAll(mag)
                        }
                    }
                }
                // Runs whether or not the response was successful, so a failed HTTP status just
                // leaves that type's list empty and the chain goes on.
                this@MainMagazineActivity.fetchBayernMag()
            }

            // A transport failure ends the chain here: no later kiosk is fetched, nothing is
            // saved, and only the wait overlay is hidden.
            override fun onFailure(call: Call<Kiosk>?, t: Throwable) {
                Timber.e(t)
                showWaitLayout(false)
            }

        })
    }

    /**
     * Tags each magazine as "bayern-magazine" so getMagazinesForType can split the stored kiosk
     * again later.
     */
    private fun fetchBayernMag() {
        val downloadBayernMagService = DownloadAPI.getInstance(listenerKiosk , "").apiService()
        val request = downloadBayernMagService.downloadBayernMagKiosk(publishType, language, device)
        request.enqueue(object: Callback<Kiosk> {
            override fun onResponse(call: Call<Kiosk>, response: retrofit2.Response<Kiosk>) {
                if(response.isSuccessful) {
                    val kiosk = response.body()
                    kiosk?.magazines?.let { mag ->
                        mag.forEach {
                            it.magType = "bayern-magazine"
                        }
                        bayernMagList.addAll(mag)
                    }
                }
                // Only onResponse continues the chain; onFailure below stops it after hiding the
                // wait overlay.
                this@MainMagazineActivity.fetchGameday()
            }

            override fun onFailure(call: Call<Kiosk>, t: Throwable) {
                Timber.e(t)
                showWaitLayout(false)
            }

        })
    }

    private fun fetchGameday() {
        val downloadBayernMagService = DownloadAPI.getInstance(listenerKiosk , "").apiService()
        val request = downloadBayernMagService.downloadGameDayKiosk(publishType, language, device)
        request.enqueue(object: Callback<Kiosk> {
            override fun onResponse(call: Call<Kiosk>, response: retrofit2.Response<Kiosk>) {
                if(response.isSuccessful) {
                    val kiosk = response.body()
                    kiosk?.magazines?.let { mag ->
                        mag.forEach {
                            it.magType = "gameday"
                        }
                        gamedayList.addAll(mag)
                    }
                }
                this@MainMagazineActivity.fetchKatalog()
            }

            override fun onFailure(call: Call<Kiosk>, t: Throwable) {
                Timber.e(t)
                showWaitLayout(false)
            }

        })
    }

    /**
     * Besides its magazines, this response supplies the seasons and years that become the filter
     * intervals of the whole merged kiosk, for all rows.
     */
    private fun fetchKatalog() {
        val downloadBayernMagService = DownloadAPI.getInstance(listenerKiosk , "").apiService()
        val request = downloadBayernMagService.downloadBayernKatalog(publishType, language, device)
        request.enqueue(object: Callback<Kiosk> {
            override fun onResponse(call: Call<Kiosk>, response: retrofit2.Response<Kiosk>) {
                // Start empty, so an unsuccessful response passes empty season and year lists down
                // the chain.
                val parsedSeasons = ArrayList<TimeInterval>()
                val parsedYears = ArrayList<TimeInterval>()
                if(response.isSuccessful) {
                    response.body()?.magazines?.let{mag ->
                        mag.forEach {
                            it.magType = "katalog"
                        }
                        katList.addAll(mag)
                    }
                    // Seasons are copied as they are, while years go through mapTimeInterval
                    // first; a missing years list adds nothing.
                    parsedSeasons.addAll(response.body()?.seasons!!)
                    val mappedYears = response.body()?.years?.map{
                        mapTimeInterval(it)}
                    parsedYears.addAll(mappedYears ?: emptyList())
                }
                // The parsed intervals travel as arguments through fetchKids into finishKiosk, not
                // through fields.
                this@MainMagazineActivity.fetchKids(parsedSeasons, parsedYears)
            }

            override fun onFailure(call: Call<Kiosk>, t: Throwable) {
                Timber.e(t)
                showWaitLayout(false)
            }

        })
    }

    /**
     * Last request of the chain; it forwards the katalog's intervals unchanged.
     */
    private fun fetchKids(season: List<TimeInterval>, years: List<TimeInterval>) {
        val downloadBayernMagService = DownloadAPI.getInstance(listenerKiosk , "").apiService()
        val request = downloadBayernMagService.downloadKidsClubKiosk(publishType, language, device)
        request.enqueue(object: Callback<Kiosk> {
            override fun onResponse(call: Call<Kiosk>, response: retrofit2.Response<Kiosk>) {
                if(response.isSuccessful) {
                    val kiosk = response.body()
                    kiosk?.magazines?.let {
                        it.forEach { magazine ->
                            magazine.magType = "kids-club"
                        }
                        kidsList.addAll(it)
                    }
                }
                // Reached after a response of any HTTP status; finishKiosk then merges whatever
                // lists were filled.
                this@MainMagazineActivity.finishKiosk(season, years)
            }

            override fun onFailure(call: Call<Kiosk>, t: Throwable) {
                Timber.e(t)
                showWaitLayout(false)
            }

        })
    }

    /**
     * Merge order here (packmas, bayern magazine, katalog, gameday, kids club) sets the order
     * inside allMagazines and in the saved JSON, not the row order, which comes from magMap.
     */
    private fun finishKiosk(season: List<TimeInterval>, years: List<TimeInterval>) {
        allMagazines.addAll(packmasList)
        allMagazines.addAll(bayernMagList)
        allMagazines.addAll(katList)
        allMagazines.addAll(gamedayList)
        allMagazines.addAll(kidsList)
        // The merged kiosk is tagged "all" and carries the katalog's seasons and years, so after a
        // restart the cached kiosk alone is enough to rebuild every row and filter.
        val allKiosk = Kiosk(allMagazines,
                Date().toString(),
                "all",
                publishType,
                language,
                season,
                parsedYears = years)
        fullKiosk = allKiosk
        val gson = Gson()
        val kiosk = gson.toJson(allKiosk)
        // Saving before layoutView lets the next onResume draw this kiosk right away through
        // checkForExistingMagazineKiosk.
        saveKiosk(kiosk)
        layoutView()

    }

    /**
     * Rebuilds every row from scratch; it runs once for the cached kiosk and again after the
     * network chain, so it must stay safe to call repeatedly.
     */
    private fun layoutView() {
        // After finishKiosk the lists are already filled and this is skipped; on the cached path
        // they are split again from fullKiosk by magType.
        if(allMagazines.isEmpty()) {
            allMagazines.addAll(fullKiosk.magazines!!)
            packmasList.addAll(getMagazinesForType(fullKiosk, "packmas"))
            bayernMagList.addAll(getMagazinesForType(fullKiosk, "bayern-magazine"))
            katList.addAll(getMagazinesForType(fullKiosk, "katalog"))
            gamedayList.addAll(getMagazinesForType(fullKiosk, "gameday"))
            kidsList.addAll(getMagazinesForType(fullKiosk, "kids-club"))
        }
        val layoutContentMain = findViewById<LinearLayout>(R.id.layoutContentMain)
        // Removing old rows and RecyclerViews avoids duplicate rows when the method runs a second
        // time.
        layoutContentMain.removeAllViews()
        rvList.clear()

        // Gameday and kids club spinners list only year intervals starting on or after this fixed
        // cutoff, plus the isAll entry.
        val sdf = SimpleDateFormat("ddMMyyyy")
        val compareString = "01012020"
        val compareDate = sdf.parse(compareString)

        // One row is inflated per magMap key, each with its own title, RecyclerView, spinner and
        // filter list captured by the listeners below.
        for (key in magMap.keys) {
            val bigView = layoutInflater.inflate(R.layout.item_recyclerview, null)
            bigView.findViewById<TextView>(R.id.tvMagazinesTitle).text = magMap[key]
            val rv = bigView.findViewById<RecyclerView>(R.id.rvRow)
            // Selects the shared per-type list by key; the filter results are copied into
            // filterList so the source list is never changed by filtering.
            val magList: ArrayList<Magazine> = when(key) {
                "packmas" -> packmasList
                "bayern-magazine" -> bayernMagList
                "katalog" -> katList
                "gameday" -> gamedayList
                "kids-club" -> kidsList
                "all" -> allMagazines
                else -> allMagazines
            }

            // spinnerList holds visible titles, filterList is what the row's adapter shows, and
            // yearIndices maps a spinner position back to an index in parsedYears.
            val spinner = bigView.findViewById<MaterialSpinner>(R.id.archiveSpinner)
            val spinnerList = arrayListOf<String>()
            val filterList = arrayListOf<Magazine>()
            val yearIndices = arrayListOf<Int>()
            spinner.isFocusable = true
            spinner.isClickable = true
            // The spinner is opened by hand on click, and its accessibility label and role are set
            // through SemanticsHelper.
            spinner.setOnClickListener {
                spinner.expand()
            }
            val helper = SemanticsHelper()
            helper.setMenuAccessibility(spinner, FcbLocalization.localized("accessibility_magazin_filter"), "", "Auswahlliste",false)
            spinner.isClickable = true
            spinner.isFocusable = true
            spinner.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Each branch fills the spinner titles, fills the first view of the row from the isAll
            // interval, and tags the spinner with the type id that the selection listener
            // dispatches on.
            when {
                // Packmas filters by seasons, each title prefixed with the localized season label;
                // all other filtering rows use parsedYears.
                key == "packmas" -> {
                    fullKiosk.seasons?.let {
                        for (season in it) {
                            spinnerList.add("${getString(R.string.season)} ${season.title}")
                            if (season.isAll) {
                                filterList.addAll(filterMagazinesForTimeInterval(magList, season))
                            }
                        }
                    }
                    spinner.id = MAGAZINTYPE.PACKMAS.id
                }
                // Bayern magazine lists every year, so its spinner positions equal parsedYears
                // indices one to one.
                key == "bayern-magazine" -> {
                    fullKiosk.parsedYears?.let {
                        for(mag in it) {
                            spinnerList.add(mag.title)
                            if(mag.isAll) {
                                filterList.addAll(filterMagazinesForTimeInterval(magList, mag))
                            }
                        }

                    }
                    spinner.id = MAGAZINTYPE.FCBMAGAZIN.id
                }
                // Katalog gets no spinner items and no id; its row always shows all katalog
                // magazines.
                key == "katalog" -> {
                    filterList.addAll(magList)
                }
                // Only some years are listed here, so positions can differ from parsedYears
                // indices. Example: with years [All, Y1 before the cutoff, Y2, Y3], the spinner
                // shows All, Y2, Y3 and yearIndices is [0, 2, 3].
                key == "gameday" -> {
                    fullKiosk.parsedYears?.let {
                        for((index, mag) in it.withIndex()) {
                            // startDate is compared with the cutoff Date, so the interval is kept
                            // when it starts on or after the cutoff.
                            if(mag.isAll || mag.startDate >= compareDate) {
                                spinnerList.add(mag.title)
                                yearIndices.add(index)
                            }
                            if(mag.isAll) {
                                filterList.addAll(filterMagazinesForTimeInterval(magList, mag))
                            }
                        }
                    }
                    spinner.id = MAGAZINTYPE.GAMEDAY.id

                }
                key == "kids-club" -> {
                    fullKiosk.parsedYears?.let {
                        for((index, mag) in it.withIndex()) {
                            if(mag.isAll || mag.startDate >= compareDate) {
                                spinnerList.add(mag.title)
                                yearIndices.add(index)
                            }

                            if(mag.isAll) {
                                filterList.addAll(filterMagazinesForTimeInterval(magList, mag))
                            }
                        }
                    }
                    spinner.id = MAGAZINTYPE.KIDSCLUB.id
                }
            }
            spinner.setItems(spinnerList)

            // The adapter is built on filterList; the listeners refill that list and then notify
            // the adapter.
            val adapter = AdapterRow(this, filterList)
            rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = adapter
            rvList.add(rv)

            // The listener dispatches on the spinner's id set above, refilters, saves the position
            // under that row's pref key, and scrolls back to the start.
            spinner.setOnItemSelectedListener { view, position, id, item ->
                filterList.clear()
                // The read text becomes part of the accessibility label that announces the chosen
                // item.
                val content = spinner.getItems<Any>()[position] as String
                val helper = SemanticsHelper()
                helper.setMenuAccessibility(spinner,"$content ${FcbLocalization.localized("accessibility_item_selected")}","", List::class.java.simpleName,false)
                when {
                    view.id == MAGAZINTYPE.PACKMAS.id -> {
                        filterList.addAll(filterMags(position, magList, MAGAZINTYPE.PACKMAS))
                        Prefs.putInt(getString(R.string.pref_magfilter_packmas) , position)
                    }
                    view.id == MAGAZINTYPE.FCBMAGAZIN.id -> {
                        filterList.addAll(filterMags(position, magList, MAGAZINTYPE.FCBMAGAZIN))
                        Prefs.putInt(getString(R.string.pref_magfilter_51) , position)
                    }
                    view.id == MAGAZINTYPE.GAMEDAY.id -> {
                        // Gameday and kids club translate the spinner position through
                        // yearIndices; in the example above, position 1 filters with
                        // parsedYears[2].
                        filterList.addAll(filterMags(yearIndices[position], magList, MAGAZINTYPE.GAMEDAY))
                        Prefs.putInt(getString(R.string.pref_magfilter_gameday) , position)
                    }
                    view.id == MAGAZINTYPE.KIDSCLUB.id -> {
                        filterList.addAll(filterMags(yearIndices[position], magList, MAGAZINTYPE.KIDSCLUB))
                        Prefs.putInt(getString(R.string.pref_magfilter_kidsclub) , position)
                    }
                }
                // The adapter is set again and the row scrolled to 0, so the new filter result is
                // shown from its first item.
                adapter.notifyDataSetChanged()
                rv.adapter = adapter
                rv.scrollToPosition(0)
            }
            // restore the last selected filter of this row
            when {
                key == "packmas" -> {
                    // -1 means no choice was stored; a stored position is applied only when it is
                    // in range and differs from the spinner's current index.
                    val selectedPosition = Prefs.getInt(getString(R.string.pref_magfilter_packmas), -1)
                    if(selectedPosition > -1) {
                        if(selectedPosition < fullKiosk.seasons!!.size) {
                            // The filter is redone here by hand and does not depend on the
                            // selection listener.
                            if (selectedPosition != spinner.selectedIndex ) {
                                spinner.selectedIndex = selectedPosition
                                filterList.clear()
                                filterList.addAll(filterMags(selectedPosition, magList, MAGAZINTYPE.PACKMAS))
                                adapter.notifyDataSetChanged()
                                rv.adapter = adapter
                                rv.scrollToPosition(0)
                            }
                        }
                    }
                }
                key == "bayern-magazine" -> {
                    val selectedPosition = Prefs.getInt(getString(R.string.pref_magfilter_51), -1)
                    if(selectedPosition > -1) {
                        // Bayern magazine checks the stored position against parsedYears; gameday
                        // and kids club check it against the years shown in their spinner.
                        if(selectedPosition < fullKiosk.parsedYears!!.size) {
                            if (selectedPosition != spinner.selectedIndex ) {
                                spinner.selectedIndex = selectedPosition
                                filterList.clear()
                                filterList.addAll(filterMags(selectedPosition, magList, MAGAZINTYPE.FCBMAGAZIN))
                                adapter.notifyDataSetChanged()
                                rv.adapter = adapter
                                rv.scrollToPosition(0)
                            }
                        }
                    }
                }
                key == "gameday" -> {
                    val selectedPosition = Prefs.getInt(getString(R.string.pref_magfilter_gameday), -1)
                    if(selectedPosition > -1) {
                        if(selectedPosition < yearIndices.size) {
                            if (selectedPosition != spinner.selectedIndex ) {
                                spinner.selectedIndex = selectedPosition
                                filterList.clear()
                                filterList.addAll(filterMags(yearIndices[selectedPosition], magList, MAGAZINTYPE.GAMEDAY))
                                adapter.notifyDataSetChanged()
                                rv.adapter = adapter
                                rv.scrollToPosition(0)
                            }
                        }
                    }
                }
                key == "kids-club" -> {
                    val selectedPosition = Prefs.getInt(getString(R.string.pref_magfilter_kidsclub), -1)
                    if(selectedPosition > -1) {
                        if(selectedPosition < yearIndices.size) {
                            if (selectedPosition != spinner.selectedIndex ) {
                                spinner.selectedIndex = selectedPosition
                                filterList.clear()
                                filterList.addAll(filterMags(yearIndices[selectedPosition], magList, MAGAZINTYPE.KIDSCLUB))
                                adapter.notifyDataSetChanged()
                                rv.adapter = adapter
                                rv.scrollToPosition(0)
                            }
                        }
                    }
                }
            }

            // Snaps the horizontal scroll so that it stops on an item.
            LinearSnapHelper().attachToRecyclerView(rv)
            // A row whose first filter result is empty is not added at all, so its spinner cannot
            // be reached either.
            if(adapter.itemCount > 0) {
                layoutContentMain.addView(bigView)
            }
        }
        // Called after every rebuild, including the cached pass, so the overlay can close before
        // the network chain ends.
        showWaitLayout(false)
    }

    /**
     * Wraps the change in runOnUiThread, so callers may call it from any thread.
     */
    fun showWaitLayout(show: Boolean) {
        runOnUiThread {
            if(show) {
                findViewById<RelativeLayout>(R.id.layoutWait).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.layoutWait).visibility = View.GONE
            }
        }
    }

    /**
     * Clearing each recycled view pool makes the rows bind new views instead of reusing cached
     * ones when they are notified.
     */
    fun notifyAllAdapters() {
        for(rv in rvList) {
            rv.recycledViewPool.clear()
            rv.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The home button finishes the screen through any shared-element return transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId) {
            R.id.action_settings -> {
                startSettings()
                return true
            }
            android.R.id.home -> {
                supportFinishAfterTransition()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Re-enables the login button; onResume calls it every time the screen returns.
     */
    fun enableLogin() {
        findViewById<Button>(R.id.buttonLogin).isEnabled = true
    }

    /**
     * Each resume shows the wait overlay, restarts the kiosk load and re-enables both login
     * buttons, then reports the overview screen to the configured tracking interface with
     * orientation and login status.
     */
    override fun onResume() {
        super.onResume()
        showWaitLayout(true)
        loadKiosk()

        enableLogin()
        findViewById<Button>(R.id.buttonReg).isEnabled = true
        EMagazineConfig.magTrackingInterface.trackOverview(
            "uebersicht",
            "magazin",
            "magazin",
            TrackingHelper().getOrientation(this), TrackingHelper().getLoggedInStatus(),
        )

    }

    /**
     * Preview of the login screen in light and dark mode; its close icon hides the keyboard and
     * both login views.
     */
    @Preview
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun MagazineLoginPreview() {

        AppTheme {
            AppSurface(color = AppColor.appBackground) {
                LoginScreenWithViewModel(
                    onLoggingIn = remember { {} },
                    onResponse = remember { {} },
                    onSignUpClick = remember { {} },
                    onAssistForgottenPassword = remember { {} },
                    topContent = {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                        Icon(
                            painterResource(R.drawable.button_close),
                            contentDescription = "close button",
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(end = AppTheme.spacing.side)
                                .size(36.dp)
                                .clickable {
                                    hideKeyboard(this@MainMagazineActivity)
                                    hideLogin()
                                },
                            tint = when (AppTheme.colorTheme) {
                                // In dark mode the icon keeps its drawable colors; light mode
                                // tints it black.
                                ColorTheme.DarkMode -> Color.Unspecified
                                ColorTheme.LightMode -> Color.Black
                                else -> Color.Unspecified
                            },
                        )
                        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                    },
                    bottomContent = {},
                    state = VisibilityState.Shown,
                    errorState = VisibilityState.Shown
                )
            }
        }
    }

    /**
     * Shows the Compose login overlay and calls onLoggedIn with a token, either from a refreshed
     * token or after a web login.
     */
    fun handleRestrictedAccess(magName: String, onLoggedIn: (SsoToken2) -> Unit) {
        val loginScreen = findViewById<ComposeView>(R.id.login_screen)
        loginScreen.visibility = View.VISIBLE
        loginScreen.setContent {
            AppTheme {
                val redirectUrl = SsoConfig.redirectUrl
                // Returns observable state, so the when below recomposes as it moves from Loading
                // to Failure or Success.
                val response = requestRefreshedToken()
                AppSurface(color = AppColor.appBackground) {
                    // Loading shows a spinner, Failure falls back to the web login, and Success
                    // hands over the refreshed token.
                    when (val actualState = response.value) {
                        Response.Loading -> CircularProgressScreen()
                        is Response.Failure -> {
                            // Without a configured redirect URL the web login cannot start, so an
                            // error screen is shown.
                            val uri = redirectUrl?.let(Uri::parse)

                            if (uri == null) {
                                LoadingErrorScreen()
                            } else {
                                WebLoginScreenWithViewModel(uri, { accessToken2 ->
                                    // Successful login has been done.
                                    hideKeyboard(this@MainMagazineActivity)
                                    hideLogin()
                                    onLoggedIn(accessToken2)
                                })
                            }

                        }

                        is Response.Success -> LaunchedEffect(magName) {
                            // Inside a LaunchedEffect keyed on magName, so recomposition with the
                            // same magName does not call onLoggedIn again.
                            hideLogin()
                            onLoggedIn(actualState.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides both the view-based login layout and the Compose login overlay.
     */
    fun hideLogin() {
        findViewById<LinearLayout>(R.id.layoutLogin).visibility = View.GONE
        findViewById<ComposeView>(R.id.login_screen).visibility = View.GONE
    }

    private fun startSettings() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Maps a position to an interval: seasons for packmas and parsedYears for the other types.
     * Position 0 returns the whole list, any other position filters it.
     */
    private fun filterMags(pos: Int, magList: ArrayList<Magazine>, type: MAGAZINTYPE): ArrayList<Magazine> {
        val filteredMagazines: ArrayList<Magazine> = arrayListOf()
        val timeInterval = when(type) {
            MAGAZINTYPE.FCBMAGAZIN,
            MAGAZINTYPE.KATALOG,
            MAGAZINTYPE.GAMEDAY,
            MAGAZINTYPE.KIDSCLUB -> fullKiosk.parsedYears?.getOrNull(pos)
            MAGAZINTYPE.PACKMAS -> fullKiosk.seasons?.getOrNull(pos)
        }
        // An out-of-range position or a missing interval list gives an empty result through
        // getOrNull, and no exception.
        if(timeInterval == null) return filteredMagazines
        // Position 0 returns all of magList, whatever the interval at index 0 is.
        if(pos == 0) {
            filteredMagazines.addAll(magList)
        } else {
            filteredMagazines.addAll(filterMagazinesForTimeInterval(magList, timeInterval))
        }

        return filteredMagazines
    }
}
