/*
 * A serializable singleton implementing NavRoute that carries no fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
object SerializableHolder : NavRoute
