/*
 * NamedCode subclass with one shared DEFAULT instance: null name, ordinal 2.
 */
package unnamed

class FallbackEnum(name: String?, ordinal: Int) : NamedCode(name, ordinal) {

  companion object {
    @JvmField
    val DEFAULT = FallbackEnum(null, 2)
  }
}
