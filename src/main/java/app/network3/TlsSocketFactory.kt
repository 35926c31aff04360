/*
 * Wraps the platform's default TLS socket factory so that the sockets it creates have TLSv1.1 and
 * TLSv1.2 switched on. Every createSocket overload delegates and then passes the result through
 * enableTls, while the cipher-suite queries go straight to the delegate.
 */
package app.network3

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TlsSocketFactory : SSLSocketFactory() {

    /**
     * init with three nulls uses the default key managers, trust managers and random source of the
     * installed provider.
     */
    private val delegate: SSLSocketFactory = run {
        val context = SSLContext.getInstance("TLS")
        context.init(null, null, null)
        context.socketFactory
    }

    private fun enableTls(socket: Socket?): Socket? {
        if (socket != null && socket is SSLSocket) {
            // This replaces the enabled set, so only these two versions remain enabled;
            // setEnabledProtocols throws IllegalArgumentException if either is unsupported.
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    override fun createSocket(): Socket? =
        enableTls(delegate.createSocket())

    override fun getDefaultCipherSuites(): Array<String> =
        delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> =
        delegate.supportedCipherSuites

    override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): Socket? =
        enableTls(delegate.createSocket(socket, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket? =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(
        host: String, port: Int, localHost: java.net.InetAddress, localPort: Int
    ): Socket? =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: java.net.InetAddress, port: Int): Socket? =
        enableTls(delegate.createSocket(host, port))

    override fun createSocket(
        address: java.net.InetAddress, port: Int,
        localAddress: java.net.InetAddress, localPort: Int
    ): Socket? =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))
}
