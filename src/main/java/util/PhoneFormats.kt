package util

/** Phone numbers as the app shows them: digits only, the country code 84 written as a leading 0. */
object PhoneFormats {
    fun format(phone: String): String {
        val digits = phone.filter(Char::isDigit)
        return if (digits.startsWith("84") && digits.length > 9) "0" + digits.substring(2) else digits
    }
}
