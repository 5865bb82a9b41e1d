/*
 * Lists the canonical names of the classes that declare the Member keys of a Map held in a field
 * of a class loaded by name. The constructor calls populate, which resolves that class with
 * Class.forName and passes it to collectMemberKeys. That method reads the map from the first field
 * found among two candidate names and returns its key set. populate then fills names and builds
 * iterator over it, and hasMoreElements and nextElement just walk that iterator.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.FailureHandler;
import unnamed.Logger;

public class NameEnumeration implements Enumeration
{
    /**
     * Holds one entry per member key in key-set order, so a class appears once for every member it
     * declares.
     */
    public ArrayList<String> names;
    public Iterator<String> iterator;
    
    /**
     * Tries the candidate names in array order and stops at the first field the class declares,
     * then returns that field's map keys, or an empty set when the map is null. If neither name
     * matches, FailureHandler.handle runs and null is returned.
     */
    private static Set<Member> collectMemberKeys(final Class<?> clazz) throws IllegalAccessException {
        final String[] array = new String[2];
        // decode the first candidate field name
        int mask = KeyStream.getIntValue() ^ 0x820ae7e8;
        short key = (short)(SeedSource.nextInt3() ^ 0x38f3);
        short step = (short)(mask ^ SeedSource.nextInt3());
        int[] chars = new int[22];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Multiplication binds tighter than XOR, so each character adds (index * step) XOR key
            // to its width before re-encoding.
            chars[length] = type.encode((length * step ^ key) + type.width(codePoint));
            length++;
        }
        array[0] = new String(chars, 0, length);
        array[1] = ReflectionUtils.decodeLiteral("", (short)(KeyStream.getIntValue() ^ 0xFFFFE578));
        Field declaredField = null;
        for (final String name : Arrays.asList(array)) {
            try {
                declaredField = clazz.getDeclaredField(name);
            }
            catch (NoSuchFieldException ex) {
                continue;
            }
            break;
        }
        if (declaredField != null) {
            declaredField.setAccessible(true);
            // The Field itself is passed as the instance, so this read works only for a static
            // field, where the instance argument is ignored.
            final Map map = (Map)declaredField.get(declaredField);
            return (Set<Member>)((map != null) ? map.keySet() : new HashSet<Member>());
        }
        FailureHandler.handle();
        return null;
    }
    
    public NameEnumeration() {
        this.populate();
    }
    
    @Override
    public boolean hasMoreElements() {
        return this.iterator.hasNext();
    }
    
    @Override
    public String nextElement() {
        return this.iterator.next();
    }
    
    /**
     * Rebuilds names from scratch on each call. A ClassNotFoundException leaves names empty but
     * still creates the iterator; any other exception is logged and returns before iterator is
     * assigned, so it keeps its previous value, which is null when called from the constructor.
     */
    public void populate() {
        this.names = new ArrayList<String>();
        final String shiftChars = ReflectionUtils3.shiftChars("", (short)(SeedSource.nextInt3() ^ 0x3C6), (short)(SeedSource.nextInt3() ^ 0x70BA));
        try {
            final Iterator<Member> iterator = collectMemberKeys(Class.forName(shiftChars)).iterator();
            while (iterator.hasNext()) {
                this.names.add(iterator.next().getDeclaringClass().getCanonicalName());
            }
        }
        catch (ClassNotFoundException ex) {
            // a missing class leaves the list empty
        }
        catch (Exception ex2) {
            Logger.error(ex2.getMessage());
            return;
        }
        // The iterator reads names directly, so names must not change while an enumeration is in
        // progress.
        this.iterator = this.names.iterator();
    }
}
