/*
 * Presents the member step of the tutorial, offering either an inline login or registration in a
 * web page. Tapping the tutorial login button reveals the embedded login panel, hides its nested
 * registration panel, and wires the panel's own login button. That button sends the typed email
 * and password through SSOAPI asynchronously, and a reply with a body saves both values and ends
 * the tutorial. The enabled state of the tutorial login button is shared between the click
 * handlers, the close button and onResume.
 */
package de.dradatec.miasanmia.magazine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pixplicity.easyprefs.library.Prefs
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.activity.TutorialActivity
import de.dradatec.miasanmia.magazine.activity.WebActivity
import de.dradatec.miasanmia.magazine.data.model.SSOCredentials
import de.dradatec.miasanmia.magazine.data.model.SSOToken
import de.dradatec.miasanmia.magazine.data.sso.SSOAPI
import de.dradatec.miasanmia.magazine.databinding.FragmentFragmentTutorialMitgliedBinding
import de.dradatec.miasanmia.magazine.extensions.viewBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentTutorialMitglied : Fragment(R.layout.fragment_fragment_tutorial_mitglied)
{
    private val binding by viewBinding { FragmentFragmentTutorialMitgliedBinding.bind(it) }

    private var mParam1: String? = null
    private var mParam2: String? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was built without newInstance, and requireArguments
        // would throw in that case.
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

        val ll = binding.ll
        // lr is nested inside the login layout binding, so hiding it leaves only the login form
        // visible.
        val lr = binding.ll.lr


        binding.buttonLoginTutorial.setOnClickListener(View.OnClickListener {
            // Stays disabled until the close button or onResume turns it back on.
            binding.buttonLoginTutorial.isEnabled = false
            ll.root.visibility = View.VISIBLE
            ll.layoutLogin.visibility = View.VISIBLE
            lr.root.visibility = View.GONE
            // Checked and locked so the user cannot change it here; credentials are stored on
            // success regardless of the switch.
            ll.switchLogin.isChecked = true
            ll.switchLogin.isEnabled = false
            ll.tvLoginDesc.visibility = View.GONE

            ll.ibClose.visibility = View.GONE

            // Set again on every tutorial-button tap, replacing the previous listener.
            ll.buttonLogin.setOnClickListener(View.OnClickListener {
                val cred = SSOCredentials(ll.etUser!!.text.toString(), ll.etPwd!!.text.toString())
                // enqueue returns at once and Retrofit delivers the callback later on the main
                // thread.
                SSOAPI.getInstance().apiService().ssoLogin(cred).enqueue(object : Callback<SSOToken?> {
                    override fun onResponse(
                            call: Call<SSOToken?>,
                            response: Response<SSOToken?>?
                    ) {
                        // Retrofit leaves body() null for non-2xx replies, so only a successful
                        // reply with content proceeds; anything else leaves the form as it is.
                        if (response?.body() != null) {
                            val ssoToken = response.body() as SSOToken

                            // store credentials
                            EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_username", cred.email).apply()
                            EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_pwd", cred.password).apply()
                            // This flag goes to the plain Prefs store, while the credentials go to
                            // the secure preferences.
                            Prefs.putBoolean("prefs_store_creds", true)
                            // The fragment may already be detached when the response arrives;
                            // then there is no TutorialActivity to leave.
                            val tutorialActivity = activity as? TutorialActivity ?: return
                            // The main screen is started before the tutorial activity finishes, so
                            // the task keeps a screen.
                            tutorialActivity.startMainActivity()
                            tutorialActivity.finish()
                        }
                    }

                    override fun onFailure(
                            call: Call<SSOToken?>,
                            t: Throwable
                    ) {
                    }
                })
            })

            ll.ibClose.setOnClickListener(View.OnClickListener
            {
                // Only the form is hidden; the outer login container stays visible.
                ll.layoutLogin.visibility = View.GONE

                binding.buttonLoginTutorial.isEnabled = true

            })
        })

        binding.buttonReg.setOnClickListener(View.OnClickListener
        {
            binding.buttonLoginTutorial.isEnabled = false


            // The registration URL comes from a string resource and the title extra is empty.
            val registry = Intent(requireActivity(), WebActivity::class.java)
            registry.putExtra("keyweburl", getString(R.string.URL_REGISTRY))
            registry.putExtra("keywebtitle", "")


            // Started on the activity rather than the fragment, and a negative request code means
            // no result is sent back.
            requireActivity().startActivityForResult(registry, -1)


        })

    }




    override fun onResume()
    {
        super.onResume()
        // Undoes the disabling done by the click handlers when the user returns, for example from
        // the web page.
        binding.buttonLoginTutorial.isEnabled = true
        binding.buttonReg.isEnabled = true

    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"


        /**
         * The values travel in the arguments bundle, so onCreate can read them back after the
         * fragment is recreated.
         */
        fun newInstance(
                param1: String,
                param2: String
        ): FragmentTutorialMitglied {
            val fragment = FragmentTutorialMitglied()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
