/*
 * Rebuilds a pooled Parcel from marshalled bytes, rewound to position 0 so reads start at the
 * beginning.
 */
package com.torsano.ui.common.utils

import android.os.Parcel

internal fun parcelFromBytes(bytes: ByteArray): Parcel =
    Parcel.obtain().apply {
        unmarshall(bytes, 0, bytes.size)
        setDataPosition(0)
    }
