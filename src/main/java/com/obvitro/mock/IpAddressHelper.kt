/*
 * Finds an IPv4 address for the device by first asking ConnectivityManager which kind of network
 * is active and connected, then reading the address in a way suited to that kind. Mobile and
 * ethernet scan the network interfaces for the first non-loopback IPv4 address, while Wi-Fi
 * converts the integer address reported by WifiManager. The object keeps no state, so its methods
 * can be called in any order.
 */
package com.obvitro.mock

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

object IpAddressHelper {
    /**
     * 获取第一个非回环的 IPv4 地址
     */
    private fun getLocalIpv4Address(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
        }
        return "0.0.0.0" // Fallback to default if no IPv4 address is found
    }
    /**
     * 将 int 类型的 IP 地址转换为字符串形式
     *
     * @return 格式化后的 IP 地址字符串
     */
    private fun intToIpString(ipAddress: Int): String {
        // The lowest octet sits in the lowest byte, so 0x0100A8C0 is read as C0, A8, 00, 01 and
        // gives 192.168.0.1.
        return "${(ipAddress and 0xFF)}.${((ipAddress shr 8) and 0xFF)}." +
                "${((ipAddress shr 16) and 0xFF)}.${((ipAddress shr 24) and 0xFF)}"

    }
    /**
     * 获取设备在当前连接模式下的 IP 地址。
     */
    fun getDeviceIpAddress(context: Context): String? {
        // Stays null when there is no connected active network, or when its type is none of
        // mobile, Wi-Fi or ethernet.
        var ipAddress: String? = null
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // 获取移动网络的 IP 地址
                try {
                    val interfaces = NetworkInterface.getNetworkInterfaces()
                    while (interfaces.hasMoreElements()) {
                        val networkInterface = interfaces.nextElement()
                        val inetAddresses = networkInterface.inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            val inetAddress = inetAddresses.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                ipAddress = inetAddress.hostAddress
                                return ipAddress
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                // 获取 Wi-Fi IP 地址
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                ipAddress = intToIpString(wifiInfo.ipAddress)
            } else if (activeNetworkInfo?.type == ConnectivityManager.TYPE_ETHERNET) {
                return getLocalIpv4Address()
            }
        }
        return ipAddress
    }

}
