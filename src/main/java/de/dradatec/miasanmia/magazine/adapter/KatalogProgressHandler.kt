/*
 * A Handler on the given looper that sets the catalog row's progress circle to the value fixed at
 * construction, whatever message it gets.
 */
package de.dradatec.miasanmia.magazine.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * looper!! throws at construction when no looper is passed.
 */
internal class KatalogProgressHandler(private val row: AdapterRow, private val viewholder: AdapterRow.KatalogViewholder, private val progressFloat: Float, looper: Looper?) : Handler(looper!!) {

    override fun handleMessage(msg: Message) {
        row.mActivity.runOnUiThread {
            viewholder.circleView.value = progressFloat
        }
    }
}
