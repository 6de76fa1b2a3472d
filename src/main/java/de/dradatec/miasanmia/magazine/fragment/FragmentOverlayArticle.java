/*
 * Shows an article overlay with a header image, a headline, HTML-formatted body text and a close
 * button. Data flows from newInstance through the arguments bundle into the fields in onCreate,
 * and onCreateView renders them. Closing is not handled here; it is announced by posting a
 * MessageEventCloseOverlay on the default EventBus, which FragmentPage receives to hide its
 * overlay container.
 */
package de.dradatec.miasanmia.magazine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import de.dradatec.miasanmia.magazine.R;
import de.dradatec.miasanmia.magazine.data.model.MessageEventCloseOverlay;
import de.dradatec.miasanmia.magazine.data.model.OverlayArticle;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FragmentOverlayArticle extends Fragment {

    private OverlayArticle article;
    private String baseDir;

    public static FragmentOverlayArticle newInstance(OverlayArticle overlayArticle, String baseDir) {
        FragmentOverlayArticle fragment = new FragmentOverlayArticle();
        Bundle args = new Bundle();
        // The article is stored under the key SLIDERELEMENT, the same key onCreate reads back, so
        // both places must change together.
        args.putSerializable("SLIDERELEMENT", overlayArticle);
        args.putString("BASEDIR", baseDir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            article = (OverlayArticle) getArguments().getSerializable("SLIDERELEMENT");
            baseDir = getArguments().getString("BASEDIR");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_overlay_article, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.ivHead);

        // The image is looked up under baseDir/html plus the article's image path, which needs its
        // own leading separator.
        Glide.with(getActivity())
                .load(baseDir + File.separator + "html"+ article.getImage())
                .into(img);

        TextView tvOverlayTitle = (TextView) view.findViewById(R.id.tvOverlayTitle);
        tvOverlayTitle.setText(article.getHeadline());

        TextView tvArticle = (TextView) view.findViewById(R.id.tvArticle);
        // Html.fromHtml turns the markup into styled text, so tags in the article text are
        // rendered rather than shown literally.
        tvArticle.setText(Html.fromHtml(article.getText()));

        view.findViewById(R.id.ibClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEventCloseOverlay());
            }
        });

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

}
