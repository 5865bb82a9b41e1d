/*
 * Log tag for this package, built with WorkManager's Logger prefix helper.
 */
package unnamed

import androidx.work.Logger

@JvmField
internal val TAG: String = Logger.tagWithPrefix("Data")
