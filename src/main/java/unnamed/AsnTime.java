package unnamed;

import java.util.Date;

import org.bouncycastle.asn1.x509.Time;

/** An X.509 Time (UTCTime or GeneralizedTime by date), Bouncy Castle's Time. */
public class AsnTime extends Time implements AsnElement {
    public AsnTime(Date date) {
        super(date);
    }
}
