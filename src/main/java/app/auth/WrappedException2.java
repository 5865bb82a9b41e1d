/*
 * Checked exception that carries a message and a cause. Its equality and hashing are based on
 * those two values and computed in dispatchCore, behind a runtime-keyed choice of case.
 */
package app.auth;

import java.util.Objects;

public class WrappedException2 extends Exception {
    public WrappedException2(String string, Exception exception) {
        super(string, exception);
    }

    // the operation is picked by the index modulo a runtime key
    private Object dispatchCore(int i, Object ... args) {
       switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
           case 636:
                if (args[0] == this) {
                    return true;
                }
                // An exact class match is required, so an instance of a subclass is never equal to
                // a plain WrappedException2.
                if (args[0] == null || this.getClass() != args[0].getClass()) {
                    return false;
                }
                WrappedException2 wrappedException2 = (WrappedException2)args[0];
                return Objects.equals(this.getMessage(), wrappedException2.getMessage()) && Objects.equals(this.getCause(), wrappedException2.getCause());
           case 1352:
                // Objects.hash covers the same two values that equals compares, so equal
                // exceptions get equal hashes.
                return Objects.hash(this.getMessage(), this.getCause());
       }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatchCore(119372, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchCore(128776, new Object[0]);
    }

    public Object dispatch (int i, Object ... args){
        return dispatchCore(i, args);
    }


}
