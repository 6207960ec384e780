package reset;

import repositories.OtpRepository;

import vn.ralrerio.mfamily.presentation.authentication.reset.ForgotPasswordFragment;

/** Field setter of ForgotPasswordFragment, called by the DI component. */
public final class ForgotPasswordFieldInjector {
    public static void injectOtpRepository(ForgotPasswordFragment instance, OtpRepository repository) {
        instance.resetPasswordRepository = repository;
    }
}
