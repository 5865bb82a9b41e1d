package app.auth;

import java.util.Map;
import java.util.function.Function;

public final class MapLookup implements Function {
    public final Map map; 
    
    public MapLookup(Map map) {
       this.map = map;
    }

    @Override
    public final Object apply(Object key) {
       return this.map.get((Integer)key);
    }
 }
