/*
 * A load result that is either Loading or Success, whose data may be null.
 */
package com.torsano.ui.list.clips

public sealed class Async<out T> {
    public object Loading : Async<Nothing>()
    public data class Success<out T>(val data: T?) : Async<T>()
}
