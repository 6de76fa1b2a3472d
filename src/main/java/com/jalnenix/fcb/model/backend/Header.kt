/*
 * Holds optional left, right and title texts; every field may be null.
 */
package com.jalnenix.fcb.model.backend

data class Header(val textLeft: String?, val textRight: String?, val title: String?)
