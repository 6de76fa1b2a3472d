// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.tcf.core

/** The TCF consent model; the CMP API copy only keeps a reference to it. */
class TCModel
