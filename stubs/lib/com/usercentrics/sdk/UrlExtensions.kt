// Stands in for a function of the consent SDK that the copy in src/main/java/com/usercentrics uses and
// lacks (not served by any registry).
package com.usercentrics.sdk

/** The URL with its scheme made https: "http://x" and "//x" become "https://x". */
fun String.forceHttps(): String = when {
    startsWith("https://") -> this
    startsWith("http://") -> "https://" + removePrefix("http://")
    startsWith("//") -> "https:$this"
    else -> this
}
