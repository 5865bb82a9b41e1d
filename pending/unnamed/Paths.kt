/*
 * Works on file paths held as UTF-8 byte strings that may use '/' or '\' as separator. resolve
 * appends a child to a base unless the child is rooted. It takes the separator from the base, then
 * the child, then Path2.DIRECTORY_SEPARATOR, and passes the joined buffer to normalizeBuffer.
 * normalizeBuffer keeps a root: leading separators, a UNC double backslash or a drive prefix. It
 * splits the rest on either separator, drops empty and '.' segments, resolves '..' where allowed
 * and rejoins the parts with one separator. rootLength reports the length of a path's root, or -1
 * for a relative path.
 */
package unnamed

import io.sentry.android.core.g1

object Paths {
    @JvmField
    val SLASH: ByteString = ByteString.encodeUtf8("/")
    @JvmField
    val BACKSLASH: ByteString = ByteString.encodeUtf8("\\")
    @JvmField
    val SLASHES: ByteString = ByteString.encodeUtf8("/\\")
    @JvmField
    val DOT: ByteString = ByteString.encodeUtf8(".")
    @JvmField
    val DOT_DOT: ByteString = ByteString.encodeUtf8("..")

    fun Path2.resolve(
        child: Path2,
        normalize: Boolean,
    ): Path2 {
        // A rooted child (posix, Windows, UNC or drive root) or one with a volume letter replaces
        // the base instead of being appended.
        if (child.rootLength() != -1 || child.volumeLetter != null) {
            return child
        }

        @Suppress("NAME_SHADOWING")
        val bytes = bytes
        @Suppress("NAME_SHADOWING")
        val childBytes = child.bytes

        var separator = getSeparatorOf()
        if (separator == null) {
            separator = child.getSeparatorOf()
        }

        if (separator == null) {
            separator = Path2.DIRECTORY_SEPARATOR.toSeparator()
        }

        val buffer = Buffer2().apply {
            write(bytes)
            // The separator is added only after a non-empty base, so an empty base with child "a"
            // gives "a" rather than the rooted "/a".
            if (size > 0L) {
                write(separator!!)
            }
            write(childBytes)
        }

        return buffer.normalizeBuffer(normalize)
    }

    fun Path2.getSeparatorOf(): ByteString? {
        // Slash is checked first, so a path holding both kinds, such as "a\b/c", reports SLASH.
        if (bytes.indexOf(SLASH) != -1) {
            return SLASH
        }
        if (bytes.indexOf(BACKSLASH) != -1) {
            return BACKSLASH
        }
        return null
    }

    fun Path2.rootLength(): Int {
        if (bytes.size == 0) return -1
        if (bytes[0] == '/'.toByte()) return 1 // posix absolute path
        if (bytes[0] == '\\'.toByte()) { // windows
            // UNC Path: if "\\" starts a UNC path like "\\server\directory\file.txt"
            if (bytes.size > 2 && bytes[1] == '\\'.toByte()) {
                // For "\\srv\dir" the next backslash from index 2 is at 5, so the root is 5 bytes
                // long; with no further backslash the whole path is the root.
                val uncRootIndex = bytes.indexOf(BACKSLASH.internalArray(), 2)
                return if (uncRootIndex == -1) bytes.size else uncRootIndex
            }
            return 1 // windows absolute path
        }
        // Windows device path like 'C:\'
        if (bytes.size > 2 && bytes[1] == ':'.toByte() && bytes[2] == '\\'.toByte()) {
            val c = bytes[0].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') return 3 // Windows device path
        }
        return -1
    }

    fun Buffer2.normalizeBuffer(allowParentTraversal: Boolean): Path2 {
        val result = Buffer2()
        var relative: ByteString? = null // Separator used by the path.
        var fullDepth = 0 // Number of leading separators.
        // Consumes every leading separator. The first one's kind becomes the output separator, and
        // fullDepth counts them.
        while (rangeEquals(0L, SLASH) ||
            rangeEquals(0L, BACKSLASH)
        ) {
            val separator = readByte()
            if (relative == null) relative = separator.toSeparator()
            fullDepth++
        }
        // Two or more leading separators starting with a backslash keep a UNC "\\" root; any other
        // leading run collapses to one separator.
        val isFullyQualified: Boolean = (fullDepth >= 2 && relative == BACKSLASH)
        if (isFullyQualified) {
            result.write(relative!!)
            result.write(relative)
        } else if (fullDepth > 0) {
            result.write(relative!!)
        } else {
            // With no leading separator, the first separator in the path sets the output
            // separator, falling back to Path2.DIRECTORY_SEPARATOR. Because indexOfElement found
            // it, this[index] is always a separator byte.
            val index = indexOfElement(SLASHES)
            if (relative == null) {
                relative = if (index == -1L) {
                    Path2.DIRECTORY_SEPARATOR.toSeparator()
                } else {
                    this[index].toSeparator()
                }
            }
            // A letter followed by ':' with backslash separators is a drive. "C:\x" (separator at
            // index 2) writes the 3 bytes "C:\" to result, and "C:x" writes the 2 bytes "C:".
            if (relative == BACKSLASH && size >= 2 && this[1L] == ':'.toByte()) {
                val c = this[0L].toInt().toChar()
                if (c in 'a'..'z' || c in 'A'..'Z') {
                    if (index == 2L) {
                        result.write(3L, this)
                    } else {
                        result.write(2L, this)
                    }
                }
            }
        }

        // Any root written so far, including a bare drive "C:", makes the path absolute for the
        // '..' rules below.
        val isAbsolute = result.size > 0
        val list = mutableListOf<ByteString>()
        while (!exhausted()) {
            val byteCount = indexOfElement(SLASHES)
            val element = when (byteCount) {
                -1L -> readByteString(size)
                else -> readByteString(byteCount).apply {
                    // Consumes the separator that ends this element, so the next pass starts at
                    // the following element.
                    readByte()
                }
            }

            when (element) {
                DOT_DOT -> {
                    // A '..' directly under a root is dropped, so "/.." becomes "/".
                    if (isAbsolute && list.isEmpty()) continue
                    if (allowParentTraversal &&
                        (
                            isAbsolute ||
                                (
                                    list.isNotEmpty() &&
                                        list.last() !=
                                        DOT_DOT
                                )
                            )
                    ) {
                        // In a UNC path the first element after the root is never popped, so
                        // "\\srv\.." stays "\\srv".
                        if (isFullyQualified && list.size == 1) continue
                        list.removeAt(list.lastIndex)
                    } else {
                        // Otherwise '..' is kept as is, as in "../a" or when traversal is off.
                        list.add(element)
                    }
                }

                // Empty segments from doubled separators and '.' segments are dropped. With
                // traversal allowed, "a/./b//../c" becomes "a/c".
                DOT, ByteString.EMPTY -> continue

                else -> {
                    list.add(element)
                }
            }
        }

        for (index in list.indices) {
            if (index > 0) result.write(relative!!)
            result.write(list[index])
        }

        // A path that normalizes to nothing, such as "a/.." with traversal allowed, becomes ".".
        if (result.size == 0L) result.write(DOT)

        val bytes = result.readByteString(result.size)
        return Path2(bytes)
    }

    /**
     * Maps a separator byte to the shared SLASH or BACKSLASH; any other byte is passed to g1.b in
     * a message and gives null.
     */
    fun Byte.toSeparator(): ByteString? {
        return when (toInt()) {
            '/'.code -> SLASH
            '\\'.code -> BACKSLASH
            else -> {
                g1.b("not a directory separator: $this")
                null
            }
        }
    }

    /**
     * Same mapping for a one-character string, as used for Path2.DIRECTORY_SEPARATOR.
     */
    fun String.toSeparator(): ByteString? {
        return when (this) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> {
                g1.b("not a directory separator: $this")
                null
            }
        }
    }
}
