/*
 * Abstract closeable CoroutineDispatcher; loading the class also touches CoroutineDispatcher.Key.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher

abstract class CloseableBase : CoroutineDispatcher(), Closeable, AutoCloseable {

  companion object {
    init {
      CoroutineDispatcher.Key.javaClass
    }
  }
}
