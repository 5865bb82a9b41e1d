/*
 * Builder base that serves both prompt-info builder interfaces through one id-based switch. Each
 * interface method passes a fixed id and its string argument to dispatch2, which forwards to one
 * of the subclass's abstract setters or to buildInfo, so the real behaviour lives in the subclass.
 */
package app.auth;

import unnamed.BasicPromptInfo;
import unnamed.CancellablePromptInfo;

public abstract class AbstractPromptBuilder implements CancellablePromptInfo.Builder, BasicPromptInfo.Builder {
    /**
     * The case is chosen by the id's remainder modulo a runtime divisor, and unmatched remainders
     * return null. Setter cases read args[0] as a String, so a missing argument throws
     * ArrayIndexOutOfBoundsException and a non-string throws ClassCastException. The two ids in
     * each adjacent pair lead to the same call.
     */
    private Object dispatch2(int expr, Object... args) {
        switch (expr % (ConstantProvider.getValue() ^ 0x512bda34)) {
            default:
                return null;
            case 0x3:
                String descriptionText = (String) args[0];
                return setTitleText(descriptionText);
            case 0x134:
                String negativeText = (String) args[0];
                return setSubtitle(negativeText);
            case 0x10F:
                return buildInfo();
            case 0x110:
                return buildInfo();
            case 0x20E:
                String dialogDescription = (String) args[0];
                return setDescription(dialogDescription);
            case 0x20F:
                String description = (String) args[0];
                return setDescription(description);
            case 0x9E9:
                String title = (String) args[0];
                return setSubtitleText(title);
            case 0x9EA:
                String dialogTitle = (String) args[0];
                return setSubtitleText(dialogTitle);
        }
    }

    @Override
    public BasicPromptInfo build_2() {
        // The cast assumes the switch returns a BasicPromptInfo. A null from an unmatched case
        // passes through as null.
        return (BasicPromptInfo) dispatch2(0x44F0);
    }

    public abstract AbstractPromptBuilder setTitleText(String text);

    public BasicPromptInfo.Builder description(String schemeDescription) {
        return (BasicPromptInfo.Builder) dispatch2(0x237AF, schemeDescription);
    }

    public abstract AbstractPromptBuilder setSubtitle(String negativeText);

    @Override
    public CancellablePromptInfo.Builder title(String title) {
        return (CancellablePromptInfo.Builder) dispatch2(0x31679, title);
    }

    public CancellablePromptInfo.Builder description_2(String description) {
        return (CancellablePromptInfo.Builder) dispatch2(0x16C0E, description);
    }

    @Override
    public BasicPromptInfo.Builder title_2(String title) {
        return (BasicPromptInfo.Builder) dispatch2(0x18A8A, title);
    }

    public AbstractPromptBuilder setDescription(String description) {
        return (AbstractPromptBuilder) dispatch2(0x20863, description);
    }

    public abstract PromptInfo buildInfo();

    @Override
    public CancellablePromptInfo.Builder cancelButtonText(String negativeText) {
        return (CancellablePromptInfo.Builder) dispatch2(0x32464, negativeText);
    }

    public abstract AbstractPromptBuilder setSubtitleText(String s);

    @Override
    public CancellablePromptInfo build() {
        return (CancellablePromptInfo) dispatch2(0x35CCF);
    }

    public Object dispatch(int messageId, Object... args) {
        return dispatch2(messageId, args);
    }
}
