/*
 * Declares three accessors for data, response and error, each returning Any?.
 */
package unnamed

interface ResultUnwrapper<T> {
    fun unwrapData(): Any?
    fun unwrapResponse(): Any?
    fun unwrapError(): Any?
}
