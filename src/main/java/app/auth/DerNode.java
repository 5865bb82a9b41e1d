package app.auth;

import java.util.List;

/** A TLV node: a tag, its children (if the tag holds TLV items) and its value bytes. */
public abstract class DerNode extends AuthenticatorCommand {

    public static DerNode parse(HeaderInfo header, byte[] bytes) throws FidoException {
        return (DerNode) AuthenticatorCommand.parse(header, bytes);
    }

    public static DerNode createWithChildren(HeaderInfo header, List<? extends AuthenticatorCommand> children) {
        return (DerNode) AuthenticatorCommand.createWithChildren(header, children);
    }

    public byte[] toBytes() {
        return getBytes();
    }

    public HeaderInfo getTag() {
        return getHeader();
    }

    @Override
    public DerNode requiredChild(HeaderInfo header) {
        return (DerNode) super.requiredChild(header);
    }

    @Override
    public abstract List<DerNode> getChildren();
}
