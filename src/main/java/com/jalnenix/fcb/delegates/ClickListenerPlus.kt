/*
 * Single-method click callback passing the item together with an rx Action0.
 */
package com.jalnenix.fcb.delegates

import rx.functions.Action0

fun interface ClickListenerPlus<T> {
    fun onItemClick(item: T, action: Action0)
}
