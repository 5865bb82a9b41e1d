package unnamed

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * A value kept in DataStore with the moment it was stored and the key it was stored for.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class CachedValue<T>(
    val timestamp: Instant,
    val cacheKey: String,
    val value: T,
)
