/*
 * Carries one progress value, fixed at construction, to a zip row's circle view when its message
 * is handled on the given looper.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message

class ProgressHandler(private val row: AdapterRow, private val viewholder: AdapterRow.PackmasViewholder,
                      private val progressFloat: Float, looper: Looper): Handler(looper) {
    override fun handleMessage(msg: Message) {
        val mActivity = row.mActivity
        mActivity.runOnUiThread {
            viewholder.circleView.setValue(progressFloat)
        }
    }
}
