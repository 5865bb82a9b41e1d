package unnamed

import androidx.datastore.core.DataMigration

/**
 * Runs the given migrations on the data, records a [MigrationStep] for each performed migration
 * and returns the migrated data.
 */
internal class DataMigrationRunner(
	private val migrations: List<DataMigration<Any?>>,
	private val collected: ArrayList<MigrationStep>
) {
	
	/**
	 * Runs migrations in list order, feeding each one the output of the previous one.
	 */
	suspend operator fun invoke(startingData: Any?): Any? {
		val migrationSteps = collected
		var nextState: Any? = startingData
		migrations.forEach { migration ->
			if (migration.shouldMigrate(nextState)) {
				// The step is recorded before migrate runs, so cleanup stays registered even if
				// migrate throws.
				migrationSteps.add(MigrationStep(migration))
				nextState = migration.migrate(nextState)
			}
		}
		return nextState
	}
}
