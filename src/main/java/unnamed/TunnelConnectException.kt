package unnamed

import com.vellavik.harborvpn.domain.model.VpnFailure

/** A connect attempt that could not bring the tunnel up, with the failure it is shown as. */
class TunnelConnectException(
    val failure: VpnFailure,
    cause: Throwable? = null,
) : Exception(failure.toString(), cause)
