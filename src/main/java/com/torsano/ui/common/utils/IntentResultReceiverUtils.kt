/*
 * Reads a ResultReceiver parcelable extra from an Intent under a fixed key, or null when the extra
 * is absent.
 */
package com.torsano.ui.common.utils

import android.content.Intent
import android.os.ResultReceiver
import androidx.core.content.IntentCompat

private const val ARG_RESULT_RECEIVER: String = "ARG_RESULT_RECEIVER"

val Intent.resultReceiver: ResultReceiver?
    get() = IntentCompat.getParcelableExtra(this, ARG_RESULT_RECEIVER, ResultReceiver::class.java)
