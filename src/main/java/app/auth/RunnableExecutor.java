package app.auth;

import java.util.function.Consumer;

/** Runs each action it is given. */
final class RunnableExecutor implements Consumer<Runnable> {
    @Override
    public void accept(Runnable action) {
        action.run();
    }
}
