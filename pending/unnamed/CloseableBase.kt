/*
 * Abstract closeable BaseDispatcher; loading the class also touches BaseDispatcher.Key.
 */
package unnamed

import java.io.Closeable

abstract class CloseableBase : BaseDispatcher(), Closeable, AutoCloseable {

  companion object {
    init {
      BaseDispatcher.Key.javaClass
    }
  }
}
