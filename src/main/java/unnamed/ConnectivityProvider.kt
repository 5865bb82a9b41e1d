package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the device's default network through ConnectivityManager, so that a failed request can
 * be told apart as "offline" or "server unreachable".
 */
class ConnectivityProvider(context: Context) {

    private val manager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    private val connected = MutableStateFlow(manager?.activeNetwork != null)

    private val connectivity = Connectivity(connected)

    init {
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected.value = true
            }

            override fun onLost(network: Network) {
                connected.value = false
            }
        })
    }

    fun connectivity(): Connectivity = connectivity
}

class Connectivity(val isConnected: StateFlow<Boolean>)
