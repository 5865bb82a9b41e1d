/*
 * A KeyTable subtype that equals every KeyTable and hashes to the constant 1 to stay consistent
 * with that equality. It reads its string form from TextTable.
 */
package app.auth;

final class IdentityToken extends KeyTable {
    public IdentityToken() {
    }

    @Override
    public boolean equals(Object that) {
        return (that == this) || (that instanceof KeyTable);
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return TextTable.read("", (short) (BitConstants.getIntValue() ^ 6045));
    }
}
