package unnamed

import com.vellavik.harborvpn.core.network.model.DeviceResponse
import com.vellavik.harborvpn.core.network.model.PlanResponse
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnProfile

/**
 * Everything the home screens read, in one state (HomeViewModel.uiState). The screens read the
 * fields directly, so each is a plain field.
 */
data class HomeUiState(
    /** The tunnel's phase; CONNECTED shows the connected look. */
    @JvmField val connectionStatus: VpnConnectionPhase = VpnConnectionPhase.NOT_CONFIGURED,
    @JvmField val isConnecting: Boolean = false,
    /** When the tunnel came up (epoch millis), while connected. */
    @JvmField val connectedAtEpochMillis: Long? = null,
    /** The saved VPN profile of this device, once fetched. */
    @JvmField val profile: VpnProfile? = null,
    /** The connect button can be tapped. */
    @JvmField val isToggleEnabled: Boolean = true,
    /** An action of the connect button is under way. */
    @JvmField val isLoading: Boolean = false,
    @JvmField val statusTitle: String = "",
    @JvmField val statusSubtitle: String = "",
    /** The profile is fetched and saved, so the tunnel can start. */
    @JvmField val isSetupComplete: Boolean = false,
    /** The connect button is waiting on the VPN permission; the screen asks for it. */
    @JvmField val vpnPermissionRequested: Boolean = false,
    @JvmField val hasSubscription: Boolean = false,
    @JvmField val planName: String = "",
    /** The subscription's end date as the server gives it. */
    @JvmField val renewalDate: String? = null,
    /** Why the account has no access, when the server says so instead of offering a plan. */
    @JvmField val subscriptionNotice: String? = null,
    @JvmField val deviceLimit: Int = 0,
    @JvmField val devicesUsed: Int = 0,
    @JvmField val plans: List<PlanResponse> = emptyList(),
    @JvmField val devices: List<DeviceResponse> = emptyList(),
    /** The signed-in account's e-mail. */
    @JvmField val accountLabel: String? = null,
    @JvmField val splitTunnelingEnabled: Boolean = false,
    /** The subscription's status as the server gives it ("active"), empty without one. */
    @JvmField val subscriptionStatus: String = "",
    /** The payment under way (the payment overlay shows while it is set). */
    @JvmField val paymentSession: PaymentSession? = null,
    /** A payment went through: the "payment activated" message shows until dismissed. */
    @JvmField val paymentActivated: Boolean = false,
)

/** An update on offer: where to get it, and whether the installed version may no longer run. */
data class UpdateInfo(
    @JvmField val url: String,
    @JvmField val isForced: Boolean,
)
