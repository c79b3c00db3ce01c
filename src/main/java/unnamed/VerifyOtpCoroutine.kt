package unnamed

import com.vellavik.harborvpn.core.network.model.VerifyOtpRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.feature.auth.AuthRepository

/**
 * Only deviceName comes from the caller; the device id comes from the repository's device info,
 * and the OS version is read statically.
 */
suspend fun verifyOtpCoroutine(
    repository: AuthRepository,
    phone: String,
    sessionId: String,
    otpCode: String,
    deviceName: String,
) = repository.api.verifyOtp(
    VerifyOtpRequest(email = phone, code = otpCode, purpose = sessionId, deviceId = repository.deviceInfo.deviceId, deviceName = deviceName, osVersion = DeviceInfo.osVersion())
)
