package unnamed;

/** A {@link ContextHolder} under the name the job registry uses. */
public interface InstanceProvider<T> extends ContextHolder<T> {
}
