/*
 * Shows a swipeable overlay of fact cards, each with an image, an HTML title and an HTML caption.
 * The outer fragment receives the whole fact slider and the base directory through its arguments,
 * then hands them to ViewPagerAdapter, which creates one FactSliderFragment per data entry on
 * demand. Each card fragment in turn gets its single element and the base directory through its
 * own arguments bundle. The close button posts a MessageEventCloseOverlay on the default EventBus
 * so the hosting page can hide the overlay.
 */
package de.dradatec.miasanmia.magazine.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.dradatec.miasanmia.magazine.R;
import de.dradatec.miasanmia.magazine.data.model.MessageEventCloseOverlay;
import de.dradatec.miasanmia.magazine.data.model.OverlayFactSlider;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FragmentOverlayFactSlider extends Fragment {

    /**
     * Adapter and pager are created anew in each onCreateView call and belong to the view built
     * there.
     */
    private ViewPagerAdapter mHeaderAdapter;
    private ViewPager mPager;
    private OverlayFactSlider factSlider;
    private String baseDir;

    public static FragmentOverlayFactSlider newInstance(OverlayFactSlider oss, String baseDir) {
        FragmentOverlayFactSlider fragment = new FragmentOverlayFactSlider();
        Bundle args = new Bundle();
        args.putSerializable("SLIDERELEMENT", oss);
        args.putString("BASEDIR", baseDir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            factSlider = (OverlayFactSlider) getArguments().getSerializable("SLIDERELEMENT");
            baseDir = getArguments().getString("BASEDIR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_overlay_factslider, container, false);
        // The child fragment manager is used because the card fragments live inside this fragment;
        // the adapter reads factSlider, so onCreate must have filled it from the arguments first.
        mHeaderAdapter = new ViewPagerAdapter(getChildFragmentManager(),factSlider,baseDir);
        mPager = (ViewPager) view.findViewById(R.id.pagerFactSlider);
        mPager.setAdapter(mHeaderAdapter);

        view.findViewById(R.id.ibClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts an event; the overlay is hidden by whichever subscriber, such as
                // FragmentPage, is registered at that moment.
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


    // ████████ ████████ ████████ ████████ ████████ ████████ ████████
    // ---- Special Fragment Adapter to fill the ViewPager
    // ████████ ████████ ████████ ████████ ████████ ████████ ████████
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private OverlayFactSlider data;
        String baseDir;

        public ViewPagerAdapter(FragmentManager fm, OverlayFactSlider data, String baseDir) {
            super(fm);
            this.data = data;
            this.baseDir = baseDir;
        }

        @Override
        public int getCount() {
            // The page count is the size of the fact list, read on each call, so an empty list
            // gives a pager with no pages.
            return data.getData().size();
        }

        @Override
        public FactSliderFragment getItem(int position) {
            // FragmentStatePagerAdapter calls this when a position has no fragment yet and may
            // drop off-screen pages, so each card must be fully rebuildable from its own
            // arguments.
            return FactSliderFragment.init(data.getData().get(position), baseDir);
        }


    }

    public static class FactSliderFragment extends Fragment {

        OverlayFactSlider.FactSliderElement element;
        String baseDir;

        /**
         * Package-private factory; the key factsliderelement used here must match the key read in
         * onCreate.
         */
        static FactSliderFragment init(OverlayFactSlider.FactSliderElement i, String baseDir) {
            FactSliderFragment fragment = new FactSliderFragment();
            Bundle args = new Bundle();
            args.putSerializable("factsliderelement", i);
            args.putString("BASEDIR", baseDir);
            fragment.setArguments(args);

            return fragment;

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The arguments are not null-checked, so a card created without init would throw here.
            element = (OverlayFactSlider.FactSliderElement) getArguments().getSerializable("factsliderelement");
            baseDir = getArguments().getString("BASEDIR");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.item_overlay_factslider, container, false);
            ImageView img = (ImageView) view.findViewById(R.id.ivFactsliderImage);
            Glide.with(getActivity())
                    .load(baseDir + File.separator + "html" + element.getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Timber.e(e);
                            return false; // important to return false so the error placeholder can be placed
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Timber.d("FactSlider image ready");
                            return false;
                        }
                    })
                    .into(img);

            // Title
            TextView tvFactsTitle = (TextView) view.findViewById(R.id.tvFactsTitle);
            // Header and text are both parsed as HTML, so markup in the JSON data is rendered as
            // styled text.
            tvFactsTitle.setText(Html.fromHtml(element.getHeader()));

            // Caption
            TextView tvCaption = (TextView) view.findViewById(R.id.tvCaption);
            tvCaption.setText(Html.fromHtml(element.getText()));


            return view;
        }

    }
}
