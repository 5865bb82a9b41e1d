/*
 * Abstract builder for a DispatchTarget whose subclasses supply the name, value and label setters.
 * named is concrete: its dispatch has one case, which forwards the String to withName, and any
 * other code gives null.
 */
package app.auth;

public abstract class NamedBuilder3 {

    public abstract NamedBuilder3 withName(String name);

    public NamedBuilder3 named(String name) {
        return (NamedBuilder3) dispatch(78197, name);
    }

    public abstract DispatchTarget build();

    public abstract NamedBuilder3 withValue(String value);

    public abstract NamedBuilder3 withLabel(String label);
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 5: {
                return withName((String) b[0]);
            }
        }
        return null;
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }
}
