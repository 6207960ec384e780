package vn.ralrerio.mfamily.utils

/**
 * The operator's service answered that the session is not authorised; InteractiveFragment treats
 * it like an HTTP 401 and ends the session.
 */
class UnauthorizedException : IllegalStateException("Unauthorized")
