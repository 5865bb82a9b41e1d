/*
 * Abstract builder whose public with methods pass a KeyEncoding through the private dispatch to an
 * abstract visit method, and whose build produces a TokenCommand. Subclasses supply the visit
 * methods, visitIndex and build. The base class keeps no state. invoke lets callers route by a raw
 * call code.
 */
package app.auth;

import unnamed.KeyEncoding;

public abstract class ExprBuilder {
    // Selects the member by the call code reduced modulo a runtime key.
    private Object dispatch(int i, Object... args) {
        // Reduced codes 1, 10, 12, 13 and 14 select the five visit methods handled here. Any other
        // code returns null.
        int i1 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (i1) {
            case 1:
                return visitThird((KeyEncoding) args[0]);
            case 10:
                return visitSixth((KeyEncoding) args[0]);
            case 12:
                return visitFirst((KeyEncoding) args[0]);
            case 13:
                return visitSecond((KeyEncoding) args[0]);
            case 14:
                return visitSeventh((KeyEncoding) args[0]);
            default:
                return null;
        }
    }

    public ExprBuilder withFirst(KeyEncoding txtExpr) {
        return (ExprBuilder) dispatch(8701, txtExpr);
    }

    public abstract ExprBuilder visitFirst(KeyEncoding txtExpr);

    public abstract ExprBuilder visitIndex(int i);

    public ExprBuilder withSecond(KeyEncoding txtExpr) {
        return (ExprBuilder) dispatch(179564, txtExpr);
    }

    public abstract ExprBuilder visitSecond(KeyEncoding txtExpr);

    public ExprBuilder withThird(KeyEncoding txtExpr) {
        return (ExprBuilder) dispatch(280922, txtExpr);
    }

    public abstract ExprBuilder visitThird(KeyEncoding txtExpr);

    public ExprBuilder withFourth(KeyEncoding txtExpr) {
        return (ExprBuilder) dispatch(246161, txtExpr);
    }

    public abstract ExprBuilder visitFourth(KeyEncoding txtExpr);

    public ExprBuilder withFifth(KeyEncoding txtExpr) {
        return (ExprBuilder) dispatch(14494, txtExpr);
    }

    public abstract ExprBuilder visitFifth(KeyEncoding txtExpr);

    public abstract ExprBuilder visitSixth(KeyEncoding txtExpr);

    public abstract ExprBuilder visitSeventh(KeyEncoding txtExpr);

    /**
     * Public route into dispatch: returns whatever the selected visit method returns, or null.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public abstract TokenCommand build();
}
