/*
 * Header presenter for RowListData rows, built on the tv_row_header_item layout, that hides the
 * label of rows flagged empty and otherwise shows the header name.
 */
package com.jalnenix.fcb.screens.tv.pages.main.items;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.LocalizedTextView;

public class RowHeaderItemPresenter extends RowHeaderPresenter {

    /**
     * The warning is suppressed because the RowHeaderPresenter constructor taking a layout id is
     * marked as restricted library API.
     */
    @SuppressLint("RestrictedApi")
    public RowHeaderItemPresenter() {
        super(R.layout.tv_row_header_item);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder vh, Object item) {

        LocalizedTextView rowHeaderTextView = (LocalizedTextView) vh.view.findViewById(R.id.header_label);
        // Items must be RowListData; a plain ListRow throws ClassCastException here.
        RowListData currentRowData = (RowListData) item;

        if(!currentRowData.isEmpty()){
            rowHeaderTextView.setVisibility(View.VISIBLE);
            rowHeaderTextView.setText(currentRowData.getHeaderItem().getName());
        }else{
            rowHeaderTextView.setVisibility(View.GONE);
        }
    }
}
