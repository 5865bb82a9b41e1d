/*
 * Builder that collects a url and a method string and builds a KeyValueEntry from them. Every
 * public method forwards a fixed code to handle, which takes it modulo a runtime value: one branch
 * sets url, one sets method, and one builds. The build branch reports the names of the properties
 * still missing when either is null. The setters hand a null argument to a reporting call and
 * return null instead of the builder.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.StringHelper;

class ConfigBuilder24 extends RequestBuilder52 {
    private String url;
    private String method;

    public ConfigBuilder24() {}

    // Dispatches on code modulo a runtime-derived key.
    private Object handle(int code, Object... args) {
        // Remainder 3 sets url, 2 sets method and 1 builds; any other remainder returns null.
        int selector = code % (EntropySource.nextInt2() ^ 0x512bda34);
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return null;
                }
                String value = (String) args[0];
                if (value != null) {
                    url = value;
                    // Returning this lets setter calls chain.
                    return this;
                }
                // A null url is reported instead of stored, so any earlier url stays in place.
                NullReporter.report(TextDecoder.decode("", (short) (SeedHolder.value() ^ 0x5aec),
                        (short) (SeedHolder.value() ^ 0x343b)));
                return null;
            }
            String value = (String) args[0];
            if (value != null) {
                method = value;
                return this;
            }
            short seed = (short) (SeedSource.nextInt3() ^ 0x294e);
            int[] chars = new int[12];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int cp = iterator.next();
                CharTable table = CharTable.of(cp);
                chars[count] = CharDecoder.decodeChar(seed, seed, count, table.width(cp), table);
                count++;
            }
            // The decoded text goes to StringHelper.reportNull, and method keeps its earlier
            // value.
            StringHelper.reportNull(0, count, chars);
            return null;
        }
        // Both fields must be non-null to build. For example, if only a url was set, method is
        // null, and the code below appends only the method's missing name.
        if (url != null && method != null) {
            return new KeyValueEntry(url, method);
        }
        // Collects the names of the properties that are still missing.
        StringBuilder builder = new StringBuilder();
        if (url == null) {
            short seed = (short) (SeedGenerator.getIntValue() ^ 0x12d8);
            short seed2 = (short) (SeedGenerator.getIntValue() ^ 0x5f4c);
            // Holds at most 3 code points for the url's missing name.
            int[] chars = new int[3];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int cp = iterator.next();
                CharTable table = CharTable.of(cp);
                chars[count] = CharDecoder.mixChar(seed, count, table.width(cp), seed2, table);
                count++;
            }
            Appender.appendCodePoints(chars, 0, count, builder);
        }
        if (method == null) {
            short seed = (short) (SeedProvider.value() ^ 0xffffb3b0);
            short seed2 = (short) (SeedProvider.value() ^ 0xffffcbc6);
            int[] chars = new int[8];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int cp = iterator.next();
                CharTable table = CharTable.of(cp);
                int value = table.width(cp);
                short[] keys = ShortKeys.VALUES;
                // Since * and + bind tighter than ^, the key is XORed with count * seed2 + 2*seed
                // before value is added.
                chars[count] = table.encode((keys[count % keys.length] ^ count * seed2 + (seed + seed)) + value);
                count++;
            }
            Appender.appendCodePoints(chars, 0, count, builder);
        }
        // The collected names go to BuilderErrors under a decoded label, and build then returns
        // null.
        BuilderErrors.missing(StringDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x8ec)), builder);
        return null;
    }

    @Override
    public ValueBase build() {
        // The result is a KeyValueEntry when both fields are set, or null when one is missing.
        return (ValueBase) handle(234577);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public RequestBuilder52 withUrl(String value) {
        return (RequestBuilder52) handle(191139, value);
    }

    @Override
    public RequestBuilder52 withMethod(String value) {
        return (RequestBuilder52) handle(182450, value);
    }
}
