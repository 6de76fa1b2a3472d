package com.torsano.ui.util

/** The kind of device the SDK runs on, as the requests name it to the server. */
enum class PlatformType(val value: String) {
    ANDROID("Android"),
    ANDROID_TV("AndroidTV"),
}
