package app.util

// Replaces only the leading prefix, e.g. the "84" country code with a local "0"
fun String.replacePrefix(
    prefix: String = "84",
    into: String = "0"
) = if (this.startsWith(prefix)) {
    // Because of the startsWith check, replaceFirst hits the leading prefix, so "84912345678"
    // becomes "0912345678".
    this.replaceFirst(prefix, into)
} else {
    this
}
