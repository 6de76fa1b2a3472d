/*
 * Pager adapter that shows one FragmentPage per article of the magazine given by magazineId. The
 * article's title is the page title, and the list size is the page count.
 */
package de.dradatec.miasanmia.magazine.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.dradatec.miasanmia.magazine.data.model.Article;
import de.dradatec.miasanmia.magazine.fragment.FragmentPage;

import java.util.List;

public class AdapterIssuePages extends FragmentPagerAdapter {

    private Context mContext;
    private List<Article> data;
    private String magazineId;

    public AdapterIssuePages(FragmentManager fm, Context context, String magazineId, List<Article> data) {
        super(fm);
        mContext = context;
        this.data = data;
        this.magazineId = magazineId;
    }

    @Override
    public FragmentPage getItem(int position) {
        // Every page gets the same magazineId together with the article at its own index.
        return FragmentPage.newInstance(magazineId, (data.get(position)));
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return data.get(position).getTitle();
    }

}
