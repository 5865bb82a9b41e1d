package unnamed;

import java.util.List;
import java.util.Map;

/** The headers of an HTTP answer as the SDK keeps them: each name with its values. */
public interface HeaderMap {
    Map<String, List<String>> values();
}
