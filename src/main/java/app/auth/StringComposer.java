/*
 * A Transformer that concatenates request strings and registers DefaultClientHandle with its
 * Registrar on every call.
 */
package app.auth;

public class StringComposer implements Transformer {
    private final Registrar source;

    public StringComposer(Registrar registrar) {
        source = registrar;
    }

    private Object dispatch(int code, Object... args) {
        // Any reduced selector other than 2826 makes the method return null before it reads an
        // argument.
        if ((code % (EntropySource.nextInt2() ^ 0x512bda34)) != 2826) return null;
        String ts = (String) args[0];
        boolean sid = (Boolean) args[1];
        String code1 = (String) args[2];
        String nonce = (String) args[3];
        String payload = (String) args[4];

        // Registration runs before composing, on every call, including the short form.
        source.registerType(DefaultClientHandle.class);

        StringBuilder sb = new StringBuilder();

        sb.append(ts);

        // When sid is true only ts is returned. Otherwise, ts "a", code1 "b", nonce "c" and
        // payload "d" give "abcd", and a null piece appends "null".
        if (sid) {
            return sb.toString();
        }

        sb.append(code1)
                .append(nonce)
                .append(payload);

        return sb.toString();
    }

    @Override
    public String transform(String ts, boolean sid, String code1, String nonce, String payload) {

        return (String) dispatch(176586, ts, sid, code1, nonce, payload);

    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
