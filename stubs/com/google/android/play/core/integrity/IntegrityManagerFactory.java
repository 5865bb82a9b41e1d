// Stands in for com.google.android.play.core.integrity.IntegrityManagerFactory (Play Integrity
// API, com.google.android.play:integrity AAR, not on Maven Central). The stand-in manager gives
// no verdict for this app: it answers as the Play Integrity library does on a device where it
// cannot reach the service (see StandInStandardIntegrityManager).
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandInStandardIntegrityManager(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }
}
