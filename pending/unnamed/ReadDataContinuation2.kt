/*
 * Reads the scope's file through its serializer, and returns the serializer's default value when
 * the file does not exist.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

internal class ReadDataContinuation2(
    private val scope: FileReadScope<Any?>,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val serializer = scope.serializer
        val file = scope.file
        return try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            if (file.exists()) {
                // The file appeared after the first attempt, so read it again.
                try {
                    FileInputStream(file).use { serializer.readFrom(it) }
                } catch (ex: Exception) {
                    // A second not-found error is wrapped with the file's parent path; all other
                    // errors are rethrown unchanged.
                    throw if (ex is FileNotFoundException) missingFileError(file.parent, ex) else ex
                }
            } else {
                serializer.defaultValue
            }
        }
    }
}
