package unnamed

/** A payment under way: the plan bought, where to pay, and the status the server last gave. */
data class PaymentSession(
    @JvmField val paymentId: String,
    @JvmField val planId: String,
    @JvmField val paymentUrl: String,
    @JvmField val amount: Double,
    @JvmField val currency: String,
    @JvmField val status: String,
)
