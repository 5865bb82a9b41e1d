/*
 * Packages a credentials-change step as a Runnable. The constructor captures a policy object, a
 * secret char array and a listener, and run() hands all three to
 * CredentialValidator2.credentialsChangeStep through the shared dispatch routine. The array is
 * kept by reference, so later changes made by the caller are seen when the step runs.
 */
package app.auth;

import unnamed.PasswordPolicy;



public final class AsyncRunner implements Runnable{

    public final PasswordPolicy session;
    public final char[] secret;
    public final ValueHolder4 listener;

    public AsyncRunner(PasswordPolicy session,char[] secret,ValueHolder4 listener){
        this.session = session;
        this.secret = secret;
        this.listener = listener;
    }

    /**
     * Acts only when the code modulo the runtime value EntropySource.nextInt2() ^ 0x512bda34
     * leaves 2295. Any other code returns null and does nothing, so run() depends on its fixed
     * code landing on that remainder.
     */
    private Object dispatch(int code, Object... args){
        if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        CredentialValidator2.credentialsChangeStep(session,secret,listener);
        return null;
    }

    @Override
    public final void run(){
        dispatch(123927);
    }

    public Object invoke(int code, Object... args){
        return dispatch(code, args);
    }
}
