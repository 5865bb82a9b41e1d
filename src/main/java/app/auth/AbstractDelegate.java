/*
 * OperationResult over ErrorModel whose dispatch only defers to the superclass.
 */
package app.auth;

public abstract class AbstractDelegate extends OperationResult<ErrorModel>{

    @Override
    public Object dispatch(int i, Object... args) {
        return super.dispatch(i, args);
    }

}
