package com.usercentrics.sdk.models.gpp

/**
 * US Privacy v1.0 data model.
 */
class USPV1Data {
    /** USP string version */
    var version: Int = 1
    
    /** Notice given */
    var notice: Int = -1
    
    /** User opted out of sale */
    var optOutSale: Int = -1
    
    /** LSPA (Limited Service Provider Agreement) covered */
    var lspaCovered: Int = -1
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is USPV1Data) return false
        
        return version == other.version &&
               notice == other.notice &&
               optOutSale == other.optOutSale &&
               lspaCovered == other.lspaCovered
    }
    
    /**
     * Uses the same four fields as equals, so equal objects hash equal. Defaults give 29791 - 961
     * - 31 - 1 = 28798. The fields are mutable, so a changed object hashes differently.
     */
    override fun hashCode(): Int {
        return version.hashCode() * 31 * 31 * 31 +
               notice.hashCode() * 31 * 31 +
               optOutSale.hashCode() * 31 +
               lspaCovered.hashCode()
    }
    
    override fun toString(): String {
        return "USPV1Data(version=$version, notice=$notice, optOutSale=$optOutSale, lspaCovered=$lspaCovered)"
    }
}
