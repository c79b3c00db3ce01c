package unnamed

import com.vellavik.harborvpn.core.network.model.VerifyOtpRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.feature.auth.AuthRepository

/**
 * Only deviceName comes from the caller; the device id comes from the repository's device info,
 * and model and OS version are read statically.
 */
suspend fun verifyOtpCoroutine(
    repository: AuthRepository,
    phone: String,
    sessionId: String,
    otpCode: String,
    deviceName: String,
) = repository.api.submitOtp(
    VerifyOtpRequest(phone, sessionId, otpCode, repository.deviceInfo.getDeviceId(), DeviceInfo.getDeviceModel(), DeviceInfo.getOsVersion(), deviceName)
)
