package app.family

/** The operator's answer to a plan or top-up registration (FamilyRepository). */
sealed class RegistrationResult {
    /** Registered; countDown is what the operator sent after the code (e.g. seconds until the code expires). */
    data class RegistrationSuccess(val countDown: String = "") : RegistrationResult()

    /** Waiting for the code that the operator sent by SMS. */
    data class RegistrationPending(val countDown: String = "") : RegistrationResult()

    data class RegistrationFailure(val message: String) : RegistrationResult()
}
