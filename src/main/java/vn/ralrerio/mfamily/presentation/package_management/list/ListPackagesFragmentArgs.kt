/*
 * Turns the navigation arguments for the package list screen into a typed object, read either from
 * a Bundle or from a SavedStateHandle. Both readers need is_from_signup and signup_phone to be
 * present and not null, and throw IllegalArgumentException otherwise; no defaults are applied.
 */
package vn.ralrerio.mfamily.presentation.package_management.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Khai báo tham số nhận vào cho trang ListPackagesFragment:
 * - isFromSignup: kiểm tra so luồng từ so đăng ký
 * - signupPhone: so đt từ màn so đăng ký
 */
data class ListPackagesFragmentArgs(
    val isFromSignup: Boolean,
    val signupPhone: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListPackagesFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel its values with the app's
            // classes.
            bundle.classLoader = ListPackagesFragmentArgs::class.java.classLoader
            val __isFromSignup : Boolean
            // getBoolean cannot return null, so a present key needs no null check here, unlike the
            // SavedStateHandle path.
            if (bundle.containsKey("is_from_signup")) {
                __isFromSignup = bundle.getBoolean("is_from_signup")
            } else {
                throw IllegalArgumentException("Required argument \"is_from_signup\" is missing and does not have an android:defaultValue")
            }
            val __signupPhone : String?
            if (bundle.containsKey("signup_phone")) {
                __signupPhone = bundle.getString("signup_phone")
                // A key that is present but mapped to null is rejected just like a missing key,
                // because signupPhone is non-null.
                if (__signupPhone == null) {
                    throw IllegalArgumentException("Argument \"signup_phone\" is marked as non-null but was passed a null value.")
                } } else {
                throw IllegalArgumentException("Required argument \"signup_phone\" is missing and does not have an android:defaultValue")
            }
            return ListPackagesFragmentArgs(__isFromSignup, __signupPhone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListPackagesFragmentArgs {
            // The type is nullable because SavedStateHandle's get is generic and may return null
            // even for a Boolean key.
            val __isFromSignup : Boolean?
            if (savedStateHandle.contains("is_from_signup")) {
                // A value stored under this key with another type fails at the cast here, before
                // the null check runs.
                __isFromSignup = savedStateHandle["is_from_signup"]
                if (__isFromSignup == null) {
                    throw IllegalArgumentException("Argument \"is_from_signup\" of type boolean does not support null values")
                } } else {
                throw IllegalArgumentException("Required argument \"is_from_signup\" is missing and does not have an android:defaultValue")
            }
            val __signupPhone : String?
            if (savedStateHandle.contains("signup_phone")) {
                __signupPhone = savedStateHandle["signup_phone"]
                if (__signupPhone == null) {
                    throw IllegalArgumentException("Argument \"signup_phone\" is marked as non-null but was passed a null value")
                } } else {
                throw IllegalArgumentException("Required argument \"signup_phone\" is missing and does not have an android:defaultValue")
            }
            return ListPackagesFragmentArgs(__isFromSignup, __signupPhone)
        }
    }
}
