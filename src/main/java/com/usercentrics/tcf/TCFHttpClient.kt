/*
 * Callback-based HTTP contract: get and post report a String result to onSuccess or a Throwable to
 * onError.
 */
package com.usercentrics.tcf

interface TCFHttpClient {

    fun get(url: String, headers: Map<String, String>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)

    fun post(
        url: String,
        body: String,
        headers: Map<String, String>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    )
}
