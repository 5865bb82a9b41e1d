package app.auth;

import java.util.function.Consumer;

import unnamed.OutOfBandPayloadSource;

public final class ResultConsumer implements Consumer {

  public final  BiometricRegistration owner;



  public 
  ResultConsumer(    final  BiometricRegistration handler) {
    this.owner = handler;
  }

@Override
  /**
  * Performs this operation on the given argument.
  *
  * @param object the argument
  */
  public final void accept(final Object object) {
    BiometricRegistration.accessStartOutOfBand(owner,
      (OutOfBandPayloadSource) object);
  }
}
