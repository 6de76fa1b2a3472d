/*
 * Spinner that wraps every adapter it is given so that item views get the small text style and the
 * closed spinner always renders the selected entry. setAdapter installs the wrapper. Counts,
 * items, ids, view types and observer registration all pass straight to the wrapped adapter. As a
 * result, the spinner reacts to that adapter's data changes as usual.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter

import androidx.appcompat.widget.AppCompatSpinner

import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLanguageSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    /**
     * Animation is requested only when animate is exactly true; both null and false use the plain
     * setSelection overload.
     */
    fun selectLanguage(position: Int, animate: Boolean? = null) {
        if (animate == true) {
            super.setSelection(position, animate)
        } else {
            super.setSelection(position)
        }
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        // A null adapter stays null. Any other adapter is wrapped, so getAdapter afterwards
        // returns the wrapper rather than the passed instance.
        super.setAdapter(adapter?.let { WrapperSpinnerAdapter(it) })
    }

    inner class WrapperSpinnerAdapter(private val baseAdapter: SpinnerAdapter) : SpinnerAdapter {
        // The closed spinner always shows the currently selected item
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The requested position is ignored: asking for row 3 while row 1 is selected still
            // builds row 1's view.
            val view = baseAdapter.getView(selectedItemPosition, convertView, parent)
            applyTheme(view)
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = baseAdapter.getDropDownView(position, convertView, parent)
            applyTheme(view)
            return view
        }

        private fun applyTheme(view: View) {
            // Views of any other type are returned unstyled.
            if (view is UCTextView) {
                UCTheme.instance.styleSmall(view)
            }
        }

        override fun getItem(position: Int): Any = baseAdapter.getItem(position)

        override fun getCount(): Int = baseAdapter.count

        override fun getItemId(position: Int): Long = baseAdapter.getItemId(position)

        override fun getItemViewType(position: Int): Int = baseAdapter.getItemViewType(position)

        override fun getViewTypeCount(): Int = baseAdapter.viewTypeCount

        override fun hasStableIds(): Boolean = baseAdapter.hasStableIds()

        override fun isEmpty(): Boolean = baseAdapter.isEmpty

        /**
         * Observers go to the base adapter, so its notifyDataSetChanged reaches the spinner
         * without the wrapper doing anything.
         */
        override fun registerDataSetObserver(observer: DataSetObserver) {
            baseAdapter.registerDataSetObserver(observer)
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver) {
            baseAdapter.unregisterDataSetObserver(observer)
        }
    }
}
