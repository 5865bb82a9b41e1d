/*
 * Marker interface with one shared empty instance, EMPTY.
 */
package unnamed

interface EmptyMarker {

  companion object {
    @JvmField
    val EMPTY: EmptyMarker = object : EmptyMarker {}
  }
}
