package de.dradatec.miasanmia.magazine.data.download;

/**
 * Receives download progress; done marks the final call for a download.
 */
public interface DownloadProgressListener {
    /**
     * Update.
     *
     * @param bytesRead the bytes read
     * @param contentLength the content length
     * @param done whether the download is complete
     */
    void update(long bytesRead, long contentLength, boolean done);
}
