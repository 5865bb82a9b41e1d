package app.auth;

import unnamed.KeyEncoding;

public abstract class ExpressionBuilder
{
    public ExpressionBuilder combine(final KeyEncoding value) {
        return (ExpressionBuilder) this.dispatchInternal(150599, value);
    }
    
    public ExpressionBuilder compose(final KeyEncoding value) {
        return (ExpressionBuilder) this.dispatchInternal(133217, value);
    }
    
    public abstract ExpressionBuilder withBool(final boolean p0);
    
    public abstract ExpressionBuilder withInt(final int p0);
    
    public abstract ExpressionBuilder withArg(final KeyEncoding p0);
    
    public abstract ExpressionBuilder simplify(final KeyEncoding p0);
    
    public abstract ExpressionBuilder negate(final KeyEncoding p0);
    
    public abstract TlvAuthenticatorState build();
    
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 7: {
                final KeyEncoding value = (KeyEncoding) args[0];
                return this.negate(value);
            }
            case 1: {
                final KeyEncoding value = (KeyEncoding) args[0];
                return this.simplify(value);
            }
            default: {
                return result;
            }
        }
    }
}
