package unnamed;

/** The client's operations (Operations) as the dependency graph names them (ServiceFactory8). */
public interface ClockService extends Operations {
}
