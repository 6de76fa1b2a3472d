package de.dradatec.miasanmia.tools.deviceId

import android.content.Context
import android.net.Uri
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import timber.log.Timber

/**
 * Reads the shared device id that the sibling app offers through its content provider: the first
 * column of the first row. A missing app, a refused query or an empty answer gives Err.
 */
internal fun querySibling(context: Context, uri: Uri): Try<DeviceId, Unit> =
    try {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && cursor.columnCount > 0) cursor.getString(0) else null
        }
            ?.takeIf { it.isNotBlank() }
            ?.let { Ok(DeviceId(it)) }
            ?: Err(Unit)
    } catch (e: SecurityException) {
        Timber.w(e, "🆔 Shared Device ID | sibling provider refused")
        Err(Unit)
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "🆔 Shared Device ID | sibling provider unknown")
        Err(Unit)
    }
