package unnamed;

import java.util.Set;

/** The accounts known on the device. */
public interface AccountList {
    interface Result {
        Set<Content> accounts();
    }
}
