package unnamed

/**
 * Log tag for the broadcast receiver constraint tracker.
 */
object BroadcastTags {
    /**
     * The tag is built by Logger.tagWithPrefix from this abbreviated name.
     */
    val TAG: String = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
