/*
 * Immutable wrapper around a list of ResultInfo that rejects a null list at construction. Its
 * equals, hashCode and toString all route through dispatchPrivate with fixed codes. dispatch
 * exposes that same routing to callers.
 */
package app.auth;

import java.util.List;

import unnamed.ItemsBase;
import unnamed.StringHelper;

/**
 * Immutable value wrapper class.
 */
public final class ItemList2 extends ItemsBase {
    /**
     * Holds the list reference passed in without copying it, so later changes to that list show
     * through getItems.
     */
    private final List<ResultInfo> items;

    /**
     * Initializes the ItemList2 instance.
     */
    public ItemList2(List<ResultInfo> items) {
        // A null list never yields an instance: a message is built from the cursor's characters
        // and handed to StringHelper.throwNullPointer, and the trailing throw null still raises
        // NullPointerException if that call returns.
        if (items == null) {
            short key = (short) (ShiftSource.nextInt() ^ 0x691f);
            int[] chars = new int[12];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int charCode = codec.width(ch);
                short[] shifts = ShiftTable.values;
                chars[length] = codec.encode((shifts[length % shifts.length] ^ key + key + length) + charCode);
                length++;
            }
            StringHelper.throwNullPointer(0, length, chars);
            throw null;
        } else {
            this.items = items;
        }
    }

    private Object dispatchPrivate(int code, Object... args) {
        // Picks a branch from the remainder of code modulo a value derived from EntropySource; any
        // unmatched remainder returns null.
        switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 636:
                boolean isEqual = false;
                Object other = args[0];
                if (other == this) {
                    isEqual = true;
                } else if (other instanceof ItemsBase) {
                    ItemsBase that = (ItemsBase) other;
                    isEqual = this.items.equals(that.getItems());
                }

                return isEqual;
            case 1352:
                // The list's hash is XORed with a fixed constant, so equal lists still give equal
                // hashes.
                return this.items.hashCode() ^ 0xf4243;
            case 2562:
                return TextDecoder.decode("", (short) (KeySource.nextInt() ^ 0xffffad33)) + this.items
                        + LiteralDecoder.decode("", (short) (KeySource.nextInt() ^ 0xffff8669));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // The cast to Boolean relies on dispatchPrivate returning this branch's Boolean result for
        // this code.
        return (Boolean)this.dispatchPrivate(9324, other);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchPrivate(221448);
    }

    @Override
    public String toString() {
        return (String)this.dispatchPrivate(54690);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }

    @Override
    public List<ResultInfo> getItems() {
        return this.items;
    }
}
