/*
 * Row header presenter that inflates an icon header layout, starts it at the leanback unselected
 * alpha and shows the name of the row's HeaderItem as its label.
 */
package com.jalnenix.fcb.screens.tv.pages.main.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public class LeftHeaderItemPresenter extends RowHeaderPresenter {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With base and pbase both 1, getFraction returns the raw fraction from the resource,
        // which becomes the alpha of an unselected header.
        float alpha = parent.getResources().getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.tv_icon_header_item, null);
        v.setAlpha(alpha);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items must be ListRow instances; any other type throws ClassCastException here.
        HeaderItem headerItem = ((ListRow) item).getHeaderItem();

        LocalizedTextView label = (LocalizedTextView) viewHolder.view.findViewById(R.id.header_label);
        label.setText(headerItem.getName());
    }


}
