package unnamed;

public final class ConsumerAction implements vc3 {
    @Override
    public final Object j(Object p1) {
        // A null argument fails here with NullPointerException, before the cast.
        p1.getClass();
        JobQueue profileQueue = (JobQueue)p1;
        JobQueues.b(profileQueue);
        return k59.a;
    }
}
