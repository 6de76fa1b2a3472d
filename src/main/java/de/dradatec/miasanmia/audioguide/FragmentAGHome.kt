/*
 * Shows one audio guide, picked from the app config by the "guideid" argument, with a language
 * spinner and a two-column grid of entries. Picking a language either lays out that language's
 * cached result or asks the view model to fetch it. Fetched results come back through the
 * collector, which caches them in agBufferData and lays them out only if their language is still
 * the one last picked. Layout fills two parallel lists: raw query entries for the grid and
 * AudioGuideItem copies for the audio player. Progress is shown through the host activity, which
 * must be an AGActivity or the cast there throws.
 */
package de.dradatec.miasanmia.audioguide

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AudioGuide
import de.dradatec.miasanmia.audioguide.adapter.AGGridAdapter
import de.dradatec.miasanmia.audioguide.model.AudioGuideItem
import de.dradatec.miasanmia.audioguide.viewmodel.AudioGuideViewModel
import de.dradatec.miasanmia.databinding.FragmentAgHomeBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.toImageSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FragmentAGHome : Hilt_FragmentAGHome(R.layout.fragment_ag_home) {

    private val binding: FragmentAgHomeBinding by viewBinding(FragmentAgHomeBinding::bind)
    private val agViewModel: AudioGuideViewModel by viewModels()
    private lateinit var adapter: AGGridAdapter
    private lateinit var selAudioGuide: AudioGuide

    /**
     * The grid adapter keeps this exact list instance, so layoutView refills it in place instead
     * of replacing it.
     */
    private val entryList: ArrayList<AudioGuideQuery.Entry> = arrayListOf()
    /**
     * Filled in the same loop as entryList, so a grid position is also a valid index here and is
     * passed on as "startPosition".
     */
    private val entryWorkList: ArrayList<AudioGuideItem> = arrayListOf()

    object Constants {
        const val KALTURAURL= "https://cdnapisec.kaltura.com"
    }

    interface MusicServiceCallback {
        fun setPlayStatus(status: String)
    }

    /**
     * Set on each spinner selection; results whose language differs from it are cached but not
     * shown.
     */
    private var lastRequestedLang: String = ""

    /**
     * Cache of fetched guide data, keyed by language code, so switching back to a language needs
     * no new request.
     */
    private var agBufferData= mutableMapOf<String, AudioGuideQuery.Data?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableProgress(true)
        // Started before the spinner is set up, so the collector exists before any fetch can be
        // triggered.
        collect()

        try {
            val agid = arguments?.getString("guideid") ?: ""
            // If no guide has this id, casting the null result throws, so the catch below logs it
            // and hides progress and the spinner, grid and accessibility setup are skipped.
            selAudioGuide = MiasanmiaPaymentSingleton.appConfigArenaApp?.audioGuide?.find { it.guideid == agid } as AudioGuide
            ViewVisibilityExtensions.visibleOrGone(binding.tvNoGuideHere, false, true)
            ViewVisibilityExtensions.visibleOrGone(binding.spinnerLang, true, true)
            setupLangSpinner(selAudioGuide)
            setupRecView()
            setupAccessibility()
        } catch (e: Exception) {
            Timber.e(e)
            enableProgress(false)
        }
    }

    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Emissions pair a language with its result and are handled only while the view is at
            // least resumed; a pair equal to the previous one is skipped.
            agViewModel.audioguide
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .distinctUntilChanged()
                .collect { (lang, agResult) ->
                    when (agResult.status) {
                        ApolloStatus.LOADING -> enableProgress(true)
                        ApolloStatus.SUCCESS -> {
                            val verification = agResult.data
                            // Only the first successful result for a language is cached, under the
                            // language it was fetched in. Later results for the same language are
                            // still laid out but never replace the cached one.
                            if (agBufferData.keys.contains(lang) != true) {
                                if (verification != null)
                                agBufferData[lang] = verification
                            }

                            // A result for a language that is no longer selected is only cached.
                            if (lang != lastRequestedLang) return@collect
                            // A result without a guide leaves the current title and entries on
                            // screen.
                            if (verification?.stadiumAppAudioGuide != null)
                                layoutView(verification)
                            enableProgress(false)
                        }
                        else -> enableProgress(false)
                    }
                }
        }
    }

    /**
     * Does nothing for null data; otherwise replaces title, subtitle and both entry lists.
     */
    private fun layoutView(verification: AudioGuideQuery.Data?) {
        if (verification != null) {
            binding.tvTitle.text = verification.stadiumAppAudioGuide?.title ?: ""
            binding.tvSubtitle.text = verification.stadiumAppAudioGuide?.text ?: ""

            // Both lists are cleared together so their indices stay aligned.
            entryList.clear()
            entryWorkList.clear()
            verification.stadiumAppAudioGuide?.entries?.forEach {
                entryList.add(it)
                entryWorkList.add(
                    AudioGuideItem(
                    previewUrl = it.image?.imagePresetFragment?.toImageSource(),
                    audioUrl = it.audioUrl ?: "",
                    title = it.title,
                    subtitle = it.subtitle,
                    vKalturaID = it.video?.kalturaId,
                    vServerUrl = Constants.KALTURAURL,
                    vPartnerId = MiasanmiaPaymentSingleton.appConfigArenaApp?.kaltura?.partnerId
                    )
                )
            }
            // The whole content is replaced, so the adapter is told everything changed.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecView() {
        adapter = AGGridAdapter(requireActivity(), entryList, object : AGGridAdapter.AGINTERFACE {
            override fun startAudio(audioData: AudioGuideQuery.Entry?, startedFrom: Int) {
                enableProgress(true)
                val audioUrl = audioData?.audioUrl ?: ""
                // A missing or empty audio URL shows an error dialog instead, and progress is
                // hidden only when its OK button is pressed.
                if (audioUrl.isEmpty()) {
                    val desc =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_audio_guide_error_audio)
                    showAppDefaultDialog(
                        requireActivity(), desc,
                        dismissOk = { enableProgress(false) },
                        dismissCancel = {}
                    )
                    return
                }

                // The player gets the whole guide plus the tapped position, so it can move through
                // the other entries.
                val dataPackage = bundleOf(
                    "itemList" to entryWorkList,
                    "startPosition" to startedFrom
                )

                // Each title is tracked once for as long as the view model's set lives; untitled
                // entries all share the "-" key, so only the first of them is tracked.
                val trackName = audioData?.title ?: "-"
                if (!agViewModel.trackedTracks.contains(trackName)) {
                    agViewModel.trackedTracks.add(trackName)
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackAudioGuide(trackName, lastRequestedLang, selAudioGuide.guideid)
                }
                // Progress stays on while the player opens and is turned off again in onResume
                // when the user comes back.
                requireContext().startActivity(Intent(requireContext(), AGAudioActivity::class.java).apply {
                        this.putExtra("config", dataPackage)
                    }, null)
            }

            override fun startVideo(videoData: AudioGuideQuery.Entry?, startedFrom: Int) {
                enableProgress(true)
                // As with audio, progress stays on until onResume.
                AGHelper.launchVideoPlayerWithQueryData(requireContext(), videoData)
            }
        })
        binding.recView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recView.adapter = adapter
    }

    private fun setupLangSpinner(audioguide: AudioGuide) {
        val langList = mutableListOf<String>()
        // Labels are added in the same order as audioguide.language, so a spinner position indexes
        // straight back into that list below.
        audioguide.language.forEach {
            langList.add(getLangDescriptor(it))
        }
        binding.spinnerLang.adapter = ArrayAdapter(
            requireContext(),R.layout.item_dropdown,
            langList)
        binding.spinnerLang.setSelection(0)

        binding.spinnerLang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                enableProgress(true)
                lastRequestedLang = selAudioGuide.language[position]
                // A cached language is laid out at once; any other language is fetched and arrives
                // later through collect.
                if (agBufferData.keys.contains(lastRequestedLang)) {
                    layoutView(verification = agBufferData[lastRequestedLang])
                    enableProgress(false)
                } else {
                    // Launched in the view's lifecycle scope, so the request is cancelled when the
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        agViewModel.getAudioGuide(
                            audioguide.channelId,
                            lastRequestedLang,
                            audioguide.guideid
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the progress left on by startAudio or startVideo when returning from a player.
        enableProgress(false)
    }

    private fun enableProgress(enable: Boolean) {
        // Posts the change to the UI thread, so it can be called from any thread.
        requireActivity().runOnUiThread {
            (requireActivity() as AGActivity).enableProgressbar(enable)
        }
    }

    private fun getLangDescriptor(langShort: String): String {
        // The key is the template string followed by the short code, so a language "en" looks up
        // the template key with "en" appended.
        val key = getString(R.string.key_audio_guide_language_template) + langShort
        return MiasanmiaPaymentSingleton.getLocalizedString(key)
    }

    private fun setupAccessibility() {
        // Gives screen readers a localized description of the language dropdown.
        val key_hint = MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(R.string.key_vo_audio_guide_language_dropdown)
        binding.spinnerLang.contentDescription = key_hint
    }

    fun <T> Context.isServiceForegrounded(service: Class<T>): Boolean {
        // Finds a running service whose class name matches and returns its foreground flag, or
        // false when none matches or no ActivityManager is available.
        return (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.getRunningServices(Integer.MAX_VALUE)
            ?.find { it.service.className == service.name }
            ?.foreground ?: false
    }
}
