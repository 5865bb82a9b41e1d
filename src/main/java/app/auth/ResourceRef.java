/*
 * Holds a name, a list of tags, a location and a list of BiometricPromptInfo children as an
 * EmptyListHolder value. getNames and getItems return the stored lists directly. getTitle,
 * getMessage, equals, hashCode and toString go through one private dispatcher that picks a case
 * from the opcode's remainder modulo a value computed from EntropySource.nextInt2(). invoke
 * exposes that dispatcher for any opcode, and a remainder that matches no case yields null.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;

final class ResourceRef extends EmptyListHolder {
    /**
     * equals and hashCode call methods on all four fields, so they rely on none of them being
     * null.
     */
    private final String name;
    private final List<String> tags;
    private final String location;
    private final List<BiometricPromptInfo> children;

    /**
     * Keeps the list references as passed, so any later change to those lists shows through
     * getNames, getItems, equals and hashCode.
     */
    private ResourceRef(
            String name,
            List<String> tags,
            String location,
            List<BiometricPromptInfo> children) {
        this.name = name;
        this.tags = tags;
        this.location = location;
        this.children = children;
    }

    /**
     * Public entry point that hands all four values to the private constructor; the raw List
     * parameters are assigned to the typed fields without a check.
     */
    public ResourceRef(String name, List tags, String location, List children, ResourceRefAccess access) {
        this(name, tags, location, children);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(9324, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(166424);
    }

    @Override
    public String toString() {
        return (String) dispatch(115506);
    }

    @Override
    public List<String> getNames() {
        // Returns the stored list itself, not a copy, without going through the dispatcher.
        return tags;
    }

    @Override
    public List<BiometricPromptInfo> getItems() {
        return children;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        // Exposes the dispatcher to code that holds only an EmptyListHolder reference, passing
        // opcode and args on untouched.
        return dispatch(opcode, args);
    }

    @Override
    public String getTitle() {
        return (String) dispatch(263537);
    }

    @Override
    public String getMessage() {
        return (String) dispatch(26066);
    }

    // Opcode dispatcher behind the accessors and the Object methods.
    private Object dispatch(int opcode, Object... args) {
        // Same remainder rule as the accessors: the divisor comes from EntropySource.nextInt2() on
        // each call, and a zero or negative remainder matches nothing and falls through to null.
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // Cases 1 and 2 return the name and location fields directly.
            case 1:
                return this.name;
            case 2:
                return this.location;
            // Matches any EmptyListHolder, comparing name with getTitle(), tags with getNames(),
            // location with getMessage() and children with getItems(). Under List.equals, two
            // lists match only when they hold equal elements in the same order.
            case 636: {
                Object o = args[0];
                if (o == this) return true;
                if (!(o instanceof EmptyListHolder)) return false;
                EmptyListHolder that = (EmptyListHolder) o;
                return this.name.equals(that.getTitle())
                        && this.tags.equals(that.getNames())
                        && this.location.equals(that.getMessage())
                        && this.children.equals(that.getItems());
            }
            case 1352: {
                // Computes ((((h(name) ^ 1000003) * 1000003 ^ h(tags)) * 1000003 ^ h(location)) *
                // 1000003) ^ h(children) with int wraparound. It uses the same four fields that
                // equals compares, so equal objects hash alike.
                int hash = (((this.name.hashCode() ^ 1000003) * 1000003 ^ this.tags.hashCode()) * 1000003
                        ^ this.location.hashCode()) * 1000003;
                return this.children.hashCode() ^ hash;
            }
            case 2562: {
                // Interleaves decoded label text with name, tags, location and children; each list
                // prints through its own toString.
                StringBuilder builder = new StringBuilder();
                builder.append(ReflectionUtil.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0xffffb1c3),
                        (short) (MersenneTwister.nextInt() ^ 0xffff8b3c)
                ));
                builder.append(this.name);
                builder.append(ReflectionHelper.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0xffffa1a7),
                        (short) (RandomSource.nextInt() ^ 0xffff90bc)
                ));
                builder.append(this.tags);
                // Since * and + bind tighter than ^, the location shift is keys[i] xor (i *
                // locationStep + 2 * locationKey), and it is added to the index.
                short locationKey = (short) (MersenneTwister.nextInt() ^ 0xffffa6c5);
                short locationStep = (short) (MersenneTwister.nextInt() ^ 0xffffc5bd);
                // Caps the decoded location label at 17 code points; the children label below is
                // capped at 14.
                int[] locationLabel = new int[17];
                CodePointIterator locationChars = new CodePointIterator("");
                int locationLength = 0;
                while (locationChars.hasNext()) {
                    int codePoint = locationChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    int index = alphabet.width(codePoint);
                    short[] keys = XorTable.keys;
                    locationLabel[locationLength] = alphabet.encode(
                            (keys[locationLength % keys.length] ^ locationLength * locationStep + (locationKey + locationKey)) + index);
                    locationLength++;
                }
                Appender.append(locationLabel, 0, locationLength, builder);
                builder.append(this.location);
                short childrenKey = (short) (EntropySource.nextInt2() ^ 0xfffff05f);
                int[] childrenLabel = new int[14];
                CodePointIterator childrenChars = new CodePointIterator("");
                int childrenLength = 0;
                while (childrenChars.hasNext()) {
                    int codePoint = childrenChars.nextCodePoint();
                    Alphabet alphabet = Alphabet.of(codePoint);
                    // The children label uses no key table: each index is reduced by childrenKey
                    // xor the position.
                    childrenLabel[childrenLength] = alphabet.encode(alphabet.width(codePoint) - (childrenKey ^ childrenLength));
                    childrenLength++;
                }
                Appender.append(childrenLabel, 0, childrenLength, builder);
                // A closing piece decoded by RuntimeProbe2 ends the text after the children list.
                return builder.append(this.children)
                        .append(RuntimeProbe2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe6f1)))
                        .toString();
            }
        }
        // Reached when the remainder matches no case.
        return null;
    }
}
