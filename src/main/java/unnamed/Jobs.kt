package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object Jobs {
    /** A job whose children fail independently of each other. */
    @JvmStatic
    fun supervisor(): CompletableJob = SupervisorJob()
}
