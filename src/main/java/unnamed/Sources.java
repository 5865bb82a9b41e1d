/*
 * Groups three source interfaces under one parent type: JwtSource supplies a JwtToken,
 * CookieSource supplies a list of CookieEntry, and TagSource adds ResponseStream to Sources. Both
 * constants are 0, each set once when its interface initializes.
 */
package unnamed;

import java.util.List;

public interface Sources {

    @FunctionalInterface
    interface JwtSource extends Sources {
        JwtToken jwt();
    }

    @FunctionalInterface
    interface CookieSource extends Sources {
        public static final int DEFAULT_COOKIE_COUNT = defaultCookieCount();

        static int defaultCookieCount() {
            return 0;
        }

        List<CookieEntry> cookies();
    }

    interface TagSource extends Sources, ResponseStream {
        public static final int DEFAULT_TAG_COUNT = defaultTagCount();

        static int defaultTagCount() {
            return 0;
        }
    }
}
