/*
 * Holds one shared SecureRandom instance for the whole process.
 */
package unnamed

import java.security.SecureRandom

object RandomHolder {
    val random: SecureRandom = SecureRandom()
}
