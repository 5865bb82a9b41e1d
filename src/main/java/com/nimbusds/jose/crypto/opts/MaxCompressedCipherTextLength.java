/*
 * A JWE decrypter option that carries an upper limit on the length of compressed cipher text. The
 * constructor never finishes for zero or negative values, and the field is final. So getMaxLength
 * always returns a positive number, and toString shows that value in parentheses after the class
 * name.
 */
package com.nimbusds.jose.crypto.opts;

import com.nimbusds.jose.JWEDecrypterOption;
import com.nimbusds.jose.shaded.jcip.Immutable;

import io.sentry.android.core.g1;

import unnamed.StringConcat;

@Immutable
public final class MaxCompressedCipherTextLength implements JWEDecrypterOption {

    private final int maxLength;

    public MaxCompressedCipherTextLength(int maxLength) {
        if (maxLength <= 0) {
            g1.b("The max compressed cipher text length must be a positive integer");
            throw null;
        }
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public String toString() {
        return StringConcat.concat(new StringBuilder("MaxCompressedCipherTextLength("), maxLength, ")");
    }
}
