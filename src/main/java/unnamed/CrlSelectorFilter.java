/*
 * Filters certificate revocation lists by their delta-CRL indicator and issuing distribution point
 * extensions, then hands the list to a wrapped CRL selector. A Builder supplies that selector and
 * the criteria, and the filter copies them into final fields. SelectorAdapter presents the filter
 * as an X509CRLSelector, so code that expects that type ends up running the filter's match.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.util.Selector;

import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.CRLSelector;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;
import java.util.Arrays;

public final class CrlSelectorFilter<T extends CRL> implements Selector<T> {
  public final CRLSelector selector;
  public final boolean requireExtension;
  public final boolean rejectExtension;
  public final BigInteger maxNumber;
  public final byte[] policyBytes;
  public final boolean compareValue;

  public CrlSelectorFilter(Builder builder) {
    this.selector = builder.selector;
    this.requireExtension = builder.requireExtension;
    this.rejectExtension = builder.rejectExtension;
    this.maxNumber = builder.maxNumber;
    this.policyBytes = builder.policyBytes;
    this.compareValue = builder.compareValue;
  }

  @Override
  public Object clone() {
    // Hands back this same instance, so no fields are copied.
    return this;
  }

  @Override
  public boolean match(CRL crl) {
    // A CRL that is not an X509CRL skips every extension check and goes straight to the wrapped
    // selector.
    if (!(crl instanceof X509CRL)) {
      return selector.match(crl);
    }

    X509CRL xcrl = (X509CRL) crl;
    ASN1Integer number;
    try {
      // getExtensionValue returns the extension wrapped in an OCTET STRING, so the octets are
      // unwrapped before the integer is parsed, and a malformed value rejects the CRL.
      byte[] bytes = xcrl.getExtensionValue(Extension.deltaCRLIndicator.getId());
      number =
              bytes == null ? null : ASN1Integer.getInstance(ASN1OctetString.getInstance(bytes).getOctets());
    } catch (Exception e) {
      return false;
    }
    if (number == null) {
      // the number extension is missing
      if (requireExtension) {
        return false;
      }
    } else {
      // the number extension is present
      if (rejectExtension) {
        return false;
      } else {
        final BigInteger maxn = this.maxNumber;
        if (maxn != null) {
          final BigInteger nc = number.getPositiveValue();
          // compareTo yields -1, 0 or 1, so only a number above the limit fails: with maxNumber 5,
          // an indicator of 5 passes and 6 is rejected.
          if (nc.compareTo(maxn) == 1) {
            return false;
          }
        }
      }
    }

    if (this.compareValue){
      final byte[] bytes = xcrl.getExtensionValue(Extension.issuingDistributionPoint.getId());
      final byte[] selectedBytes = this.policyBytes;
      // A null policyBytes means the CRL must lack the issuing distribution point extension;
      // otherwise the encoded bytes must match exactly.
      if (selectedBytes == null) {
        if (bytes != null){
          return false;
        }
      } else if (!Arrays.equals(bytes, selectedBytes)) {
        return false;
      }
    }

    // all checks are passed, we now check this with our selector
    return selector.match(crl);
  }

  public static final class Builder {
    public final CRLSelector selector;
    public boolean requireExtension = false;
    public boolean rejectExtension = false;
    public BigInteger maxNumber = null;
    public byte[] policyBytes = null;
    public boolean compareValue = false;

    public Builder(X509CRLSelector selector) {
      // A clone is kept, so later changes to the caller's selector do not reach the filter.
      this.selector = (CRLSelector) selector.clone();
    }
  }

  public static final class SelectorAdapter extends X509CRLSelector {
    public final CrlSelectorFilter owner;

    public SelectorAdapter(CrlSelectorFilter owner){
      super();
      this.owner = owner;
      final CRLSelector selector = owner.selector;

      // copy the criteria of an X509CRLSelector
      if (selector instanceof X509CRLSelector) {
        X509CRLSelector x509 = (X509CRLSelector) selector;
        setCertificateChecking(x509.getCertificateChecking());
        setDateAndTime(x509.getDateAndTime());
        setIssuers(x509.getIssuers());
        setMinCRLNumber(x509.getMinCRL());
        setMaxCRLNumber(x509.getMaxCRL());
      }
    }

    @Override
    public boolean match(CRL crl) {
      if(owner == null){
        return crl != null;
      }else {
        return owner.match(crl);
      }
    }
  }
}
