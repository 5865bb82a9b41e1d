package unnamed

import androidx.datastore.core.DataMigration

/**
 * A single step of a [DataMigrationRunner]. It is created as soon as a [Migration] starts and the
 * cleanup action is executed when the migration step is invoked.
 */
internal class MigrationStep(private val migration: DataMigration<Any?>) {
	
	/**
	 * Runs only the migration's cleanup and does not run the migration again.
	 */
	suspend operator fun invoke() {
		migration.cleanUp()
	}
}
