package app.auth;

/**
 * Hands the stored text to {@link RequestCallback3#logInfo} when run.
 */
public final class TextTask implements Runnable {

    public final String text;

    public TextTask(String text) {
        this.text = text;
    }

    @Override
    public final void run() { process(178951); }

    // Selects the operation by the remainder of the control value.
    private Object process(int $ctl, Object... $args) {
        switch ($ctl % (DispatchSeed.value() ^ 0x512bda34)) {
            case 2295: RequestCallback3.logInfo(this.text); return null;
            default: return null;
        }
    }

    public Object invoke(int $ctl, Object... $args) { return process($ctl, $args); }

}
