// Stands in for the consent SDK's entry points (com.usercentrics.sdk.Usercentrics, not served by any registry)
// that the app calls: initialize, isReady and getInstance hand out the consent store of UsercentricsSDK.
// The tree's own src/main/java/com/usercentrics/sdk/Usercentrics.kt is the engine of an older SDK version that
// no file of the app calls; it stays out of the build (README).
package com.usercentrics.sdk

import android.content.Context

object Usercentrics {
    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) = UsercentricsSDK.initialize(context, options)

    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) =
        UsercentricsSDK.isReady(onSuccess, onFailure)

    @JvmStatic
    fun getInstance(): UsercentricsSDK = UsercentricsSDK.getInstance()
}
