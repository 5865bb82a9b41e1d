/*
 * Handler callback that settles pending Bundle futures by request id. Each incoming Message's arg1
 * is removed from a shared map, and the future stored under it is completed with the message's
 * data Bundle. The constructor stores the map in the pendingRequests field by reflection.
 * handleMessage reads it back the same way, and both build the class and field names at run time.
 */
package app.auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import unnamed.ByteMixer;

public class BundleCallback implements Handler.Callback {
    private Map<Integer, CompletableFuture<Bundle>> pendingRequests;

    public BundleCallback(Map<Integer, CompletableFuture<Bundle>> pendingRequests) {
        // The class and field names are decoded at run time. If the lookup or the set throws, the
        // catch swallows the error and the field keeps its default null.
        String className = ChunkReader.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffb6bd));
        String fieldName = ProbeUtil.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffa2f9));
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, pendingRequests);
        } catch (Throwable th) {
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        Map map;
        short key = (short) (ConstantPool.hashSeed() ^ 0xfe6);
        int[] codes = new int[5];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CodePointType codePointType = CodePointType.of(cp);
            codes[index] = codePointType.encode(ByteMixer.mix(key, key, key, index, codePointType.width(cp)));
            index++;
        }
        String className = new String(codes, 0, index);
        int mixed = EntropySource.nextInt2() ^ 0x512bbad9;
        String fieldName = SystemUtil2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x3ca7), (short) (mixed ^ RandomGenerator.seedInt()));
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            map = (Map) field.get(this);
        } catch (Throwable th) {
            map = null;
        }
        // Completes the future registered under the message's request id
        CompletableFuture future = (CompletableFuture) map.remove(Integer.valueOf(msg.arg1));
        // Removing the entry means a repeated arg1 finds nothing the second time. The method
        // returns true whether or not a future was waiting, so the message always counts as
        // handled.
        if (future != null) {
            future.complete(msg.getData());
            return true;
        }
        return true;
    }
}
