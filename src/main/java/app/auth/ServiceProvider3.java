/*
 * Provides an ApiLevelChecker through static and instance lookups, each routed by a keyed dispatch
 * method. The static cases either return the shared holder instance or create a checker from
 * ServiceFactory13 and reject null; the instance get forwards to those lookups.
 */
package app.auth;

import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class ServiceProvider3 implements ValueSupplierApi {

    public static Object dispatchStatic(int id, Object... args) {
        int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
        if (caseId != 3) {
            if (caseId != 4) {
                return null;
            }
            // Case 4 creates a new checker on each call and fails through NullChecks if the
            // factory returns null.
            ApiLevelChecker checker = ServiceFactory13.createTracker();
            NullChecks.checkNotNull(checker);
            return checker;
        }
        // Case 3 returns the shared instance held by ServiceProviderHolder.
        return ServiceProviderHolder.instance;
    }

    public static ApiLevelChecker getService() {
        return (ApiLevelChecker) dispatchStatic(83988);
    }

    // Routes a call by its id reduced with the runtime key.
    private Object dispatch(int id, Object... args) {
        // Case 1 returns the static lookup's checker and case 764 calls createService; other
        // remainders return null.
        int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
        if (caseId != 1) {
            if (caseId != 764) {
                return null;
            }
            return createService();
        }
        return getService();
    }

    public static ServiceProvider3 getInstance() {
        return (ServiceProvider3) dispatchStatic(144803);
    }

    @Override
    public Object get() {
        return dispatch(160044);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public ApiLevelChecker createService() {
        return (ApiLevelChecker) dispatch(246161);
    }

}
