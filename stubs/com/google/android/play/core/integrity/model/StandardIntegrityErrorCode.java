// Stands in for com.google.android.play.core.integrity.model.StandardIntegrityErrorCode (Play
// Integrity API): the error codes the stand-in manager answers with (values as documented).
package com.google.android.play.core.integrity.model;

public final class StandardIntegrityErrorCode {
    public static final int API_NOT_AVAILABLE = -1;
    public static final int PLAY_STORE_NOT_FOUND = -2;

    private StandardIntegrityErrorCode() {
    }
}
