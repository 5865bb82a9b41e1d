/*
 * Casts the value to a nullable Char and maps it through CharUtils.convert.
 */
package unnamed

object CharacterConverter : ValueMapper {
    override fun map(c: Any?): Any? {
        return CharUtils.convert(c as Char?)
    }
}
