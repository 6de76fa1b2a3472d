/*
 * Shows a placeholder screen: the fragment's whole view is one text view that fills its parent and
 * shows the centered word "SCREEN" in the small text size.
 */
package com.jalnenix.fcb.screens;

import android.app.ActionBar;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedTextView;

public class NotImplementedFragment extends Fragment
{
	@Nullable
	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		TypefacedTextView textView = new TypefacedTextView(container.getContext());
		textView.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// getDimensionPixelSize already returns pixels, so the size is applied with
		// COMPLEX_UNIT_PX and is not scaled a second time.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_small_size));
		textView.setGravity(Gravity.CENTER);
		textView.setText("SCREEN");
		return textView;
	}
}
