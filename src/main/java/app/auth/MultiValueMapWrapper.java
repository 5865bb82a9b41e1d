/*
 * Abstract holder of a map from string keys to value lists; of wraps a given map in a HeaderMap.
 */
package app.auth;

import java.util.List;
import java.util.Map;

import unnamed.MultiValueHolder;

public abstract class MultiValueMapWrapper implements MultiValueHolder {
    @Override
    public abstract Map<String, List<String>> values();

    public static MultiValueHolder of(Map<String, List<String>> map) {
        return new HeaderMap(map);
    }
}
