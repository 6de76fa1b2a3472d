package de.dradatec.miasanmia.magazine.data.download

/**
 * Progress of one running download, in bytes and percent.
 */
class Download {
    var progress: Int = 0
    var currentFileSize: Long = 0
    var totalFileSize: Long = 0
}
