/*
 * A MalformedInputException with input length 0 that carries the given message.
 */
package unnamed

import java.nio.charset.MalformedInputException

class MalformedInputMessage(override val message: String) : MalformedInputException(0)
