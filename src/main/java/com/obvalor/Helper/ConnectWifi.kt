/*
 * Connects the device to the Wi-Fi network named in wifiName using the WPA passphrase in
 * wifiPassword, with a different path per API level. On Android 10 and later, it asks the system
 * for a network matching a specifier and binds the whole process to it once available, but first
 * opens the Wi-Fi settings panel if Wi-Fi is off. On older versions it adds a WifiConfiguration,
 * or reuses a saved one with the same SSID, then forces a reconnect to it. networkCallback is the
 * state kept between calls, so a repeated request replaces the previous one. getWC separately
 * builds a configuration from fixed values.
 */
package com.obvalor.Helper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class ConnectWifi(
    val context: AppCompatActivity,
    private val resultLauncher: ActivityResultLauncher<Intent>

) {
    /**
     * Both values are read only when a connect starts, so set them before calling connectToWifi.
     */
    var wifiName = "ExampleNetwork"
    var wifiPassword = "WIFI_PASSWORD_PLACEHOLDER"
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Callback of the last network request, kept so the next request can unregister it and undo
     * the process binding.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null






    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectWifiNewVersion() {

        // With Wi-Fi off, this only opens the settings panel through resultLauncher and returns.
        // connectToWifi must be called again after the result to actually request the network.
        if(!wifiManager.isWifiEnabled){
                val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                resultLauncher.launch(panelIntent)
            return
        }

        // Matches exactly this SSID secured with WPA2-PSK. The system shows its own approval
        // dialog for specifier requests.
        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(wifiName)
            .setWpa2Passphrase(wifiPassword)
            .build()


        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)

            .build()

        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Drops the previous request and unbinds the process before making a new one, so at most
        // one callback stays registered.
        this.networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            connectivityManager.bindProcessToNetwork(null)
        }

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Routes all of this process's sockets through the granted network until the
                // binding is cleared.
                connectivityManager.bindProcessToNetwork(network)
            }
        }

        // The request stays active until its callback is unregistered, and releasing it lets the
        // system drop the connection.
        connectivityManager.requestNetwork(request, networkCallback)
        this.networkCallback = networkCallback
    }

    private fun connectWifiOldVersion() {

        try {

            val wifiConfig = android.net.wifi.WifiConfiguration()
            // WifiConfiguration needs ASCII SSID and key values wrapped in double quotes, so MyNet
            // becomes "MyNet".
            wifiConfig.SSID = "\"" + wifiName + "\""
            wifiConfig.preSharedKey = "\"" + wifiPassword + "\""
            wifiConfig.status = android.net.wifi.WifiConfiguration.Status.ENABLED
            wifiConfig.allowedProtocols.set(android.net.wifi.WifiConfiguration.Protocol.WPA)
            wifiConfig.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_PSK)
            wifiManager.isWifiEnabled = true


            // Add the network configuration
            var netId: Int = wifiManager.addNetwork(wifiConfig)
            // A result of -1 means adding failed, so the code falls back to a saved network with
            // the same quoted SSID.
            if (netId == -1) {
                netId = getExistingNetworkId(wifiConfig.SSID, wifiManager)
            }
            // Still -1 means no usable id was found, so the method returns without touching the
            // current connection.
            if (netId == -1) {
                return
            }

            // Disconnects, enables netId with attemptConnect set to true (which disables other
            // networks), then reconnects so the device switches to netId.
            wifiManager.disconnect()
            wifiManager.enableNetwork(netId, true)
            wifiManager.reconnect()

        }catch (e:Exception){
            // Any failure, including a permission error from the system, is only printed and never
            // reported to the caller.
            e.printStackTrace()
        }

    }

    /**
     * Receives the already quoted SSID, which matches the quoted form of stored SSIDs. Returns -1
     * without fine location permission, with no saved list, or with no match.
     */
    private fun getExistingNetworkId(SSID: String, wifiManager: WifiManager): Int {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val configuredNetworks: List<android.net.wifi.WifiConfiguration>? = wifiManager.getConfiguredNetworks()
            if (configuredNetworks != null) {
                for (existingConfig in configuredNetworks) {
                    if (existingConfig.SSID == SSID) {
                        return existingConfig.networkId
                    }
                }
            }
        }
        return -1
    }


    fun connectToWifi() {
        // Q is API 29, the first level that has WifiNetworkSpecifier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWifiNewVersion()
        } else {
            connectWifiOldVersion()
        }
    }

    /**
     * Builds a WPA/WPA2-PSK configuration for a hidden network from literal quoted values,
     * allowing both TKIP and CCMP ciphers. Unlike connectWifiOldVersion, it ignores wifiName and
     * wifiPassword.
     */
    fun getWC(): WifiConfiguration {
        val wc = WifiConfiguration()

        wc.SSID = "\"ExampleNetwork\""
        wc.preSharedKey = "\"WIFI_PASSWORD_PLACEHOLDER\""
        wc.hiddenSSID = true
        wc.status = WifiConfiguration.Status.ENABLED
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        wc.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
        wc.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        wc.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        return wc

    }
}
