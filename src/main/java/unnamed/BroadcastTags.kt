package unnamed

/**
 * Log tag for the broadcast receiver constraint tracker.
 */
object BroadcastTags {
    /**
     * The tag is built by hv4.f from this abbreviated name.
     */
    val TAG: String = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
