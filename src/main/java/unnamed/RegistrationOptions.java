package unnamed;

import java.util.List;

/**
 * Extra HTTP headers: names and values in turn.
 */
public interface RegistrationOptions {
    int FLAGS = 0;
    int DEFAULT_FLAGS = 0;

    List namesAndValues();
}
