package app.network.connectivity

/** Receives the answer of [ConnectivityChecker.checkConnectivity]: true when the network answered. */
fun interface ConnectivityListener {
    fun onConnectionChanged(isConnected: Boolean)
}
