/*
 * Handles a camera retry by aborting the picture request in flight, putting it back at the head of
 * the TakePictureManager queue, and building a new pending session on the controller. The
 * manager's paused flag is set before the abort. It is cleared only after the new payload is
 * submitted and the controller refreshed, and then issueNextRequest runs again. Each step that
 * touches the queue or the request first calls Threads.checkMainThread.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CaptureRetryListener implements Camera.Listener {
    public final Controller controller;

    public CaptureRetryListener(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void onRetry(Camera camera) {
        Controller controller = this.controller;
        // Without a capture session there is nothing to retry, so the queue is neither paused nor
        // changed.
        if (controller.getCaptureSession() == null) {
            return;
        }
        // Pause the queue while the in-flight request is aborted and queued again.
        TakePictureManager manager = controller.requestQueue;
        Threads.checkMainThread();
        manager.paused = true;
        PendingCapture request = manager.capturingRequest;
        if (request != null) {
            Threads.checkMainThread();
            // A request whose completion future is already done is left as it is; only an
            // unfinished one is failed, completed with null and queued again.
            if (!request.captureCompletion.future.isDone()) {
                CaptureException exception = new CaptureException("The request is aborted silently and retried.", null);
                Threads.checkMainThread();
                request.aborted = true;
                CaptureFuture future = request.pendingFuture;
                Objects.requireNonNull(future);
                future.cancel(true);
                request.callback.onFailure(exception);
                request.completer.set(null);
                TakePictureManager retryManager = request.manager;
                TakePictureRequest pictureRequest = request.request;
                Threads.checkMainThread();
                Logger.d("TakePictureManager", "Add a new request for retrying.");
                // addFirst puts the retried request ahead of requests already waiting, so it keeps
                // its turn.
                retryManager.newRequests.addFirst(pictureRequest);
                retryManager.issueNextRequest();
            }
        }
        controller.setBusy(true);
        String cameraId = controller.getCameraId();
        CustomCamera input = (CustomCamera) controller.input;
        // The new pending object is stored in controller.pending inside the same expression, and
        // its payload is submitted as a one-element list.
        controller.submit(List.of((controller.pending = controller.createPending(cameraId, input, controller.options)).toPayload()));
        controller.refresh();
        TakePictureManager resumedManager = controller.requestQueue;
        Threads.checkMainThread();
        resumedManager.paused = false;
        resumedManager.issueNextRequest();
    }
}
