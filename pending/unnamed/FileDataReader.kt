package unnamed

import androidx.datastore.core.DataStoreImpl

/**
 * Reads the stored data through the store's storage connection.
 */
internal class FileDataReader(private val store: DataStoreImpl<Any?>) {

	/**
	 * Each call opens a new read scope on the store's connection and reads inside it.
	 */
	suspend operator fun invoke(): Any? =
		store.storageConnection.readScope { readData() }
}
