/*
 * Raw Function that casts each input to FidoException and returns mapper.handleFailure of it;
 * input of any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

public final class MappingFunction implements Function {

    public final CommandProcessor2 mapper;



    public 
    MappingFunction(
        CommandProcessor2 mapper) {
      this.mapper = mapper;
    }
  
    @Override
    public final Object apply(final Object object) {
        return mapper.handleFailure((FidoException) object);
    }

}
