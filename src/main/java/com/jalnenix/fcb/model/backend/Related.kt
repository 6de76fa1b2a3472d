/*
 * Holds an optional title and an optional list of document references.
 */
package com.jalnenix.fcb.model.backend

data class Related(val title: String?, val teasers: List<BackendDocumentRef>?)
