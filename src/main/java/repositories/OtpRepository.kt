package repositories

import reset.ResetPasswordRepository

/** The name under which the DI component creates the reset-password repository. */
class OtpRepository : ResetPasswordRepository()
