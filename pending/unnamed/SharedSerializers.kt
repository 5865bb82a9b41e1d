/*
 * Holds two shared Factory instances, one for each serializer kind.
 */
package unnamed

object SharedSerializers {
    val defaultFactory = Factory(DefaultSerializer())
    val indexedFactory = Factory(IndexedSerializer(1))
}
