package app.auth;

import java.util.function.Consumer;

import unnamed.AuthenticationBuilder;
import unnamed.ChannelError;
import unnamed.ChannelInput;
import unnamed.ChannelResult;
import unnamed.RegistrationOptions;

public interface ChannelProcessor {

    void process(ChannelInput channelInput,
                 RegistrationOptions options,
                 Consumer<AuthenticationBuilder> successConsumer,
                 Consumer<ChannelError> errorConsumer,
                 Consumer<ChannelResult> registerAuthenticatorCallbackConsumer);
}
