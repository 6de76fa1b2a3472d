/*
 * Loads the "keyweburl" page with JavaScript on, titled from "keywebtitle"; back steps through the
 * page history before leaving.
 */
package de.dradatec.miasanmia.magazine.activity

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import de.dradatec.miasanmia.magazine.databinding.ContentWebBinding

/**
 * Shows the web page of the "keyweburl" extra, titled with "keywebtitle".
 */
class WebActivity : BaseActivity() {

    private lateinit var binding: ContentWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("keywebtitle") ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webview.settings.javaScriptEnabled = true
        // Keeps links that are followed inside this view.
        binding.webview.webViewClient = WebViewClient()
        // Without a url the view stays empty.
        intent.getStringExtra("keyweburl")?.let { binding.webview.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back one page while the view has history, then closes as usual.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }
}
