/*
 * Base class whose subclasses each supply a Token through token.
 */
package unnamed

abstract class TokenSource {
    abstract val token: Token
}
