package unnamed;

import java.util.Locale;

/** The kind of a failed SDK step, as an exception's message names it (see ReportException). */
public interface Detail {
    /** The kind's name. */
    default String prefix() {
        return toString();
    }

    /** The kind's name in words. */
    default String suffix() {
        return toString().replace('_', ' ').toLowerCase(Locale.ENGLISH);
    }

    default String describe() {
        return prefix() + " (" + suffix() + ")";
    }
}
