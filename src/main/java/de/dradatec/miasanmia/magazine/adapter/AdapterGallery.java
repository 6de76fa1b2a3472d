/*
 * Pager adapter that turns each entry of the slider's data list into a FragmentGallery page and
 * passes baseDir to every page. The page count is the list size, and every page title is empty.
 */
package de.dradatec.miasanmia.magazine.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.dradatec.miasanmia.magazine.data.model.OverlayModalSlider;
import de.dradatec.miasanmia.magazine.fragment.FragmentGallery;

public class AdapterGallery extends FragmentPagerAdapter {

    private Context mContext;
    private OverlayModalSlider data;
    private String baseDir;

    public AdapterGallery(FragmentManager fm, Context context, OverlayModalSlider data, String baseDir) {
        super(fm);
        mContext = context;
        this.data = data;
        this.baseDir = baseDir;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position, which
        // runs from 0 to getCount() - 1.
        return FragmentGallery.newInstance(data.getData().get(position), this.baseDir);
    }

    @Override
    public int getCount() {
        return this.data.getData().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return "";
    }

}
