/*
 * Abstract verification report that exposes sets of errors and mismatches. The static create
 * dispatcher returns a RequirementsBuilder whose first and second values are preset to
 * Collections.EMPTY_SET, or null when the code's remainder selects nothing.
 */
package app.auth;

import java.util.Collections;
import java.util.Set;

import unnamed.VerificationReport;

public abstract class ValidationResult implements VerificationReport {
    @Override
    public abstract Set errors();

    @Override
    public abstract Set mismatches();

    public static ResultBuilder6 instance() {
        return (ResultBuilder6) create(156386, new Object[0]);
    }

    public static Object create(int i, Object... objArr) {
        if (i % (EntropySource.nextInt2() ^ 0x512BDA34) == 2) {
            // Collections.EMPTY_SET is immutable, so adding to these defaults in place throws
            // UnsupportedOperationException.
            return new RequirementsBuilder().setFirst(Collections.EMPTY_SET).setSecond(Collections.EMPTY_SET);
        }
        return null;
    }
}
