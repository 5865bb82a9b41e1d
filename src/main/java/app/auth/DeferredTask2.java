/*
 * Runnable that gives the PromptOptions captured at construction to
 * CredentialPrompt.setPromptOptions for the captured owner. run reaches that call by passing a
 * fixed code to runTask.
 */
package app.auth;

import unnamed.PromptOptions;

public final class DeferredTask2
    implements Runnable
{

    public DeferredTask2(final CredentialPrompt owner, final PromptOptions event)
    {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run()
    {
        runTask(167367, new Object[0]);
    }

    /**
     * Only the case for remainder 2295 does any work. Every other code is ignored and returns
     * null, so calling invoke with an unmatched code has no effect.
     */
    private Object runTask(final int code, final Object... args)
    {
        switch(code % (Constants.seed() ^ 0x512bda34))
        {
        case 2295: 
            CredentialPrompt.setPromptOptions(owner, event);
            break;
        }
        return null;
    }

    public Object invoke(final int code, final Object... args)
    {
        return runTask(code, args);
    }

    public final CredentialPrompt owner;
    public final PromptOptions event;
}
