package unnamed

@ApiMarker
class SourceResponseBody(val source: Source) : AutoCloseable
{

    override fun close() = source.close()

    // Bodies are equal when their sources are equal, matching hashCode.
    override fun equals(other: Any?): Boolean
    {
        if (other is SourceResponseBody)
        {
            val that_ = other.source
            if (source == that_)
            {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = source.hashCode()

    // Everything read from source goes into buffer.
    fun writeTo(buffer: Buffer2)
    {
        source.readAll(buffer)
    }

    override fun toString(): String = "SourceResponseBody(source=$source)"
}
