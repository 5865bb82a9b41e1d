/*
 * ByteUtils subclass that passes dispatch calls unchanged to its own RouteDispatcher.
 */
package unnamed

class ForwardingRouter : ByteUtils(0) {

  @JvmField
  val delegate = RouteDispatcher()

  fun dispatch(target: RouteTarget<*>, method: RouteMethod, request: RouteRequest, callback: RouteCallback) {
    delegate.dispatch(target, method, request, callback)
  }
}
