// Part of the Play Integrity stand-in (see IntegrityManagerFactory). There is no Google Play
// service behind it, so it never produces a token: it fails every request the way the library
// does on such a device. Without the Play Store app (com.android.vending) on the device the answer
// is PLAY_STORE_NOT_FOUND; with it, API_NOT_AVAILABLE (the Integrity API is not reachable or not
// enabled for this app).
package com.google.android.play.core.integrity;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode;

final class StandInStandardIntegrityManager implements StandardIntegrityManager {
    static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private final Context context;

    StandInStandardIntegrityManager(Context context) {
        this.context = context;
    }

    @Override
    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        if (!isPlayStoreInstalled()) {
            return Tasks.forException(new StandardIntegrityException(
                    StandardIntegrityErrorCode.PLAY_STORE_NOT_FOUND, "Play Store app is not installed."));
        }
        return Tasks.forException(new StandardIntegrityException(
                StandardIntegrityErrorCode.API_NOT_AVAILABLE, "Integrity API is not available."));
    }

    private boolean isPlayStoreInstalled() {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
