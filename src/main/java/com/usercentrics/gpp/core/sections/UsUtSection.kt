/*
 * Models the Utah section of a GPP string as a fixed list of field definitions with bit widths and
 * default values, which the inherited UsStateSection logic works from. Construction fills every
 * field with its default, and the companion's decode builds such an instance before decoding a
 * string into it with decodeWithGpc.
 */
package com.usercentrics.gpp.core.sections

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.gpp.core.model.FieldDefinition
import com.usercentrics.gpp.core.model.FieldType

/**
 * US_UT (Utah) section, sectionId 11.
 * SensitiveDataProcessing: Fixed(8)
 * Fields: Version, SharingNotice, SaleOptOutNotice, TargetedAdvertisingOptOutNotice,
 *   SensitiveDataProcessingOptOutNotice, SaleOptOut, TargetedAdvertisingOptOut,
 *   SensitiveDataProcessing, KnownChildSensitiveDataConsents,
 *   MspaCoveredTransaction, MspaOptOutOptionMode, MspaServiceProviderMode
 */
class UsUtSection : UsStateSection() {
    override val sectionId = 11
    override val sectionName = "usut"

    /**
     * Version is six bits wide and every other field two; SensitiveDataProcessing is an INT_ARRAY
     * of fixed size 8, so its default must list exactly eight zeros.
     */
    override val coreFieldDefinitions = listOf(
        FieldDefinition("Version", FieldType.INT, 6, defaultValue = 1),
        FieldDefinition("SharingNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessingOptOutNotice", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SaleOptOut", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, fixedSize = 8, defaultValue = List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, defaultValue = 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, defaultValue = 0),
    )

    /**
     * This sits below coreFieldDefinitions, so the list is already assigned when
     * initializeDefaults runs.
     */
    init { initializeDefaults() }

    companion object {
        /**
         * Any decoding or field error propagates to the caller, and the half-filled instance is
         * never returned.
         */
        @Throws(GppDecodingError::class, GppFieldError::class)
        fun decode(encodedString: String): UsUtSection = UsUtSection().apply {
            decodeWithGpc(encodedString)
        }
    }
}
