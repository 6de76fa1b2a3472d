/*
 * Shows the push step of the tutorial. It reads two optional strings from its arguments when
 * created, then gives the switch a change listener that does nothing. newInstance is the entry
 * point that packs those strings into the arguments bundle.
 */
package de.dradatec.miasanmia.magazine.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.databinding.FragmentFragmentTutorialPushBinding
import de.dradatec.miasanmia.magazine.extensions.viewBinding

/**
 * These file-private keys are shared by newInstance, which writes them, and onCreate, which reads
 * them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentTutorialPush.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FragmentTutorialPush : Fragment(R.layout.fragment_fragment_tutorial_push) {
    private var layoutContainer: FrameLayout? = null
    private var mParam1: String? = null
    private var mParam2: String? = null

    private val binding by viewBinding { FragmentFragmentTutorialPushBinding.bind(it) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made without newInstance has null arguments, and requireArguments would
        // throw.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // toggling the switch triggers no action
        binding.tvPushSwitch.setOnCheckedChangeListener {
            _, _ ->
        }
    }

    companion object {
        /**
         * Lets Java callers write FragmentTutorialPush.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(param1: String?,
                        param2: String?
        ): FragmentTutorialPush {
            val fragment = FragmentTutorialPush()
            val args = Bundle()
            // A null parameter is stored as null and read back as null in onCreate.
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
