package app.auth;

import unnamed.TextExpr;

public abstract class ExprBuilder {
    // Selects the member by the call code reduced modulo a runtime key.
    private Object dispatch(int i, Object... args) {
        int i1 = i % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (i1) {
            case 1:
                return visitThird((TextExpr) args[0]);
            case 10:
                return visitSixth((TextExpr) args[0]);
            case 12:
                return visitFirst((TextExpr) args[0]);
            case 13:
                return visitSecond((TextExpr) args[0]);
            case 14:
                return visitSeventh((TextExpr) args[0]);
            default:
                return null;
        }
    }

    public ExprBuilder withFirst(TextExpr txtExpr) {
        return (ExprBuilder) dispatch(8701, txtExpr);
    }

    public abstract ExprBuilder visitFirst(TextExpr txtExpr);

    public abstract ExprBuilder visitIndex(int i);

    public ExprBuilder withSecond(TextExpr txtExpr) {
        return (ExprBuilder) dispatch(179564, txtExpr);
    }

    public abstract ExprBuilder visitSecond(TextExpr txtExpr);

    public ExprBuilder withThird(TextExpr txtExpr) {
        return (ExprBuilder) dispatch(280922, txtExpr);
    }

    public abstract ExprBuilder visitThird(TextExpr txtExpr);

    public ExprBuilder withFourth(TextExpr txtExpr) {
        return (ExprBuilder) dispatch(246161, txtExpr);
    }

    public abstract ExprBuilder visitFourth(TextExpr txtExpr);

    public ExprBuilder withFifth(TextExpr txtExpr) {
        return (ExprBuilder) dispatch(14494, txtExpr);
    }

    public abstract ExprBuilder visitFifth(TextExpr txtExpr);

    public abstract ExprBuilder visitSixth(TextExpr txtExpr);

    public abstract ExprBuilder visitSeventh(TextExpr txtExpr);

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }

    public abstract Expression build();
}
