/*
 * Supplies a timeout value that depends on the platform API level reported by the injected
 * ApiLevelChecker, routing the public call through a keyed dispatch method.
 */
package app.auth;

public class ApiTimeoutProvider {

    private final ApiLevelChecker deviceInfo;

    public ApiTimeoutProvider(ApiLevelChecker checker) {
        this.deviceInfo = checker;
    }

    /**
     * Only a remainder of 1 produces a value; every other remainder returns null.
     */
    private Object dispatch(int id, Object... args) {
        if (id % (SeedWrapper2.nextInt2() ^ 0x512bda34) != 1) {
            return null;
        }
        // Gives 10000 when deviceInfo reports API 29 or later, otherwise 3000.
        return deviceInfo.isApi29OrLater() ? 10 * 1000 : 3 * 1000;
    }

    /**
     * Returns the timeout, which is longer on API 29 or later.
     */
    public int getTimeout() {
        // The result is unboxed to int, so the call needs 272225 to reduce to case 1; a null
        // result would throw NullPointerException here.
        return (Integer) dispatch(272225);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

}
