/*
 * A serializable singleton Feature that holds no state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
object FeatureMarker : Feature
