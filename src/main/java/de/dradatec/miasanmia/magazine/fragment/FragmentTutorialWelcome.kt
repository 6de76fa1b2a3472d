package de.dradatec.miasanmia.magazine.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.databinding.FragmentFragmentTutorialWelcomeBinding
import de.dradatec.miasanmia.magazine.extensions.viewBinding

/**
 * File-private keys, read back in onCreate under the same names that newInstance writes.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentTutorialWelcome.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FragmentTutorialWelcome : Fragment(R.layout.fragment_fragment_tutorial_welcome) {
    private var layoutContainer: FrameLayout? = null

    private var mParam1: String? = null
    private var mParam2: String? = null

    private val binding by viewBinding { FragmentFragmentTutorialWelcomeBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is constructed directly instead of through
        // newInstance.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FragmentTutorialWelcome.
         */
        fun newInstance(param1: String, param2: String): FragmentTutorialWelcome {
            // Built with the no-arg constructor and a Bundle because the framework recreates
            // fragments that way and restores their arguments, not constructor values.
            val fragment = FragmentTutorialWelcome()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
