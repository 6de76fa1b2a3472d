/*
 * Displays one magazine page: the article's HTML file is read from local storage and loaded into a
 * WebView whose base URL is the article's folder, so relative links resolve there. Clicks in the
 * page go through MyWebViewClient. Modal links load a JSON description from the magazine's
 * stream-json folder and open a gallery activity or an overlay fragment, word links jump to
 * another page in MagazineActivity, and web links open WebActivity. Overlays go into a child
 * fragment container and fade in, and they hide again when a MessageEventCloseOverlay arrives
 * between onStart and onStop.
 */
package de.dradatec.miasanmia.magazine.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import de.dradatec.miasanmia.magazine.EMagazineConfig;
import de.dradatec.miasanmia.magazine.R;
import de.dradatec.miasanmia.magazine.activity.GalleryActivity;
import de.dradatec.miasanmia.magazine.activity.MagazineActivity;
import de.dradatec.miasanmia.magazine.activity.WebActivity;
import de.dradatec.miasanmia.magazine.custom.ToolsKt;
import de.dradatec.miasanmia.magazine.data.model.Article;
import de.dradatec.miasanmia.magazine.data.model.MessageEventCloseOverlay;
import de.dradatec.miasanmia.magazine.data.model.OverlayArticle;
import de.dradatec.miasanmia.magazine.data.model.OverlayFactSlider;
import de.dradatec.miasanmia.magazine.data.model.OverlayHTML;
import de.dradatec.miasanmia.magazine.data.model.OverlayModalSlider;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FragmentPage extends Fragment {

    private FrameLayout containerFragment;
    private WebView webView;
    private String baseDir;
    private Article article;
    private String magazineID;

    public static FragmentPage newInstance(String magazineId, Article article) {
        FragmentPage fragment = new FragmentPage();
        Bundle args = new Bundle();
        args.putString("MAGAZINEID", magazineId);
        args.putSerializable("ARTICLE", article);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            article = (Article) getArguments().getSerializable("ARTICLE");
            magazineID = getArguments().getString("MAGAZINEID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        containerFragment = (FrameLayout) view.findViewById(R.id.containerOverlay);
        // A zero-length FadeOutUp puts the overlay container into its faded-out state at once, so
        // it stays unseen although VISIBLE until showOverlay fades it in.
        YoYo.with(Techniques.FadeOutUp).duration(0).repeat(0).playOn(containerFragment);
        containerFragment.setVisibility(View.VISIBLE);

        // ++++++ WebView ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        webView = (WebView) view.findViewById(R.id.webview);
        WebSettings webSettings;
        webSettings = webView.getSettings();
        // The page is a local HTML file, so scripts, file access and DOM storage are switched on;
        // with LOAD_NO_CACHE the WebView does not use its cache when loading resources.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // HTML5 API flag
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebChromeClient(new MyWebChromeClient ());
        webView.setWebViewClient(new MyWebViewClient());

        baseDir = "file://" + ToolsKt.getDataFolderPath() + File.separator + magazineID;
        String fullPath = baseDir + File.separator + article.getPath();

        // ohne "file://" Präfix
        String filePath = fullPath.substring(7,fullPath.length());
        String baseUrl = fullPath.substring(0,fullPath.lastIndexOf("/")+1);

        String textToBeDisplayed = ToolsKt.readFileFromSDCard(filePath);

       // When the BUGGY_HUAWEI flag is set, each css%3F in the markup, the percent-encoded form of
       // css?, becomes css_ before loading.
       if(EMagazineConfig.INSTANCE.getBUGGY_HUAWEI()) {
           textToBeDisplayed = textToBeDisplayed.replaceAll("css%3F","css_");
       }

        // Loading the read text with a base URL, rather than loading the file URL, lets the
        // rewrite above apply while relative resources still resolve against the article folder.
        webView.loadDataWithBaseURL(baseUrl, textToBeDisplayed, "text/html", "UTF-8", null);


        return view;


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result){
            // Confirms every JavaScript alert at once and returns true, so no dialog is shown and
            // the script goes on.
            result.confirm();
            return true;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Wird aufgerufen, wenn im HTML ein Link angeklickt wird.

            // Jetzt folgen diverse Optionen, was mit dem Link los sein
            // kann. Es kann einfach nur ein externer Link sein auf eine Website, die
            // dann in der WebActivity geöffnet werden muss.
            // Oder es ist der Link zu einer fehlenden Datei, die im Magazin
            // zu ignorieren ist
            // Oder es ist ein Link zu den Modals, die im Block davon dann einzufangen sind
            // Oder es ist ein Wortlink, über den andere Seiten geöffnet werden sollen.
            if (url.contains("fcbmag://app/modal/")) {
                // Modal Fragment muss angezeigt werden

                Uri uri = Uri.parse(url);
                String lastPart = uri.getLastPathSegment() ;

                String fullPath = ToolsKt.getDataFolderPath() + File.separator + magazineID + File.separator + article.getPath();
                // "export/" has seven characters, so the cut keeps everything up to and including
                // it; .../12/export/html/p.html with abc.json becomes
                // .../12/export/stream-json/abc.json.
                String filePath = fullPath.substring(0,fullPath.lastIndexOf("export/")+7)+ "stream-json" + File.separator + lastPart;

                String content = ToolsKt.readFileFromSDCard(filePath);

                try {
                    // The JSON is parsed twice, first only for its type field, then into the
                    // matching model class; an unknown type opens nothing, and bad JSON or a
                    // missing type field ends in the catch and is only logged.
                    String type_of_component = new Gson().fromJson(content, JsonObject.class).get("type").getAsString();
                    if (type_of_component.equalsIgnoreCase("slider")) {
                        OverlayModalSlider oms = new Gson().fromJson(content, OverlayModalSlider.class);
                        openSlider(oms);

                    } else if (type_of_component.equalsIgnoreCase("factSlider")) {
                        OverlayFactSlider oms = new Gson().fromJson(content, OverlayFactSlider.class);
                        openFactSlider(oms);
                    } else if (type_of_component.equalsIgnoreCase("html")) {
                        OverlayHTML oms = new Gson().fromJson(content, OverlayHTML.class);
                        openHTML(oms);
                    } else if (type_of_component.equalsIgnoreCase("article")) {
                        OverlayArticle oms = new Gson().fromJson(content, OverlayArticle.class);
                        openArticle(oms);
                    }
                }catch (Exception e) {
                    Timber.e(e.getLocalizedMessage());
                }

            }
            else if (url.contains("fcbmag://app/link/")) {
                Uri uri = Uri.parse(url);
                // The last path segment is the article UUID; the cast requires the hosting
                // activity to be MagazineActivity, which finds the page index and jumps there.
                String lastPart = uri.getLastPathSegment() ;
                // anhand der UUID muss die Seite mit dem Artikel
                // in der Seitenliste gefunden werden

                int pageFound = ((MagazineActivity) getActivity()).findPageForArticleUUID(lastPart);
                // es muss dann die richtige Seite angezeigt werden
                ((MagazineActivity) getActivity()).jump2Page(pageFound, true);

            }

            else if (url.contains("http://") || url.contains("https://")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("keyweburl", url);
                intent.putExtra("keywebtitle", getString(R.string.appTitle));
                startActivity(intent);
            }
            // Returning true for every URL keeps the WebView from navigating by itself, so links
            // matching none of the cases, such as links to missing files, are ignored.
            return true;
        }


    }

    /**
     * Sliders open in a separate GalleryActivity instead of the overlay container, with the base
     * directory and slider data passed as extras.
     */
    private void openSlider(OverlayModalSlider oms) {
        // Activity statt Fragment
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putExtra("BASEDIR",baseDir);
        intent.putExtra("GAL",oms);
        getActivity().startActivity(intent);
    }

    private void openFactSlider(OverlayFactSlider oms) {
        showOverlay();
        loadFragment(FragmentOverlayFactSlider.newInstance(oms, baseDir));
    }

    private void openArticle(OverlayArticle oms) {
        showOverlay();
        loadFragment(FragmentOverlayArticle.newInstance(oms, baseDir));

    }

    private void openHTML(OverlayHTML oms) {
        showOverlay();
        loadFragment(FragmentOverlayHTML.Companion.newInstance(oms,baseDir + File.separator));
    }

    /**
     * replace removes whatever overlay fragment is in R.id.container, so one overlay is held at a
     * time; the child fragment manager ties it to this page's lifecycle.
     */
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getChildFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit(); // save the changes
    }


    // Animation auf Overlay die jeweils gestartet werden
    private void showOverlay() {
        containerFragment.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInUp).duration(200).repeat(0).playOn(containerFragment);
    }

    private void hideOverlay() {
        // Does nothing while the container field is still null; otherwise the fade-out starts and
        // the container is set to GONE at once, and showOverlay makes it VISIBLE again.
        if (containerFragment!=null) {
            YoYo.with(Techniques.FadeOutUp).duration(200).repeat(0).playOn(containerFragment);
            containerFragment.setVisibility(View.GONE);
        }
    }

    // ████████ ████████ ████████ ████████ ████████ ████████ ████████
    // ██ Overlay schließen
    // ████████ ████████ ████████ ████████ ████████ ████████ ████████
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventCloseOverlay event) {
        hideOverlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limit close events to the time the
        // page is started; an event posted while it is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
