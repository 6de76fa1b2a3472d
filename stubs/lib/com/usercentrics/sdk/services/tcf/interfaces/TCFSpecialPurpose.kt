// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF special purpose, which a user can't object to. */
data class TCFSpecialPurpose(
    val id: Int,
    val name: String,
)
