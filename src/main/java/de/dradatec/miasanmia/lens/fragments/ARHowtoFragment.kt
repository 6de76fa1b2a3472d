/*
 * Shows an AR how-to screen filled from the shared room config, and hides its trophy section
 * unless ARCore is supported and the config enables it. Once the view exists, each non-null config
 * from the activity-scoped view model fills the texts and then runs an ARCore availability check.
 * While ARCore's answer is still transient, that check re-posts itself on the main looper.
 */
package de.dradatec.miasanmia.lens.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.ar.core.ArCoreApk

import de.dradatec.miasanmia.lens.R
import de.dradatec.miasanmia.lens.SharedViewModel
import de.dradatec.miasanmia.lens.custom.viewBinding
import de.dradatec.miasanmia.lens.databinding.FragmentArHowtoBinding
import de.dradatec.miasanmia.lens.model.ARRoomConfig

class ARHowtoFragment : Fragment(R.layout.fragment_ar_howto) {

    private val binding: FragmentArHowtoBinding by viewBinding(FragmentArHowtoBinding::bind)
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val config = sharedViewModel.config
        // Observing with viewLifecycleOwner stops config updates once the fragment's view is
        // destroyed.
        config.observe(viewLifecycleOwner) {
            it?.let { c ->
                layoutWithConfig(c)
                checkArCoreSupport(context, c)
            }
        }
    }

    private fun layoutWithConfig(config: ARRoomConfig) {
        // A null howto skips all text updates and leaves the layout's default texts in place.
        config.howto?.let { howto ->
            binding.tvArHowtoTitle.text = howto.title

            binding.includelayoutArHowtoTrophy.apply {
                tvArHowtoTitleTrophy.text = howto.titleTrophy
                tvArHowtoIntroTrophy.text = howto.introTrophy
                tvArHowtoTutorialTrophy.text = howto.tutorialTrophy

                // Needs at least five trophy items; a shorter list throws
                // IndexOutOfBoundsException here.
                tvArHowtoTutorial1Trophy.text = howto.howtoItemListTrophy[0]
                tvArHowtoTutorial2Trophy.text = howto.howtoItemListTrophy[1]
                tvArHowtoTutorial3Trophy.text = howto.howtoItemListTrophy[2]
                tvArHowtoTutorial4Trophy.text = howto.howtoItemListTrophy[3]
                tvArHowtoTutorial5Trophy.text = howto.howtoItemListTrophy[4]
            }

            binding.includelayoutArHowtoLens.apply {
                tvArHowtoTitleLens.text = howto.titleCamera
                tvArHowtoIntroLens.text = howto.introCamera
                tvArHowtoTutorialLens.text = howto.tutorialCamera

                // Needs at least three camera items, or this throws IndexOutOfBoundsException.
                tvArHowtoTutorial1Lens.text = howto.howtoItemListCamera[0]
                tvArHowtoTutorial2Lens.text = howto.howtoItemListCamera[1]
                tvArHowtoTutorial3Lens.text = howto.howtoItemListCamera[2]
            }
        }
    }

    private fun checkArCoreSupport(context: Context?, config: ARRoomConfig) {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        // Availability is still being determined; check again shortly
        if (availability.isTransient) {
            // Retries every 200 ms with the same context and config until the result is no longer
            // transient.
            Handler(Looper.getMainLooper()).postDelayed({
                checkArCoreSupport(context, config)
            }, 200)
        }
        // Also runs on a transient result, so the trophy section stays hidden until a later check
        // reports support.
        binding.includelayoutArHowtoTrophy.root.visibility =
            if ((availability.isSupported && config.showTrophy)) View.VISIBLE else View.GONE
    }
}
