/*
 * Returns a JobScheduler limited to the WorkManager system job namespace.
 */
package unnamed

import android.app.job.JobScheduler

object WorkJobSchedulers {

    @JvmStatic
    fun forWorkNamespace(scheduler: JobScheduler): JobScheduler {
        return scheduler.forNamespace("androidx.work.systemjobscheduler")
    }
}
