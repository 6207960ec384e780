/*
 * Wraps callback-based service calls in suspend functions, so callers can await family-group
 * membership changes, plan registrations and package listings. Each public method opens a
 * suspendCancellableCoroutine, wraps its continuation in a nested callback object and passes that
 * object to the matching ServiceHelper.getDefault() call. The callback then either resumes the
 * continuation once with a result or cancels it with an exception. Membership and registration
 * methods turn the service's response message into null for success, an error text, or a
 * RegistrationResult, by testing which code string the message contains. The listing methods
 * filter the response plans, sort them by packagePlanSequence and map them to PackageModel lists.
 * The only state the class keeps is the injected SettingManager, which leaveGroup and
 * unregisterPackagePlan read for the user's own number.
 */
package app.family

import app.core.AppUtils
import app.model.PackageModel
import appconfig.StringUtils
import app.util.DateFormats
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import settings.SettingManager
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.AuthenticateVaspTokenInterface
import vn.ralrerio.main.net.callback.CompanyPackageInfoZip
import vn.ralrerio.main.net.callback.CompanyPackageObservable
import vn.ralrerio.main.net.callback.GetPackagePlansInterface
import vn.ralrerio.main.net.callback.ReceiveServiceInterface
import vn.ralrerio.main.net.response.authenticate_vasp_token.AuthenticateVaspTokenResponseEnvelope
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope
import vn.ralrerio.mfamily.utils.UnauthorizedException

/**
 * Keeps no per-call state: each call builds its own callback around its own continuation, so
 * concurrent calls do not share continuations. A service failure, a null envelope and an
 * unauthorized response all cancel the continuation with an exception instead of resuming it, so
 * callers must be ready for those exceptions as well as for results.
 */
class FamilyRepository(private val settingManager: SettingManager) {

    /**
     * Resolves to null when the reply contains MBIZFA_ADDSUCC or MBIZFA_ADD_WAITADMIN, and
     * otherwise to a text for the user. Both numbers are passed on exactly as given, with no
     * normalizing.
     */
    suspend fun addMember(
        parentNumber: String,
        memberNumber: String
    ) = suspendCancellableCoroutine<String?> {

        ServiceHelper.getDefault()
            .addsNewMember(parentNumber, memberNumber, AddMemberCallback(it))
    }

    class AddMemberCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        /**
         * Cancels with the service's error text as the exception message. A null error gives an
         * IllegalStateException whose message is null.
         */
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            // A null envelope is treated as a failure. The return keeps the code below from
            // dereferencing the missing data.
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage = data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()
            // Trimming first keeps leading and trailing whitespace out of every text extracted
            // below.
            val message = rawMessage.trim()

            // Branches are tested in order and the first contains match wins, so a message holding
            // both a success code and an error code resolves to null. Coded replies drop their
            // code-plus-colon prefix: "MBIZFA_ADD_EXIST: abc" becomes "abc". If the colon is
            // missing, replace matches nothing and the whole message, code included, is returned.
            // Any unmatched message goes to StringUtils.getValueAfterColon with "error" as its
            // second argument.
            val result = when {
                message.contains("MBIZFA_ADDSUCC") -> null
                message.contains("MBIZFA_ADD_WAITADMIN") -> null
                // A timeout yields this fixed text, and any text the service sent with it is
                // dropped.
                message.contains("REQUEST_TIMEOUT") -> "System is busy\nPlease try again later\n"
                message.contains("MBIZFA_ADD_NOHAVENEN") -> {
                    message.replace("MBIZFA_ADD_NOHAVENEN:", "")
                        .trim()
                }
                message.contains("ISDN_RECEIVER_CHANGOI") -> {
                    message.replace("ISDN_RECEIVER_CHANGOI:", "")
                        .trim()
                }
                message.contains("MBIZFA_ADD_EXIST") -> {
                    message.replace("MBIZFA_ADD_EXIST:", "")
                        .trim()
                }
                else -> StringUtils.getValueAfterColon(message, "error")
            }
            // Every branch of the when, including the fixed text, ends in this single resume.
            cont.resume(result)
        }

        /**
         * Reported as UnauthorizedException, so callers can tell it apart from the
         * IllegalStateException used for the other failures.
         */
        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Resolves to a RegistrationResult instead of a nullable string. AppUtils normalizes the phone
     * number before the call.
     */
    suspend fun registerTopupConfirm(
        phoneNumber: String,
        packagePlanId: String
    ) = suspendCancellableCoroutine<RegistrationResult> {

        ServiceHelper.getDefault().registeringTopupConfirm(
            AppUtils.normalizePhoneNumber(phoneNumber),
            packagePlanId,
            TopupConfirmCallback(it)
        )
    }

    class TopupConfirmCallback(
        private val cont: CancellableContinuation<RegistrationResult>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage =
                data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            val message = rawMessage.trim()

            val result = when {
                // The value after the code and a colon becomes the success payload. For
                // "MBIZFA_DKADDON_SUCC:300", the first substringAfter gives ":300" and the second
                // gives "300". With no colon after the code, the second call returns its input
                // unchanged, so "MBIZFA_DKADDON_SUCC 300" yields " 300". With nothing after the
                // code the payload is empty.
                message.contains("MBIZFA_DKADDON_SUCC") -> {
                    val countDownValue = message.substringAfter(
                        "MBIZFA_DKADDON_SUCC"
                    ).substringAfter(":")
                    RegistrationResult.RegistrationSuccess(countDownValue)
                }
                // This callback has no pending outcome, so every reply without the success code
                // becomes a RegistrationFailure.
                message.contains("MBIZFA_DKADDON_NOTHAVENEN") -> {
                    RegistrationResult.RegistrationFailure(
                        message.replace("MBIZFA_DKADDON_NOTHAVENEN:", "").trim()
                    )
                }
                else -> {
                    RegistrationResult.RegistrationFailure(
                        StringUtils.getValueAfterColon(message, "error")
                    )
                }
            }
            cont.resume(result)
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Passes the parent number through AppUtils.formatPhoneNumber, where the other registration
     * calls use normalizePhoneNumber.
     */
    suspend fun registerPackagePlanConfirm(
        parentNumber: String,
        packagePlanId: String
    ) = suspendCancellableCoroutine<String?> {

        ServiceHelper.getDefault().registerPackagePlanConfirm(
            AppUtils.formatPhoneNumber(parentNumber),
            packagePlanId,
            PackagePlanConfirmCallback(it)
        )
    }

    class PackagePlanConfirmCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage =
                data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            // Searches the untrimmed message, unlike the other callbacks. Trimming would not
            // change a contains match, but the text handed to getValueAfterColon keeps any
            // surrounding whitespace.
            when {
                rawMessage.contains("MBIZFA_DKSUCC") -> {
                    cont.resume(null)
                    // This return is required. Without it the call below would resume a second
                    // time, and resuming an already resumed continuation throws
                    // IllegalStateException.
                    return
                }
            }
            cont.resume(
                StringUtils.getValueAfterColon(rawMessage, "error")
            )
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Only the member number is normalized; the parent number goes through as given.
     */
    suspend fun removeMember(
        parentNumber: String,
        memberNumber: String
    ) = suspendCancellableCoroutine<String?> {

        ServiceHelper.getDefault()
            .removeMember(parentNumber, AppUtils.normalizePhoneNumber(memberNumber), RemoveMemberCallback(it))
    }

    class RemoveMemberCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage =
                data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            val message = rawMessage.trim()

            when {
                // Follows the same single-resume rule as the confirm callback: success resumes
                // with null and returns before the error path.
                message.contains("MBIZFA_REMOVESUCC") -> {
                    cont.resume(null)
                    return
                }
            }
            cont.resume(
                StringUtils.getValueAfterColon(message, "error")
            )
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Lists the top-up plans the company's current package allows. The company package info and
     * the plan list both come from one combined response.
     */
    suspend fun getAvailableCompanyPackages() = suspendCancellableCoroutine<List<PackageModel>> {

        ServiceHelper.getDefault()
            .getCompanyPackageObservable("mFamily", CompanyPackageCallback(it))
    }

    class CompanyPackageCallback(
        private val cont: CancellableContinuation<List<PackageModel>>
    ) : CompanyPackageObservable {

        /**
         * compareValues puts plans whose packagePlanSequence is null before all others. Otherwise
         * it uses the natural order of the sequence values.
         */
        class TopupPlanSequenceComparator : Comparator<ResponsePackagePlans> {
            override fun compare(o1: ResponsePackagePlans, o2: ResponsePackagePlans): Int {
                return compareValues(o1.packagePlanSequence, o2.packagePlanSequence)
            }
        }

        override fun getCompanyPackageFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun getCompanyPackageSuccess(data: CompanyPackageInfoZip?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            // The company's packageplanId and the full plan list are the two inputs to the top-up
            // filtering below.
            val companyPackage = data.companyPackageInfo.body.companyPackageInfo.responseReturn

            val packagePlans =
                data.packagePlans.responseBody.getPackagePlansResponse.reponseReturn.responsePackagePlan

            // getTopupPlans supplies the candidate plans, and getUsableTopupIds supplies an id set
            // keyed on the company's packageplanId. A candidate is kept only if containsId finds
            // its id in that set, and the survivors are then sorted by sequence.
            val topupPlans = AppUtils.getTopupPlans(packagePlans)
            val availableIds = AppUtils.getUsableTopupIds(companyPackage.packageplanId, packagePlans)

            val availablePlans = topupPlans.toMutableList().filter { plan ->
                AppUtils.containsId(plan.id, availableIds)
            }.sortedWith(TopupPlanSequenceComparator())

            // Parses the company end time with the pattern given here. When parsing yields null
            // the current time is used instead, so the packages then show today's date as their
            // expiry. All packages in the list share this one date string.
            val endDate = DateFormats.parseToMillis(
                companyPackage.endTime,
                "yyyy-dd-MM HH:mm:ss"
            ) ?: System.currentTimeMillis()

            // Each kept plan maps to one PackageModel, and the plan id fills both id and name.
            // Call amounts are read as doubles and truncated, so 12.7 becomes 12. registerBySms is
            // true only for a non-null registeredType equal to SMS in any case, so "sms" counts
            // and null does not.
            val packages = availablePlans.map {
                PackageModel(
                    id = it.id,
                    name = it.id,
                    data = it.data.toDouble().toDataAmount(),
                    internal = it.ralrerioCall.toDouble().toInt(),
                    external = it.otherCall.toDouble().toInt(),
                    expiredDuration = DateFormats.formatMillis(endDate, "dd/MM/yyyy"),
                    price = it.price.toDouble(),
                    registerBySms = it.registeredType?.equals("SMS", ignoreCase = true) == true,
                    smsSyntax = it.smsRegistrationSyntax,
                    benefitInfo = it.freeServices
                )
            }
            cont.resume(packages)
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Lists group plans from the plan list alone, without the company-allowed id filter that
     * getCurrentCompanyPackages applies.
     */
    suspend fun getPackagePlans() = suspendCancellableCoroutine<List<PackageModel>> {

        ServiceHelper.getDefault().getPackagePlans(
            "mFamily",
            GetPackagePlansCallback(it)
        )
    }

    class GetPackagePlansCallback(
        private val cont: CancellableContinuation<List<PackageModel>>
    ) : GetPackagePlansInterface {

        class PlanSequenceComparator : Comparator<ResponsePackagePlans> {
            override fun compare(o1: ResponsePackagePlans, o2: ResponsePackagePlans): Int {
                return compareValues(o1.packagePlanSequence, o2.packagePlanSequence)
            }
        }

        /**
         * As in the other callbacks, a failure cancels with the error text.
         */
        override fun getPackagePlansFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun getPackagePlansSuccess(data: GetPackagePlansResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            // Keeps a plan only when type equals "group" exactly, case included, and
            // showOnMobileStore is non-null and not "NO" in any case. A null showOnMobileStore
            // makes the safe call give null, and null == false is false, so such plans are
            // dropped. apply hands the finished list to cont.resume.
            data.responseBody.getPackagePlansResponse.reponseReturn.responsePackagePlan.toMutableList()
                .filter { packagePlan ->
                    packagePlan.type?.equals("group") == true
                            && packagePlan.showOnMobileStore?.equals("NO", ignoreCase = true) == false
                }
                .sortedWith(PlanSequenceComparator())
                .map {
                    // Expiry here is the plan's own duration turned into text, so a null duration
                    // would show as "null". The company-package listing shows a formatted end date
                    // instead.
                    PackageModel(
                        id = it.id,
                        name = it.id,
                        data = it.data.toDouble().toDataAmount(),
                        internal = it.ralrerioCall.toDouble().toInt(),
                        external = it.otherCall.toDouble().toInt(),
                        expiredDuration = "${it.duration}",
                        price = it.price.toDouble(),
                        registerBySms = it.registeredType?.equals("SMS", ignoreCase = true) == true,
                        smsSyntax = it.smsRegistrationSyntax,
                        benefitInfo = it.freeServices
                    )
                }
                .apply { cont.resume(this) }
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Calls the same service method as getAvailableCompanyPackages, but through a different
     * callback. The two differ only in how they filter the plans and fill the expiry.
     */
    suspend fun getCurrentCompanyPackages() = suspendCancellableCoroutine<List<PackageModel>> {

        ServiceHelper.getDefault()
            .getCompanyPackageObservable("mFamily", FilteredCompanyPackageCallback(it))
    }

    class FilteredCompanyPackageCallback(
        private val cont: CancellableContinuation<List<PackageModel>>
    ) : CompanyPackageObservable {

        /**
         * Orders plans in the same way as the other two sequence comparators: null sequences
         * first, then ascending.
         */
        class CompanyPlanSequenceComparator : Comparator<ResponsePackagePlans> {
            override fun compare(o1: ResponsePackagePlans, o2: ResponsePackagePlans): Int {
                return compareValues(o1.packagePlanSequence, o2.packagePlanSequence)
            }
        }

        override fun getCompanyPackageFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun getCompanyPackageSuccess(data: CompanyPackageInfoZip?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val companyPackage = data.companyPackageInfo.body.companyPackageInfo.responseReturn

            val packagePlans =
                data.packagePlans.responseBody.getPackagePlansResponse.reponseReturn.responsePackagePlan

            // getAllowedPlanIds supplies the id set here instead of getUsableTopupIds, derived
            // from the company's packageplanId and the full plan list.
            val availableIds = AppUtils.getAllowedPlanIds(companyPackage.packageplanId, packagePlans)

            // A plan must pass all three tests: group type, shown in the mobile store under the
            // same null rule as getPackagePlans, and an id in the allowed set.
            packagePlans.toMutableList()
                .filter { packagePlan ->
                    packagePlan.type?.equals("group") == true
                            && packagePlan.showOnMobileStore?.equals("NO", ignoreCase = true) == false
                            && AppUtils.containsId(packagePlan.id, availableIds)
                }
                .sortedWith(CompanyPlanSequenceComparator())
                .map {
                    // The mapping matches getPackagePlans, with the plan duration as the expiry
                    // text.
                    PackageModel(
                        id = it.id,
                        name = it.id,
                        data = it.data.toDouble().toDataAmount(),
                        internal = it.ralrerioCall.toDouble().toInt(),
                        external = it.otherCall.toDouble().toInt(),
                        expiredDuration = "${it.duration}",
                        price = it.price.toDouble(),
                        registerBySms = it.registeredType?.equals("SMS", ignoreCase = true) == true,
                        smsSyntax = it.smsRegistrationSyntax,
                        benefitInfo = it.freeServices
                    )
                }.apply { cont.resume(this) }
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Reads the user's own number from SettingManager. If none is stored, it resumes at once with
     * an error text and makes no service call, so callers get an ordinary failure message rather
     * than an exception.
     */
    suspend fun leaveGroup() = suspendCancellableCoroutine<String?> {
        val number = settingManager.getUserPhoneNumber() ?: return@suspendCancellableCoroutine it.resume(
            "Cannot get user number"
        )

        ServiceHelper.getDefault().memberLeaveGroup(AppUtils.normalizePhoneNumber(number), LeaveGroupCallback(it))
    }

    class LeaveGroupCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage = data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            val message = rawMessage.trim()

            when {
                // Only a reply containing MBIZFA_OUTSUCC resolves to null. Any other reply goes
                // through getValueAfterColon.
                message.contains("MBIZFA_OUTSUCC") -> {
                    cont.resume(null)
                    return
                }
            }
            cont.resume(
                StringUtils.getValueAfterColon(message, "error")
            )
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Unlike registerTopupConfirm, this registration can also end in a pending state that carries
     * its own value.
     */
    suspend fun registerTopupPackagePlan(
        parentNumber: String,
        packagePlanId: String
    ) = suspendCancellableCoroutine<RegistrationResult> {

        ServiceHelper.getDefault().registeringTopupPackagePlan(
            AppUtils.normalizePhoneNumber(parentNumber),
            packagePlanId,
            TopupPackagePlanCallback(it)
        )
    }

    class TopupPackagePlanCallback(
        private val cont: CancellableContinuation<RegistrationResult>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage = data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            val message = rawMessage.trim()

            // The success code is tested before WAIT2, so a message containing both is a success.
            // Both outcomes take the value after the code and a colon: "MBIZFA_DKADDON_WAIT2:60"
            // gives RegistrationPending("60").
            val result = when {
                message.contains("MBIZFA_DKADDON_SUCC") -> {
                    val countDown = message.substringAfter("MBIZFA_DKADDON_SUCC")
                        .substringAfter(":")
                    RegistrationResult.RegistrationSuccess(countDown)
                }
                message.contains("MBIZFA_DKADDON_WAIT2") -> {
                    val countDown = message.substringAfter("MBIZFA_DKADDON_WAIT2")
                        .substringAfter(":")
                    RegistrationResult.RegistrationPending(countDown)
                }
                // Strips the code and colon as in addMember. A reply without the colon keeps its
                // code in the failure text.
                message.contains("MBIZFA_DKADDON_NOTHAVENEN") -> {
                    RegistrationResult.RegistrationFailure(
                        message.replace("MBIZFA_DKADDON_NOTHAVENEN:", "")
                            .trim()
                    )
                }
                else -> {
                    RegistrationResult.RegistrationFailure(
                        StringUtils.getValueAfterColon(message, "error")
                    )
                }
            }
            cont.resume(result)
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    suspend fun registerPackagePlan(
        phoneNumber: String,
        packagePlanId: String
    ) = suspendCancellableCoroutine<String?> {

        ServiceHelper.getDefault().registerPackagePlan(
            AppUtils.normalizePhoneNumber(phoneNumber),
            packagePlanId,
            RegisterPackagePlanCallback(it)
        )
    }

    class RegisterPackagePlanCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        /**
         * Never reads the response message: every non-null envelope resolves to null.
         */
        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            cont.resume(null)
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Like leaveGroup, uses the stored user number and resumes with an error text when none is
     * stored.
     */
    suspend fun unregisterPackagePlan(
        packagePlanId: String
    ) = suspendCancellableCoroutine<String?> {
        val number = settingManager.getUserPhoneNumber() ?: return@suspendCancellableCoroutine it.resume(
            "Cannot get user number"
        )

        ServiceHelper.getDefault().unregisterPackagePlan(
            AppUtils.normalizePhoneNumber(number),
            packagePlanId,
            UnregisterPackagePlanCallback(it)
        )
    }

    class UnregisterPackagePlanCallback(
        private val cont: CancellableContinuation<String?>
    ) : ReceiveServiceInterface {
        override fun receiveServiceFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun receiveServiceSuccess(data: ReceiverServiceResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage =
                data.receiverServiceResponseBody.receiverServiceResponse.getRespondMessage()

            val message = rawMessage.trim()

            val result = when {
                // Only a reply containing MBIZFA_HUYSUCC counts as success. Every other reply
                // becomes a text through getValueAfterColon.
                message.contains("MBIZFA_HUYSUCC") -> null
                else -> StringUtils.getValueAfterColon(message, "error")
            }
            cont.resume(result)
        }

        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }

    /**
     * Sends the normalized phone number together with the OTP code and maps the reply to a
     * RegistrationResult.
     */
    suspend fun authenticateVaspToken(
        phoneNumber: String,
        otpCode: String
    ) = suspendCancellableCoroutine<RegistrationResult> {

        ServiceHelper.getDefault().authenticateVaspToken(
            AppUtils.normalizePhoneNumber(phoneNumber),
            otpCode,
            AuthenticateVaspTokenCallback(it)
        )
    }

    class AuthenticateVaspTokenCallback(
        private val cont: CancellableContinuation<RegistrationResult>
    ) : AuthenticateVaspTokenInterface {
        override fun authenticateVaspTokenFail(error: String?) {
            cont.cancel(IllegalStateException(error))
        }

        override fun authenticateVaspTokenSuccess(data: AuthenticateVaspTokenResponseEnvelope?) {
            if (data == null) {
                cont.cancel(
                    IllegalStateException("Cannot get data")
                )
                return
            }

            val rawMessage = data.authenticateVaspTokenResponseBody.authenticateVaspTokenResponse.getRespondMessage()

            val message = rawMessage.trim()

            // Success and pending carry no payload here, unlike the top-up results. MBIZFA_DKSUCC
            // is tested before MBIZFA_DK_WAIT2, so a message containing both counts as success.
            val result = when {
                message.contains("MBIZFA_DKSUCC") -> RegistrationResult.RegistrationSuccess()
                message.contains("MBIZFA_DK_WAIT2") -> RegistrationResult.RegistrationPending()
                else -> {
                    RegistrationResult.RegistrationFailure(
                        StringUtils.getValueAfterColon(message, "error")
                    )
                }
            }
            cont.resume(result)
        }

        /**
         * Follows the same rule as the other callbacks: an unauthorized response cancels with
         * UnauthorizedException and never resumes with a result.
         */
        override fun unauthorized() {
            cont.cancel(UnauthorizedException())
        }
    }
}
