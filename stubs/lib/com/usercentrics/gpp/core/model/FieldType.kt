// Stands in for a class of the consent SDK's GPP codec that the copy in src/main/java/com/usercentrics/gpp uses and lacks (not served by any registry).
package com.usercentrics.gpp.core.model

enum class FieldType {
    INT,
    INT_ARRAY,
}
