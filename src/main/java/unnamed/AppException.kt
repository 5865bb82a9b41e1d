/*
 * Sealed family of app errors. Each subclass carries nullable fields, and its message is formatted
 * from them on every read instead of being stored.
 */
package unnamed

sealed class AppException : Exception() {

    /**
     * Null fields appear as the text null in the template messages of this class and
     * DetailedException.
     */
    class KindedException(val kind: ErrorKind, val domain: String?, val code: Long?, val detail: String?) :
        AppException() {
            override val message: String
                get() = "kind=$kind, domain=$domain, code=$code, detail=$detail"
        }

    class DetailedException(val code: Long?, val domain: String?, val detail: String?) :
        AppException() {
            override val message: String
                get() = "domain=$domain, code=$code, detail=$detail"
        }

    /**
     * The tag, label, text and name variants build the same v1= message through TextUtil.concat,
     * so equal values give equal messages across these classes.
     */
    class TagException(val tag: String?) : AppException() {
        override val message: String
            get() = TextUtil.concat("v1=", tag)
    }

    class LabelException(val label: String?) : AppException() {
        override val message: String
            get() = TextUtil.concat("v1=", label)
    }

    class NumericException(val value: Long) : AppException() {
        /**
         * The value is formatted in base 10 by RadixFormat; e.g. 42 gives v1=42.
         */
        override val message: String
            get() = "v1=" + RadixFormat.format(10, value)
    }

    class TextException(val text: String?) : AppException() {
        override val message: String
            get() = TextUtil.concat("v1=", text)
    }

    class NameException(val name: String?) : AppException() {
        override val message: String
            get() = TextUtil.concat("v1=", name)
    }
}
