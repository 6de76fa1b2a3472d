// Stands in for the consent SDK's TCF data (com.usercentrics.sdk.services.tcf.interfaces.TCFData), which the copied
// TCFMapperHolder names as a type and reads no member of.
package com.usercentrics.sdk.services.tcf.interfaces

class TCFData
