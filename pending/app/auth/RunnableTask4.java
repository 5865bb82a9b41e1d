/*
 * Captures an enrollment client, a name, request parameters, a Runnable and a Consumer so they can
 * be run later as one Runnable.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RequestParams;

public final class RunnableTask4 implements Runnable {
    public final FidoUafEnrollmentClient owner;
    public final String name;
    public final RequestParams callback;
    public final Runnable action;
    public final Consumer completion;

    public RunnableTask4(FidoUafEnrollmentClient owner, String name, RequestParams callback, Runnable action, Consumer completion) {
        this.owner = owner;
        this.name = name;
        this.callback = callback;
        this.action = action;
        this.completion = completion;
    }

    @Override
    public final void run() {
        // Passes the five captured fields, in constructor order, to a static method of
        // FidoUafEnrollmentClient, which does all the work.
        FidoUafEnrollmentClient.$r8$lambda$E_WHCQm1Gs5wuCqgwIY0mtQLvJ0(this.owner, this.name, this.callback, this.action, this.completion);
    }
}
