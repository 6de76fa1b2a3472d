/*
 * Shows one HTML overlay in a WebView with a close button. newInstance packs the OverlayHTML and a
 * base directory into the arguments, onCreate unpacks them, and onCreateView loads the markup with
 * that directory as the base URL so that relative image and link paths resolve against it. The
 * button does not close anything itself: it posts MessageEventCloseOverlay to the default EventBus
 * and lets a subscriber react.
 */
package de.dradatec.miasanmia.magazine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import de.dradatec.miasanmia.magazine.R
import de.dradatec.miasanmia.magazine.data.model.MessageEventCloseOverlay
import de.dradatec.miasanmia.magazine.data.model.OverlayHTML
import org.greenrobot.eventbus.EventBus

class FragmentOverlayHTML : Fragment() {

    /**
     * Required to be non-null by onCreateView, so the fragment must be created through
     * newInstance.
     */
    private var html : OverlayHTML? = null
    private var baseDir : String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            html = requireArguments().getSerializable(ARG_HTMLELEMENT) as OverlayHTML
            baseDir = requireArguments().getString(ARG_BASEDIR)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_overlay_html, container, false)
        val webView = rootView.findViewById<WebView>(R.id.webview)

        webView.settings.loadWithOverviewMode = true
        // The value is a percentage, so 200 starts the page at double scale.
        webView.setInitialScale(200) //fixed zoom

        // Only this exact tag text is removed; a viewport tag with different spacing, attribute
        // order or no closing slash stays in the page.
        var cleandata = html!!.data.replace("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />","")


        //loadDataWithBaseURL():
        // To resolve the source of an image or link,
        // it uses baseUrl if specified, or guesses a data url or a file url when no baseUrl is given.

        webView.loadDataWithBaseURL(baseDir,cleandata , "text/html", "UTF-8", null)


        // Posts a new MessageEventCloseOverlay on each click.
        rootView.findViewById<View>(R.id.ibClose).setOnClickListener { EventBus.getDefault().post(MessageEventCloseOverlay()) }


        return rootView
    }

    companion object {

        private const val ARG_HTMLELEMENT = "SLIDERELEMENT"
        private const val ARG_BASEDIR = "BASEDIR"

        /**
         * The base directory is stored as a plain string and becomes the base URL in onCreateView.
         */
        fun newInstance(html: OverlayHTML, baseDir:String) =
            FragmentOverlayHTML().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_HTMLELEMENT, html)
                    putString(ARG_BASEDIR,baseDir)
                }
            }
    }
}
