package signup;

import app.network.JsonSerializer;

import vn.ralrerio.mfamily.presentation.authentication.signup.SignupFragment;

/** Field setters of SignupFragment, called by the DI component. */
public final class SignupFragmentFieldInjector {
    public static void injectJsonSerializer(SignupFragment instance, JsonSerializer serializer) {
        instance.serializer = serializer;
    }
}
