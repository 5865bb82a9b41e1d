/*
 * Exposes one lazy value, created by IndexedLazyProvider(1) on first access.
 */
@file:JvmName("SharedHolder")

package unnamed

@JvmField
val shared = lazy(IndexedLazyProvider(1))
