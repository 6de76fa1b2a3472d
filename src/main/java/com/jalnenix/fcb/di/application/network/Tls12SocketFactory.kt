/*
 * Wraps an SSLSocketFactory so each SSL socket it creates also has TLS 1.2 enabled, and installs
 * that wrapper into an OkHttpClient builder on devices below API 22. Every createSocket overload
 * delegates and then passes the socket through patchForTls12, while cipher suites come straight
 * from the delegate. The companion's lazily built trust manager is passed both to the SSLContext
 * and to OkHttp's sslSocketFactory call, so both use the same default trust store.
 */
package com.jalnenix.fcb.di.application.network

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import timber.log.Timber

/**
 * Socket factory that adds the TLS 1.2 protocol to the enabled protocols of every SSL socket
 * created by the [delegate] factory. Used on devices below API level 22.
 */
class Tls12SocketFactory(
        private val delegate: SSLSocketFactory
) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = patchForTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
            patchForTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = patchForTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
            patchForTls12(delegate.createSocket(address, port, localAddress, localPort))

    private fun patchForTls12(socket: Socket): Socket {
        when (socket) {
            is SSLSocket -> {
                // The += builds a new array with TLS 1.2 appended and assigns it back. Sockets
                // that are not SSLSocket are returned unchanged.
                socket.enabledProtocols += TlsVersion.TLS_1_2.javaName
            }
        }
        return socket
    }

    companion object {

        /**
         * Built once, on first access, and then reused by every call to enableTls12.
         */
        val trustManager by lazy {
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            // first throws NoSuchElementException if no X509TrustManager is present.
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

        /**
         * Adds the TLS 1.2 support for devices below API level 22 (Lollipop MR1).
         * Does nothing on API level 22 and newer.
         */
        @JvmStatic
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder =
                apply {
                    // apply returns the same builder either way, so callers can keep chaining.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                        try {
                            val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                            sc.init(null, arrayOf<TrustManager>(trustManager), null)
                            sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManager)
                        } catch (exc: Exception) {
                            Timber.e(exc, "Error while setting TLS 1.2 compatibility")
                        }
                    }
                }
    }
}
