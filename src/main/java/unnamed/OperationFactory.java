package unnamed;

/** Makes the out-of-band operation builder (Operations). */
public interface OperationFactory {
    OutOfBandOperation outOfBandOperation();
}
