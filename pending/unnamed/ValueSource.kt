/*
 * Marker subtype of ValueStream that adds no members of its own.
 */
package unnamed

interface ValueSource<T> : ValueStream<T>
