/*
 * Contract for parsing text into a T and formatting values as strings.
 */
package unnamed

interface Parser<T : Any> {
  
	fun parse(input: CharSequence): T
	fun format(value: FormattableValue): String
}
