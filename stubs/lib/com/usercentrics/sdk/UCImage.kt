// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk

/** A logo given to the predefined consent UI. */
class UCImage(val image: ImageRes)
