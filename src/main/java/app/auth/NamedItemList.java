/*
 * An authentication request that holds a list of authenticators and a username label. Equality,
 * hashing, text and the username all go through compute, which picks a case from the reduced
 * index. The list accessor reads the field directly. Equality compares against any AuthRequest
 * through its accessors, so other implementations can be equal to this one.
 */
package app.auth;

import java.util.List;

import unnamed.StringHelper;

abstract class NamedItemList extends AuthRequest {

    private final List<BiometricPromptInfo> items;
    private final String label;

    public NamedItemList(List<BiometricPromptInfo> authenticators, String username) {
        // A non-null list is stored as given; the label may be null.
        if (authenticators != null) {
            this.items = authenticators;
            this.label = username;
            return;
        }
        // Null list: decode the message text, then fail
        short seed = (short) (KeySeed.seed() ^ 0x37c6);
        int[] codePoints = new int[17];
        CodePointIterator iterator = new CodePointIterator("_0U}IjL\fW!\t-h[}\u001fP");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.width(codePoint);
            short[] keys = KeyTable.values;
            // Each position shifts its character's width by a key taken cyclically from KeyTable
            // and mixed with the seed and the position, then maps it back to a character.
            codePoints[count] = mapper.encode((keys[count % keys.length] ^ seed + seed + count) + index);
            count++;
        }
        StringHelper.printCodePoints(0, count, codePoints);
        // throw null raises a NullPointerException, so a null list never produces an instance.
        throw null;
    }

    // Selects the member to run from the encoded index
    private Object compute(int methodIdx, Object... args) {
        int selector = methodIdx % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean result = true;
        if (selector != 1) {
            if (selector != 636) {
                if (selector != 1352) {
                    if (selector != 2562) {
                        return null;
                    }
                    // Case 2562 joins decoded text pieces around the items and the label.
                    return StringDecoder.decode("\u001fEAMC<H\u001eSSH3GTYJY[c]\\LZ`ORdZaag2",
                            (short) (SeedMixer.seed() ^ 0xffffed8f)) + this.items
                            + TextDecoder.decode("\n|EIN>JE7A)F7C>0;2\t", (short) (SeedGenerator.seed() ^ 0xa3c)) + this.label
                            + DualKeyDecoder.decode("i", (short) (SeedGenerator.seed() ^ 0x397a), (short) (SeedGenerator.seed() ^ 0x617d));
                }
                // Case 1352 uses int arithmetic that wraps on overflow. With an items hash of 0
                // and a null label, 1000003 * 1000003 wraps to -721379959.
                int hash = (this.items.hashCode() ^ 0xf4243) * 1000003;
                String name = this.label;
                // A null label adds 0, which matches the null handling in equals.
                return hash ^ (name != null ? name.hashCode() : 0);
            }
            // Case 636 returns true for the same object, or for an AuthRequest with equal
            // authenticators and username; anything else returns false.
            Object other = args[0];
            if (other != this) {
                if (other instanceof AuthRequest) {
                    AuthRequest that = (AuthRequest) other;
                    if (this.items.equals(that.authenticators())) {
                        String name = this.label;
                        // A null label matches only a null username; otherwise the strings must be
                        // equal.
                        if (name == null ? that.rawUsername() != null : !name.equals(that.rawUsername())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }
            return result;
        }
        // Case 1 returns the label, which may be null.
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) this.compute(275756, other);
    }

    @Override
    public int hashCode() {
        return (int) this.compute(15832);
    }

    @Override
    public String toString() {
        return (String) this.compute(135778);
    }

    @Override
    public String rawUsername() {
        return (String) this.compute(240369);
    }

    @Override
    public List<BiometricPromptInfo> authenticators() {
        return this.items;
    }

    @Override
    public Object invoke(int ordinal, Object ... options) {
        return this.compute(ordinal, options);
    }
}
