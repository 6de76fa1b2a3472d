/*
 * Shows one gallery item: an image loaded with Glide from the magazine's local html folder, and
 * its caption. newInstance packs the element and base directory into the arguments bundle,
 * onCreate reads them back into fields, and onCreateView builds the views from those fields, so an
 * instance must be created through newInstance before its view is made.
 */
package de.dradatec.miasanmia.magazine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import de.dradatec.miasanmia.magazine.R;
import de.dradatec.miasanmia.magazine.data.model.OverlayModalSlider;

import java.io.File;

/**
 * Zeigt ein einzelnes Element einer Galerie (Bild und Bildunterschrift)
 */

public class FragmentGallery extends Fragment {

    private OverlayModalSlider.SliderElement element;
    private String baseDir;

    /**
     * The keys SLIDERELEMENT and BASEDIR must match the keys read in onCreate; arguments are kept
     * when the system recreates the fragment, unlike constructor values.
     */
    public static FragmentGallery newInstance(OverlayModalSlider.SliderElement element, String baseDir) {
        FragmentGallery fragment = new FragmentGallery();
        Bundle args = new Bundle();
        args.putSerializable("SLIDERELEMENT", element);
        args.putString("BASEDIR", baseDir);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            element = (OverlayModalSlider.SliderElement) getArguments().getSerializable("SLIDERELEMENT");
            baseDir = getArguments().getString("BASEDIR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.ivGalleryItem);

        // The path is baseDir, a separator, then "html" joined directly to the image value, so the
        // image value must start with its own separator; for example /img/a.jpg gives
        // baseDir/html/img/a.jpg.
        Glide.with(getActivity())
                .load(baseDir + File.separator + "html"+element.getImage())
                .into(img);

        TextView tvCaption = (TextView) view.findViewById(R.id.tvCaption);
        tvCaption.setText(element.getText());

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
