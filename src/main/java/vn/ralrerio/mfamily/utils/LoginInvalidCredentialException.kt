/*
 * Unchecked exception with no message or cause.
 */
package vn.ralrerio.mfamily.utils

class LoginInvalidCredentialException : IllegalStateException()
