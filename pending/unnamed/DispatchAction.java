package unnamed;

public final class DispatchAction implements Factory {

    public final ContentSlot processor;
    public final ContentBlock callback;

    public DispatchAction(ContentSlot processor, ContentBlock callback, int flags) {

        this.processor = processor;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; ComposeFlags.update(1) is always passed to
        // the slot.
        int m = ComposeFlags.update(1);
        processor.render(callback, composer, m);

        return Unit.INSTANCE;
    }
}
