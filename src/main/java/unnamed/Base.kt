/*
 * Open base class whose nested Empty object is a shared singleton instance.
 */
package unnamed

open class Base {

    object Empty : Base()

}
