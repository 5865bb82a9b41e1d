package unnamed

/** A decoded out-of-band payload, with the data it carries (if any) and its redeem URL. */
class DecodedPayload(val payload: NevisPayload, val data: String?, val redeemUrl: String)
