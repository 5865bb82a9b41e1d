/*
 * Provides one shared source of 2048-character buffers. Setting the system property
 * ktor.internal.cio.disable.chararray.pooling to true switches to a non-pooling variant that
 * allocates a fresh array on every borrow.
 */
package unnamed

import io.ktor.utils.io.pool.DefaultPool
import io.ktor.utils.io.pool.NoPoolImpl
import io.ktor.utils.io.pool.ObjectPool

internal object CharArrayPools {
    val CHAR_ARRAY_POOL: ObjectPool<CharArray>

    init {

        CHAR_ARRAY_POOL = if (System.getProperty("ktor.internal.cio.disable.chararray.pooling")?.toBoolean() == true) {
            object : NoPoolImpl<CharArray>() {
                override fun borrow(): CharArray {
                    return CharArray(2048)
                }
            }
        } else {
            // Pool capacity is 4096 arrays.
            object : DefaultPool<CharArray>(2048 * 2) {
                override fun produceInstance(): CharArray {
                    return CharArray(2048)
                }
            }
        }
    }
}
