package app.auth;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SessionToken {
    public final String host;
    public final long port;
    public final long expiresAt;
    public final long signature;
    public final long sequence;
    public final boolean readable;
    public final boolean writable;
    public final boolean executable;
    public final boolean isPrivate;
    public final String query;

    public SessionToken(final String token) {
        final String tokenSeparator = StringKeyResolver.resolveStringKey("", (short)(ConstantsC.nextInt() ^ 0xEED83728 ^ ConstantsB.nextInt()), (short)(BitConstants.getIntValue() ^ 0xFA99A956 ^ ConstantsB.nextInt()));
        final List<String> list = new ArrayList<String>(Arrays.asList(token.split(tokenSeparator)));
        list.removeAll(Collections.singleton(""));
        final String firstPart = list.get(0);
        // decode the separator inside the first part
        final short key = (short)(ConstantsC.nextInt() ^ 0xFFFF8041);
        final int[] separatorCodePoints = new int[1];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            final int index = mapper.width(codePoint);
            final short[] offsets = CipherTable.OFFSETS;
            separatorCodePoints[count] = mapper.encode(index - (offsets[count % offsets.length] ^ key + count));
            count++;
        }
        final String[] split = firstPart.split(new String(separatorCodePoints, 0, count));
        this.expiresAt = new BigInteger(split[0], 16).longValue();
        this.signature = new BigInteger(split[1], 16).longValue();
        final String permissions = list.get(1);
        this.readable = (permissions.charAt(0) == 'r');
        this.writable = (permissions.charAt(1) == (ConstantPool.hashSeed() ^ 0xC88B361F));
        final int partIndex = RandomGenerator.seedInt() ^ 0xEDE15730;
        this.executable = (permissions.charAt(partIndex) == 'x');
        this.isPrivate = (permissions.charAt(3) != 'p');
        this.sequence = new BigInteger(list.get(partIndex), KeyProvider8.getMultiplier() ^ 0x1B25689E).longValue();
        this.host = list.get(3);
        this.port = Long.parseLong(list.get(BitConstants.getIntValue() ^ 0x566769F));
        String joinedQuery;
        if (list.size() > 5) {
            joinedQuery = list.get(5);
        }
        else {
            joinedQuery = "";
        }
        final StringBuilder queryBuilder = new StringBuilder(joinedQuery);
        if (list.size() > (KeyProvider8.getMultiplier() ^ 0x1B256888)) {
            for (int i = ConstantPool.hashSeed() ^ 0xC88B366E; i < list.size(); ++i) {
                queryBuilder.append(tokenSeparator).append(list.get(i));
            }
        }
        this.query = queryBuilder.toString();
    }
}
