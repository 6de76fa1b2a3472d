/*
 * Resolves hostnames for OkHttp, keeping only IPv4 addresses and dropping every IPv6 result.
 */
package com.usercentrics.sdk.services.api

import java.net.Inet4Address
import java.net.InetAddress

import okhttp3.Dns

class Inet4DnsSelector: Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        return InetAddress.getAllByName(hostname).filterIsInstance<Inet4Address>()
    }
}
