/*
 * Builds the NavDirections objects that MainFragment passes to navigation, with one factory per
 * action. Actions without arguments use ActionOnlyNavDirections, which holds just an action id.
 * The three actions with arguments use private classes that put their fields into a fresh Bundle
 * under fixed keys. Those classes define equality and hash codes over all their fields, so two
 * directions with equal arguments compare equal.
 */
package vn.ralrerio.mfamily.presentation.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

/**
 * The private constructor means only the companion factories are used and no instance is ever
 * made.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun toMemberDeviceProfile(memberId: Long, registerSyntax: String?): NavDirections = ToMemberDeviceProfile(memberId, registerSyntax)

    /**
     * Carries only the action id, and its arguments are empty.
     */
    fun toPackageExpired(): NavDirections = ActionOnlyNavDirections(R.id.to_package_expired)

    fun toFrequentQuestion(): NavDirections = ActionOnlyNavDirections(R.id.to_frequent_question)

    fun toIntroduction(): NavDirections = ActionOnlyNavDirections(R.id.to_introduction)

    fun toPackageInfo(): NavDirections = ActionOnlyNavDirections(R.id.to_package_info)

    fun toPackageManagement(): NavDirections = ActionOnlyNavDirections(R.id.to_package_management)

    fun toParentProfile(): NavDirections = ActionOnlyNavDirections(R.id.to_parent_profile)

    fun toProvisionPolicy(): NavDirections = ActionOnlyNavDirections(R.id.to_provision_policy)

    fun toPositionManagement(selectedDeviceId: Long): NavDirections = ToPositionManagement(selectedDeviceId)

    fun toConnectDevice(): NavDirections = ActionOnlyNavDirections(R.id.to_connect_device)

    fun toMemberProfile(
      memberId: Long,
      parentNumber: String,
      isRegisterBySms: Boolean,
      unregisterSyntax: String?
    ): NavDirections = ToMemberProfile(memberId, parentNumber, isRegisterBySms, unregisterSyntax)
  }

  /**
   * The keys member_id and registerSyntax must match the argument names declared for the
   * destination, or the values will not be found there.
   */
  private class ToMemberDeviceProfile(
    private val memberId: Long,
    private val registerSyntax: String?
  ) : NavDirections {
    override val actionId: Int = R.id.to_member_device_profile

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle do not reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("member_id", this.memberId)
        // A null registerSyntax is stored as a null entry under the key rather than left out.
        result.putString("registerSyntax", this.registerSyntax)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMemberDeviceProfile) return false
      if (this.memberId != other.memberId) return false
      if (this.registerSyntax != other.registerSyntax) return false
      return true
    }

    /**
     * Folds the fields in declaration order with the factor 31; for example, memberId 5 and a null
     * registerSyntax give 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
      var result = memberId.hashCode()
      result = 31 * result + (registerSyntax?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ToMemberDeviceProfile(memberId=${this.memberId}, registerSyntax=${this.registerSyntax})"
  }

  private class ToPositionManagement(
    private val selectedDeviceId: Long
  ) : NavDirections {
    /**
     * The only argument is selected_device_id, and equality and hashing use just that field.
     */
    override val actionId: Int = R.id.to_position_management

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("selected_device_id", this.selectedDeviceId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToPositionManagement) return false
      if (this.selectedDeviceId != other.selectedDeviceId) return false
      return true
    }

    override fun hashCode(): Int = selectedDeviceId.hashCode()

    override fun toString(): String =
        "ToPositionManagement(selectedDeviceId=${this.selectedDeviceId})"
  }

  /**
   * Of the four values only unregisterSyntax is nullable, so parentNumber must be non-null.
   */
  private class ToMemberProfile(
    private val memberId: Long,
    private val parentNumber: String,
    private val isRegisterBySms: Boolean,
    private val unregisterSyntax: String?
  ) : NavDirections {
    override val actionId: Int = R.id.to_member_profile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("member_id", this.memberId)
        result.putString("parent_number", this.parentNumber)
        result.putBoolean("isRegisterBySms", this.isRegisterBySms)
        result.putString("unregister_syntax", this.unregisterSyntax)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToMemberProfile) return false
      if (this.memberId != other.memberId) return false
      if (this.parentNumber != other.parentNumber) return false
      if (this.isRegisterBySms != other.isRegisterBySms) return false
      if (this.unregisterSyntax != other.unregisterSyntax) return false
      return true
    }

    /**
     * Applies the same 31-based fold over four fields and counts the Boolean as 1 or 0; for
     * example, memberId 1, a parentNumber hash h, true and null give ((31 * 1 + h) * 31 + 1) * 31
     * + 0.
     */
    override fun hashCode(): Int {
      var result = memberId.hashCode()
      result = 31 * result + parentNumber.hashCode()
      result = 31 * result + (if (isRegisterBySms) 1 else 0)
      result = 31 * result + (unregisterSyntax?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ToMemberProfile(memberId=${this.memberId}, parentNumber=${this.parentNumber}, isRegisterBySms=${this.isRegisterBySms}, unregisterSyntax=${this.unregisterSyntax})"
  }
}
