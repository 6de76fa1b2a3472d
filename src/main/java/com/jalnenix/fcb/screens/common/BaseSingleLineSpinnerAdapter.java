/*
 * Feeds a spinner from a list of strings, rendering each as one line in both the closed view and
 * the dropdown. setData replaces the whole list and notifies observers. getView and
 * getDropDownView share one binding routine and differ only in which subclass layout they inflate.
 */
package com.jalnenix.fcb.screens.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Spinner adapter of plain strings, one line each. Subclasses give the layouts of the closed
 * spinner and of the dropdown rows; each holds a TextView with the id android.R.id.text1.
 */
public abstract class BaseSingleLineSpinnerAdapter extends BaseAdapter {

    @NonNull
    private final List<String> items = new ArrayList<>();

    public void setData(@NonNull Collection<String> data) {
        // Copies the given items, so later changes to the caller's collection do not reach the
        // adapter until setData is called again.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, getViewResource());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, getViewDropDownResource());
    }

    private View bind(int position, View convertView, ViewGroup parent, @LayoutRes int layout) {
        View view = convertView;
        // A recycled row is reused as is; only a fresh one is inflated from the given layout.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(getItem(position));
        return view;
    }

    @LayoutRes
    protected abstract int getViewDropDownResource();

    @LayoutRes
    protected abstract int getViewResource();
}
