package unnamed;

import app.auth.MersenneTwister;
import java.util.TreeMap;
import app.auth.ByteKey;

public final class StringBuilderApi {
    public static String appendAll(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String appendAndBuild(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String appendDecoded(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String appendMessage(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String appendTo(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String appendWithSuffix(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String build(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String buildMessage(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String buildString(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String complete(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String concat(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String decodeAndAppend(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String join(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    public static String joinKey(int[] codePoints, int offset, int count, StringBuilder builder, String text) {
        return builder.append(new String(codePoints, offset, count)).append(text).toString();
    }

    /** Stores value under key and hands back the MersenneTwister value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return MersenneTwister.nextInt();
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
