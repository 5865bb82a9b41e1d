/*
 * Chooses its behaviour from the integer given at construction. Mode 0 reads fields 2 and 4 of a
 * message and returns their texts as a pair. Any other mode casts the argument to a session event
 * and returns Unit.
 */
package unnamed;

public final class PairExtractor implements Function1 {
    @Override
    public final Object invoke(Object v) {
        switch (this.switchingField) {
            case 0:
                MessageContent content = (MessageContent)v; Field m;
                content.getClass();

                Field kid;
                kid = content.getFields().find(2);
                // A missing field gives an empty string rather than null, so both halves of the
                // pair are always non-null.
                String name = kid != null ? kid.text : "";
                m = content.getFields().find(4);
                return new Pair<>(name, m != null ? m.text : "");

            default:
                SessionEvent state = (SessionEvent)v;
                return Unit.INSTANCE;
        }
    }

    public final int switchingField;

    public PairExtractor(int i) {
        this.switchingField = i;
    }
}
