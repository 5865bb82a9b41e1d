/*
 * FourLongs is a value holder for four longs, with data-class equality and copying.
 */
package unnamed

data class FourLongs(val first: Long, val second: Long, val third: Long, val fourth: Long)
