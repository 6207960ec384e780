/*
 * Unchecked exception carrying only the given message.
 */
package vn.ralrerio.mfamily.utils

class LoginWithNonExistPackageException(message: String) : IllegalStateException(message)
