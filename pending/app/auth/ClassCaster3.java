package app.auth;

import java.util.function.Function;

import unnamed.RawValue;
import unnamed.TypedValue;

public final class ClassCaster3 implements Function {
    public final Class type;
    
    public ClassCaster3(Class type) {
       this.type = type;
    }
    
    @Override
    public final Object apply(Object value) {
       return (TypedValue)this.type.cast((RawValue)value);
    }
 }
