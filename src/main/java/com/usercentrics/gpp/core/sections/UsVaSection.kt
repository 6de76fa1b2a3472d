/*
 * Describes the Virginia section: its name usva, ID 9, and an ordered list of eleven field
 * definitions with defaults are handed to the UsStateSection base. The companion decode builds an
 * instance, whose init runs initializeDefaults, and then calls decodeWithGpc on the given string.
 */
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * US Virginia Section (Section ID 9)
 */
class UsVaSection : UsStateSection() {

    // Section name for Virginia-specific encoding
    override val sectionName: String = "usva"

    // Section ID for Virginia
    override val sectionId: Int = 9

    // Virginia-specific field definitions (11 fields)
    override val coreFieldDefinitions: List<FieldDefinition> = listOf(
        FieldDefinition("Version", FieldType.INT, 6, null, 1),
        FieldDefinition("SharingNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, maxSize = 8, List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, null, 0)
    )

    companion object {
        /**
         * Decode Virginia section from encoded string
         */
        @Throws(GppDecodingError::class, GppFieldError::class)
        fun decode(encodedString: String): UsVaSection {
            // Each call builds a fresh instance, and nothing is caught here, so any error from
            // decodeWithGpc reaches the caller.
            return UsVaSection().apply {
                decodeWithGpc(encodedString)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so coreFieldDefinitions
     * is already assigned when initializeDefaults runs here.
     */
    init {
        initializeDefaults()
    }
}
