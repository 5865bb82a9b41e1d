package unnamed;

/** The companion object of okhttp's RequestBody as some callers type it (see HttpContentFactory). */
public final class HttpMethod extends ContentFactoryCompanion {
    HttpMethod() {
    }
}
