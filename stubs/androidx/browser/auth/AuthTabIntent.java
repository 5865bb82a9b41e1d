// Stands in for androidx.browser:browser (Android), auth: the result of an Auth Tab.
package androidx.browser.auth;

import android.net.Uri;

public final class AuthTabIntent {
    private AuthTabIntent() {}

    public static final class AuthResult {
        public final int resultCode;
        public final Uri resultUri;

        public AuthResult(int resultCode, Uri resultUri) {
            this.resultCode = resultCode;
            this.resultUri = resultUri;
        }
    }
}
