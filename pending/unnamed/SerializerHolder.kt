/*
 * Stateless SerializableModel singleton, serializable through the kotlinx.serialization plugin.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
object SingletonModel : SerializableModel
