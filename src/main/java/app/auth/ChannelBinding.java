/*
 * Immutable value holding four channel-binding strings: the server end point, the server
 * certificate, the tls-unique data and a public-key field. The getters carry @SerializedName
 * labels. Every getter, and equals, hashCode and toString, routes through dispatch102. There the
 * code's remainder modulo a value from EntropySource.nextInt2() picks a branch, and unmatched
 * remainders return null. equals reads the other object through the ChannelInfo getters and
 * hashCode combines the same four fields, so any of them may be null.
 */
package app.auth;

import unnamed.CodePointAppender;
import unnamed.CodePointJoiner;
import unnamed.DualKeyTransform;
import com.google.gson.annotations.SerializedName;
import unnamed.SplitKeyTransform;

abstract
class ChannelBinding extends ChannelInfo {

	private final String endpoint;

	private final String certificate;

	private final String uniqueData;

	private final String pubkeyType;

	/**
	 * Arguments are stored as given with no null checks; every later branch handles null fields.
	 */
	public
	ChannelBinding(final String serverEndPoint,
                         final String tlsServerCertificate,
                         final String tlsUnique,
                         final String pubkeyType) {
		this.endpoint = serverEndPoint;
		this.certificate = tlsServerCertificate;
		this.uniqueData = tlsUnique;
		this.pubkeyType = pubkeyType;
	}

	@Override
	@SerializedName("serverEndPoint")
	public String getServerEndpoint() {
            return (String) this.dispatch102(196931);
	}
 
	@Override
	@SerializedName("tlsServerCertificate")
	public String getTlsServerCertificate() {
            return (String) this.dispatch102(92676);
	}

	@Override
	@SerializedName("tlsUnique")
	public String getTlsUnique() {
            return (String) this.dispatch102(107157);
	}

	@Override
	@SerializedName("cid_pubkey")
	public String getCidPubkey() {
            return (String) this.dispatch102(141906);
	}

	private Object dispatch102(final int _dispatchCode, final Object... _dispatchArgs) {
        switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
        case 5: {
            return this.uniqueData;
        }
        case 2: {
            return this.pubkeyType;
        }
        case 3: {
            return this.endpoint;
        }
        case 4: {
            return this.certificate;
        }
        case 1352: {
            // Each step multiplies the running hash by 1000003 and XORs in one field's hash, with
            // null counting as 0. For example, when all four fields are null the result is 1000003
            // to the fourth power, wrapped to int. Reordering the steps changes every hash.
            int _hash = 1;
            _hash = 1000003 * _hash
                ^ ((this.endpoint == null) ? 0 : this.endpoint.hashCode());
            _hash = 1000003 * _hash
                ^ ((this.certificate == null) ? 0 : this.certificate.hashCode());
            _hash = 1000003 * _hash
                ^ ((this.uniqueData == null) ? 0 : this.uniqueData.hashCode());
            _hash = 1000003 * _hash
                ^ ((this.pubkeyType == null) ? 0 : this.pubkeyType.hashCode());
            return _hash;
        }
        case 2562: {
            // Field values interleaved with decoded label segments.
            final StringBuilder _builder = new StringBuilder();
            final short _key1 = (short) (SeedSource.nextInt3() ^ (0x7c12));
            final int[] _codePoints1 = new int[38];
            final CodePointReader _reader1 = new CodePointReader("");
            int _count1 = 0;
            while (_reader1.hasNext()) {
                final int _codePoint = _reader1.nextCodePoint();
                final Alphabet _alphabet = Alphabet.of(_codePoint);
                _codePoints1[_count1] = _alphabet.encode(_alphabet.width(_codePoint) - (_key1 ^ _count1));
                _count1++;
            }
            CodePointAppender.append(_codePoints1, 0, _count1, _builder);
            // StringBuilder.append writes a null field as the text null, so toString never fails
            // on null fields.
            _builder.append(this.endpoint);
            final short _key2 = (short) (KeyStream.getIntValue() ^ (0xfffffb68));
            final int[] _codePoints2 = new int[31];
            final CodePointReader _reader2 = new CodePointReader("");
            int _count2 = 0;
            while (_reader2.hasNext()) {
                final int _codePoint = _reader2.nextCodePoint();
                final Alphabet _alphabet = Alphabet.of(_codePoint);
                _codePoints2[_count2] = DualKeyTransform.apply(_key2, _key2, _count2, _alphabet.width(_codePoint), _alphabet);
                _count2++;
            }
            CodePointAppender.append(_codePoints2, 0, _count2, _builder);
            _builder.append(this.certificate);
            final short _key3 = (short) (RandomGenerator.seedInt() ^ (0x75cb));
            final short _key3Second = (short) (RandomGenerator.seedInt() ^ (0x4a8d));
            final int[] _codePoints3 = new int[20];
            final CodePointReader _reader3 = new CodePointReader("");
            int _count3 = 0;
            while (_reader3.hasNext()) {
                final int _codePoint = _reader3.nextCodePoint();
                final Alphabet _alphabet = Alphabet.of(_codePoint);
                _codePoints3[_count3] = SplitKeyTransform.apply(_key3, _count3, _alphabet.width(_codePoint), _key3Second, _alphabet);
                _count3++;
            }
            CodePointAppender.append(_codePoints3, 0, _count3, _builder);
            _builder.append(this.uniqueData);
            final short _key4 = (short) (KeyStream.getIntValue() ^ (0xfffff99c));
            final int[] _codePoints4 = new int[20];
            final CodePointReader _reader4 = new CodePointReader("");
            int _count4 = 0;
            while (_reader4.hasNext()) {
                final int _codePoint = _reader4.nextCodePoint();
                final Alphabet _alphabet = Alphabet.of(_codePoint);
                _codePoints4[_count4] = _alphabet.encode((_key4 ^ _count4) + _alphabet.width(_codePoint));
                _count4++;
            }
            CodePointAppender.append(_codePoints4, 0, _count4, _builder);
            _builder.append(this.pubkeyType);
            final short _key5 = (short) (EntropySource.nextInt2() ^ (0xffffb11a));
            final short _key6 = (short) (EntropySource.nextInt2() ^ (0xffff9062));
            final int[] _codePoints5 = new int[1];
            final CodePointReader _reader5 = new CodePointReader("");
            int _count5 = 0;
            while (_reader5.hasNext()) {
                final int _codePoint = _reader5.nextCodePoint();
                final Alphabet _alphabet = Alphabet.of(_codePoint);
                _codePoints5[_count5] = _alphabet.encode((_count5 * _key6 ^ _key5) + _alphabet.width(_codePoint));
                _count5++;
            }
            // CodePointJoiner appends the last segment onto the builder, and its result is
            // returned as the whole string.
            return CodePointJoiner.join(_codePoints5, 0, _count5, _builder);
        }
        case 636: {
            final Object _equalityCheckTarget = _dispatchArgs[0];
            if (_equalityCheckTarget == this) {
                return true;
            }
            // Any ChannelInfo may compare equal, not only a ChannelBinding. A null argument fails
            // this instanceof test and returns false.
            if (!(_equalityCheckTarget instanceof ChannelInfo)) {
                return false;
            }
            boolean _equals = true;
            final ChannelInfo _equalsTarget = ((ChannelInfo) _equalityCheckTarget);
            // Fields are compared in order, and && skips the remaining getter calls after the
            // first mismatch. A null field matches only a null result from the other object's
            // getter.
            _equals = (_equals && ((this.endpoint == null) ? (_equalsTarget.getServerEndpoint() == null) : this.endpoint.equals(_equalsTarget.getServerEndpoint())));
            _equals = (_equals && ((this.certificate == null) ? (_equalsTarget.getTlsServerCertificate() == null) : this.certificate.equals(_equalsTarget.getTlsServerCertificate())));
            _equals = (_equals && ((this.uniqueData == null) ? (_equalsTarget.getTlsUnique() == null) : this.uniqueData.equals(_equalsTarget.getTlsUnique())));
            _equals = (_equals && ((this.pubkeyType == null) ? (_equalsTarget.getCidPubkey() == null) : this.pubkeyType.equals(_equalsTarget.getCidPubkey())));
            return _equals;
        }
        }
        return null;
    }

	@Override
	public boolean equals(final Object _equalityCheckTarget) {
            // Unboxing the result throws NullPointerException if dispatch102 returns null for an
            // unmatched remainder.
            return (Boolean) this.dispatch102(125164, _equalityCheckTarget);
	}

	@Override
	public int hashCode() {
            // The same unboxing rule applies here, since the hash is returned boxed as an Integer.
            return (Integer) this.dispatch102(76648);
	}

	@Override
	public String toString() {
            return (String) this.dispatch102(74962);
	}

    @Override
    public Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
        return dispatch102(_dispatchCode, _dispatchArgs);
    }
}
