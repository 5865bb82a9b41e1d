/*
 * Creates four constraint trackers (battery charging, battery not low, network state, storage not
 * low) once per instance, at construction. Each is bound to the application context rather than
 * the given context and shares the one task executor.
 */
package unnamed

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class AppServices(
    val context: Context,
    taskExecutor: TaskExecutor
) {

	val batteryChargingTracker: ConstraintTracker<Boolean> =
		BatteryChargingTracker(context.applicationContext, taskExecutor)
	/**
	 * Exposed as the concrete tracker class, while the other three are typed only as
	 * ConstraintTracker.
	 */
	val batteryNotLowTracker: BatteryNotLowTracker =
		BatteryNotLowTracker(context.applicationContext, taskExecutor)
	val networkStateTracker: ConstraintTracker<NetworkState> =
		NetworkStateTracker(context.applicationContext, taskExecutor)
	val storageNotLowTracker: ConstraintTracker<Boolean> =
		StorageNotLowTracker(context.applicationContext, taskExecutor)
}
