package unnamed

import kotlinx.serialization.Serializable

/**
 * The serializable type whose serializer ServiceLoader (kind 0) hands out. Its fields are not known
 * from the first commit (no caller reads or writes one), so it has none.
 */
@Serializable
class SerializablePayload
