package crypto

import vn.ralrerio.mfamily.utils.crypto.CryptLib

/**
 * Encrypts the fields of the *-encrypted requests (login, tracking) with AES/CBC (CryptLib),
 * under the key and IV shared with the back end. Output is Base64.
 */
object Encryptor {
    const val KEY = "mFamilyBackendKey2024-LoginField"
    const val IV = "mFamilyIvLogin16"

    fun encrypt(value: String): String = CryptLib().encrypt(value, KEY, IV)
}
