/*
 * Runnable that passes a stored Resources.NotFoundException to UiHelper.onResourceNotFound, for
 * example when posted to run later.
 */
package app.auth;

import android.content.res.Resources;

public final class NotFoundReporter implements Runnable {
    public final Resources.NotFoundException exception;

    public NotFoundReporter(Resources.NotFoundException notFoundException) {
        this.exception = notFoundException;
    }

    @Override
    public final void run() {
        UiHelper.onResourceNotFound(this.exception);
    }
}
