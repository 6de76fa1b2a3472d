/*
 * Login screen that sends the entered email and password to the SSO service. A response with a
 * body counts as success: the credentials are written to the secure preferences when the switch is
 * on, the switch state is saved and the screen closes. A null body or a failed call shows an error
 * toast.
 */
package de.dradatec.miasanmia.magazine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pixplicity.easyprefs.library.Prefs
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.data.model.SSOCredentials
import de.dradatec.miasanmia.magazine.data.model.SSOToken
import de.dradatec.miasanmia.magazine.data.sso.SSOAPI
import de.dradatec.miasanmia.magazine.databinding.ContentLoginBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Login of the magazine settings: sends the credentials to the SSO service and, on success, stores
 * them like the tutorial's login does.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: ContentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The registration row is hidden; its button still gets a listener below.
        binding.lr.root.visibility = View.GONE
        // Storing the credentials is on by default.
        binding.switchLogin.isChecked = true
        binding.ibClose.setOnClickListener { finish() }
        binding.buttonLogin.setOnClickListener {
            // Disabled while a request runs, so it cannot be sent twice; both callbacks enable it
            // again.
            binding.buttonLogin.isEnabled = false
            val cred = SSOCredentials(binding.etUser.text.toString(), binding.etPwd.text.toString())
            SSOAPI.getInstance().apiService().ssoLogin(cred).enqueue(object : Callback<SSOToken?> {
                override fun onResponse(call: Call<SSOToken?>, response: Response<SSOToken?>) {
                    binding.buttonLogin.isEnabled = true
                    // An error status gives a null body and lands in the toast branch.
                    if (response.body() != null) {
                        if (binding.switchLogin.isChecked) {
                            // The username is saved under the email field of the credentials.
                            EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_username", cred.email).apply()
                            EMagazineConfig.GETSECUREPREFS().edit().putString("prefs_cred_pwd", cred.password).apply()
                        }
                        // Saved on every success, whether the switch is on or off.
                        Prefs.putBoolean("prefs_store_creds", binding.switchLogin.isChecked)
                        finish()
                    } else {
                        Toast.makeText(this@LoginActivity, R.string.error_data_downloading, Toast.LENGTH_LONG).show()
                    }
                }

                override fun onFailure(call: Call<SSOToken?>, t: Throwable) {
                    binding.buttonLogin.isEnabled = true
                    Toast.makeText(this@LoginActivity, R.string.error_data_downloading, Toast.LENGTH_LONG).show()
                }
            })
        }
        // Opens the registration page in WebActivity with an empty title.
        binding.lr.buttonReg.setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java)
                .putExtra("keyweburl", getString(R.string.URL_REGISTRY))
                .putExtra("keywebtitle", ""))
        }
    }
}
