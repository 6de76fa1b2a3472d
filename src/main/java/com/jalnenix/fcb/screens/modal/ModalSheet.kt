/*
 * Shows a bottom sheet dialog whose body is a child fragment placed in the layout's container,
 * over a background image given as a drawable or a URL. withLeitbild sets the content and
 * background before the sheet is shown, onCreateView reads them once, and onStart resizes the
 * sheet's parent view from the constructor sizes.
 */
package com.jalnenix.fcb.screens.modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.databinding.ModalSheetContentBinding
import com.jalnenix.fcb.screens.web.WebViewFragment
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed

/**
 * Both sizes are in the same units as the layout params set in onStart, and are applied there
 * only, not in onCreateDialog. A sheet that the fragment manager makes anew takes the defaults,
 * MATCH_PARENT with no margin.
 */
class ModalSheet(
    private val mHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val mWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates the layout, so every use goes through a safe call.
     */
    private var binding: ModalSheetContentBinding? = null
    /**
     * Plain fields, not saved in arguments or state, so the content and background must be set
     * before onCreateView reads them.
     */
    private var contentFragment: Fragment? = null

    @DrawableRes
    private var customBackground: Int? = null

    private var customBackgroundUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ModalSheetContentBinding.inflate(inflater, container, false)

        contentFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.modalContainer, it).commit()
        }

        customBackground?.let {
            binding?.sheetBg?.setImageResource(it)
        }

        // If both a drawable and a URL are set, the drawable shows first and the URL load is
        // applied after it.
        customBackgroundUrl?.let {
            binding?.sheetBg?.loadOptimizedDelayed(it, TransformationPreset.Original)
        }

        // DialogFragment builds its dialog before onCreateView, so dialog is already set here.
        // Dismissing the dialog removes the child fragment first and then dismisses this sheet.
        dialog?.apply {

            setOnDismissListener { _ ->
                contentFragment?.let {
                    childFragmentManager.beginTransaction().remove(it).commit()
                }

                this@ModalSheet.dismiss()
            }
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        val parent = view?.parent
        val parentView: View = if (parent is ViewGroup) parent else return

        // With the default MATCH_PARENT (-1), the margin is (-0.08).toInt() = 0, so both sizes
        // stay MATCH_PARENT. With an mWidth of 1000, the margin is 80, the width becomes 920, and
        // the same 80 comes off the height.
        val margin = (mWidth * 0.08).toInt()

        parentView.layoutParams.height = mHeight - margin
        parentView.layoutParams.width = mWidth - margin
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.ModalSheetTheme)

        val behavior = dialog.behavior

        // The sheet opens fully expanded rather than at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 3000

        return dialog
    }

    fun withLeitbild(url: String) {

        customBackground = R.drawable.background_leitbild

        contentFragment =
            WebViewFragment.Builder(url).hideToolbar(true).setAlternative().hideBottomNav()
                .enableSwipeToRefresh(false).build()
    }
}
