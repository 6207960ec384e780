package app.family

/**
 * The operator's answer to a package registration or its confirmation (FamilyRepository). The
 * message is the count-down or the operator's text; empty when the operator sent none.
 */
sealed class RegistrationResult(val message: String) {
    class RegistrationSuccess(message: String = "") : RegistrationResult(message)
    class RegistrationPending(message: String = "") : RegistrationResult(message)
    class RegistrationFailure(message: String) : RegistrationResult(message)
}
