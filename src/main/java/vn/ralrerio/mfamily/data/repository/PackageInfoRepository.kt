/*
 * Wraps callback-based ServiceHelper requests in suspend functions and turns their responses into
 * PackageInfo values, both for the group package and for single members. Each request suspends on
 * suspendCancellableCoroutine and hands the continuation to a nested callback class. That class's
 * success method builds the result, while its fail, null-result and unauthorized paths cancel the
 * continuation with an exception. One LruCache, shared by the group and member lookups, keeps
 * results under a fixed group key or under a phone number. A member lookup first loads the group
 * info and caps the member limits with it. When a combined request throws, both lookups retry with
 * two smaller parallel requests and merge what they return.
 */
package vn.ralrerio.mfamily.data.repository

import android.util.LruCache
import core.getPoolPackageFromPlans
import core.n84
import core.toBytes
import core.toDate
import core.toSeconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import app.model.PackageInfo
import app.model.PackageResource
import units.toGb
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.CompanyInfoZip
import vn.ralrerio.main.net.callback.GetCompanyInfoCallback
import vn.ralrerio.main.net.callback.GetCompanyLimitationsInterface
import vn.ralrerio.main.net.callback.GetCompanyPackageInterface
import vn.ralrerio.main.net.callback.GetCompanyStatusInterface
import vn.ralrerio.main.net.callback.GetSubscriberInfoCallback
import vn.ralrerio.main.net.callback.ModifySubscriberPersonalLimitZip
import vn.ralrerio.main.net.callback.MultiModifySubscriberPersonalLimitInterface
import vn.ralrerio.main.net.callback.SubscriberInfoZip
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable
import vn.ralrerio.main.net.callback.TrafficLimitationsZip
import vn.ralrerio.main.net.response.get_company_charging_status.CompanyStatusResponseEnvelope
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope
import vn.ralrerio.mfamily.utils.LoginWithNonExistPackageException
import vn.ralrerio.mfamily.utils.UnauthorizedException

class PackageInfoRepository {

    /**
     * There is no sizeOf override, so LruCache counts each entry as 1. The maximum of 1024 * 1024
     * * 3 = 3,145,728 is therefore a count of entries, not bytes.
     */
    private val cache = LruCache<String, PackageInfo>(1024 * 1024 * 3)

    /**
     * Drops every cached entry, group and members alike, so the next lookups go to the server.
     */
    fun clearCache() {
        cache.evictAll()
    }

    /**
     * Fetches company limits, package and plans in one call. Only this path fills the start date,
     * SMS syntaxes and free services; isParent is only forwarded to getPoolPackageFromPlans inside
     * CompanyInfoCallback.
     */
    suspend fun getCompanyInfo(isParent: Boolean): PackageInfo {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getCompanyInfo(
                "mFamily",
                CompanyInfoCallback(continuation, isParent)
            )
        }
    }

    /**
     * Returns the group package from the cache when present, otherwise from getCompanyInfo, and
     * stores the returned value under KEY_GROUP_PACKAGE_INFO. invalidateCache clears the whole
     * cache, member entries included, not just the group entry.
     */
    suspend fun getGroupPackageInfo(invalidateCache: Boolean = false, isParent: Boolean): PackageInfo {
        var result: PackageInfo
        try {
            if (invalidateCache) {
                cache.evictAll()
            }

            // the cached entry is taken out here and put back below
            with(cache) {
                // On a miss getCompanyInfo runs. Any exception it raises, UnauthorizedException
                // included, is caught below and leads to the fallback rather than leaving this
                // method.
                result = get(KEY_GROUP_PACKAGE_INFO).also { remove(KEY_GROUP_PACKAGE_INFO) }
                    ?: getCompanyInfo(isParent)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // falls back to the separate limitation and package requests
            result = withContext(Dispatchers.IO) {
                // Both requests start at once on the IO dispatcher. If either fails, withContext
                // cancels the other and rethrows, so this method throws and nothing is cached.
                val deferredPackageInfo = async { getCompanyLimitations() }
                val deferredPackageName = async { getCompanyPackage() }

                deferredPackageInfo.await().run {
                    val (id, expiredDate) = deferredPackageName.await()
                    // The limits come from getCompanyLimitations; only id, name and expiredDate
                    // come from the package call. For example, a plan id "abc" gives the name
                    // "ABC". Fields that the limitation result never sets stay as they are in that
                    // result.
                    copy(id = id, name = id.uppercase(), expiredDate = expiredDate)
                }
            }
        }
        // Runs on the cached, freshly fetched and fallback paths alike, so a cache hit is put back
        // with the same value.
        cache.put(KEY_GROUP_PACKAGE_INFO, result)
        return result
    }

    /**
     * Fetches only the company traffic limitations; used by the group fallback.
     */
    private suspend fun getCompanyLimitations(): PackageInfo {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getCompanyLimitations(CompanyLimitationsCallback(continuation))
        }
    }

    /**
     * Maps company limitations to a PackageInfo with empty id, name and expiredDate, which
     * getGroupPackageInfo fills in afterwards.
     */
    class CompanyLimitationsCallback(private val continuation: CancellableContinuation<PackageInfo>) :
        GetCompanyLimitationsInterface {
        /**
         * Each failure path cancels the continuation with an exception, and the suspended caller
         * receives it as a thrown exception; a null message gives an exception with a null
         * message.
         */
        override fun getCompanyLimitationsFail(message: String?) {
            continuation.cancel(IllegalStateException(message))
        }

        override fun getCompanyLimitationsSuccess(result: CompanyLimitationsResponseEnvelope?) {
            if (result == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }

            val infoBody = result.responseBody.companyTrafficLimitations.reponseReturn

            // Call values are divided by 60, so 3600 becomes 60, and data values go through toGb.
            // No poolLimit is set here, unlike in the subscriber callbacks.
            continuation.resume(
                PackageInfo(
                    id = "",
                    name = "",
                    expiredDate = "",
                    onnetUsed = infoBody.onnetUsed / 60,
                    internalCall = PackageResource(
                        used = infoBody.ralrerioUsed / 60,
                        limit = infoBody.ralrerioPomLimit / 60
                    ),
                    externalCall = PackageResource(
                        used = infoBody.otherUsed / 60,
                        limit = infoBody.otherPomLimit / 60
                    ),
                    data = PackageResource(
                        used = infoBody.dataUsed.toGb(),
                        limit = infoBody.dataPomLimit.toGb()
                    )
                )
            )
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Returns the plan id paired with the end time converted by toDate; both fallbacks destructure
     * this pair as (id, expiredDate).
     */
    private suspend fun getCompanyPackage(): Pair<String, String> {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getCompanyPackage(CompanyPackageCallback(continuation))
        }
    }

    class CompanyPackageCallback(private val continuation: CancellableContinuation<Pair<String, String>>) :
        GetCompanyPackageInterface {
        override fun getCompanyPackageFail(message: String?) {
            continuation.cancel(IllegalStateException(message))
        }

        override fun getCompanyPackageSuccess(result: CompanyPackageResponseEnvelope?) {
            if (result == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }

            // Only packageplanId and endTime are read from the envelope.
            val companyPackageInfoResponseReturn = result.body.companyPackageInfo.responseReturn
            val packagePlanId = companyPackageInfoResponseReturn.packageplanId
            val endDateTimeStamp = companyPackageInfoResponseReturn.endTime

            continuation.resume(packagePlanId to endDateTimeStamp.toDate())
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Fetches subscriber and company limitations together for one number, passed through n84; used
     * only by the member fallback.
     */
    private suspend fun getSubscriberLimit(phoneNumber: String): PackageInfo {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getSubscriberLimitObservable(
                phoneNumber.n84,
                TrafficLimitationsCallback(continuation)
            )
        }
    }

    /**
     * Builds a member PackageInfo from subscriber and company limitations. Unlike
     * SubscriberInfoCallback, it always reads the Pom limit, ignores isPomEnabled and does not cap
     * limits by the group.
     */
    class TrafficLimitationsCallback(private val continuation: CancellableContinuation<PackageInfo>) :
        TrafficLimitationsObservable {
        override fun getTrafficLimitationsFail(message: String?) {
            continuation.cancel(IllegalStateException(message))
        }

        override fun getTrafficLimitationsSuccess(result: TrafficLimitationsZip?) {
            if (result == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }

            val subscriberTrafficLimitations =
                result.getSubscriberTrafficLimitations.responseBody.subscriberTrafficLimitations.responseReturn
            val companyTrafficLimitations =
                result.getCompanyTrafficLimitations.responseBody.companyTrafficLimitations.reponseReturn

            // For poolLimit, a company limit of -1 is kept as -1 and not divided. Otherwise it is
            // what remains in the pool plus this subscriber's own usage, for example (12000 - 3000
            // + 600) / 60 = 160. For limit, the subscriber Pom limit is used, or the company Pom
            // limit when the subscriber's is -1, divided by 60 with no cap. Data uses toGb instead
            // of / 60.
            continuation.resume(
                PackageInfo(
                    id = "",
                    name = "",
                    expiredDate = "",
                    onnetUsed = subscriberTrafficLimitations.onnetUsed / 60,
                    internalCall = PackageResource(
                        used = subscriberTrafficLimitations.ralrerioUsed / 60,
                        poolLimit = if (companyTrafficLimitations.ralrerioPomLimit.toInt() == -1)
                            companyTrafficLimitations.ralrerioPomLimit
                        else
                            (companyTrafficLimitations.ralrerioPomLimit - companyTrafficLimitations.ralrerioUsed +
                                        subscriberTrafficLimitations.ralrerioUsed) / 60,
                        limit = (subscriberTrafficLimitations.ralrerioPomLimit.takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.ralrerioPomLimit) / 60
                    ),
                    externalCall = PackageResource(
                        used = subscriberTrafficLimitations.otherUsed / 60,
                        poolLimit = if (companyTrafficLimitations.otherPomLimit.toInt() == -1)
                            companyTrafficLimitations.otherPomLimit
                        else
                            (companyTrafficLimitations.otherPomLimit - companyTrafficLimitations.otherUsed +
                                    subscriberTrafficLimitations.otherUsed) / 60,
                        limit = (subscriberTrafficLimitations.otherPomLimit.takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.otherPomLimit) / 60
                    ),
                    data = PackageResource(
                        used = subscriberTrafficLimitations.dataUsed.toGb(),
                        poolLimit = if (companyTrafficLimitations.dataPomLimit.toInt() == -1)
                            companyTrafficLimitations.dataPomLimit
                        else
                            (companyTrafficLimitations.dataPomLimit - companyTrafficLimitations.dataUsed +
                                    subscriberTrafficLimitations.dataUsed).toGb(),
                        limit = (subscriberTrafficLimitations.dataPomLimit.takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.dataPomLimit).toGb()
                    )
                )
            )
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Same cache-then-fallback pattern as getGroupPackageInfo, keyed by the phone number exactly
     * as passed in. invalidateCache also evicts the group entry, so the following
     * getMemberPackageFullInfo refetches the group info as well.
     */
    suspend fun getMemberPackageInfo(phoneNumber: String, invalidateCache: Boolean = false, isParent: Boolean): PackageInfo {
        var result: PackageInfo
        try {
            if (invalidateCache) {
                cache.evictAll()
            }

            // the cached entry is taken out here and put back below
            with(cache) {
                // A miss runs getMemberPackageFullInfo. Any exception from it, or from the group
                // lookup inside it, moves on to the fallback.
                result = get(phoneNumber).also { remove(phoneNumber) }
                    ?: getMemberPackageFullInfo(phoneNumber, isParent)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // falls back to the separate limitation and package requests
            result = withContext(Dispatchers.IO) {
                // The fallback yields subscriber limits without the group cap and without prefix
                // or memberSelfUnregisterSyntax, which only the full path copies from the group
                // info.
                val deferredPackageInfo = async { getSubscriberLimit(phoneNumber) }
                val deferredPackageName = async { getCompanyPackage() }

                deferredPackageInfo.await().run {
                    val (id, expiredDate) = deferredPackageName.await()
                    // The plan id, its uppercased name and the end date come from the company
                    // package call, as in the group fallback.
                    copy(id = id, name = id.uppercase(), expiredDate = expiredDate)
                }
            }
        }
        // The fallback result is cached too, so later calls without invalidateCache return it
        // instead of retrying the full path.
        cache.put(phoneNumber, result)
        return result
    }

    /**
     * Loads the group info first, from the cache if present, because SubscriberInfoCallback needs
     * its limits for the cap and its prefix and memberSelfUnregisterSyntax. If this throws, the
     * subscriber request is never sent.
     */
    private suspend fun getMemberPackageFullInfo(phoneNumber: String, isParent: Boolean): PackageInfo {
        val packageInfo = getGroupPackageInfo(isParent = isParent)
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getSubscriberInfo(
                phoneNumber.n84,
                SubscriberInfoCallback(continuation, packageInfo)
            )
        }
    }

    /**
     * Merges the subscriber-limit, company-limit and company-package responses into one member
     * PackageInfo, using currentInfo, the group result, as an upper bound for each limit.
     */
    class SubscriberInfoCallback(
        private val continuation: CancellableContinuation<PackageInfo>,
        private val currentInfo: PackageInfo
    ) : GetSubscriberInfoCallback {
        override fun getSubscriberInfoFail(message: String?) {
            continuation.cancel(IllegalStateException(message))
        }

        override fun getSubscriberInfoSuccess(result: SubscriberInfoZip?) {
            if (result == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }
            val subscriberTrafficLimitations =
                result.subscriber_limit.responseBody.subscriberTrafficLimitations.responseReturn

            val companyTrafficLimitations =
                result.company_limit.responseBody.companyTrafficLimitations.reponseReturn

            // The package id and end date come from this combined response, not from currentInfo.
            val companyPackageInfo = result.company_package.body.companyPackageInfo.responseReturn
            val packageName = companyPackageInfo.packageplanId
            val expiredDate = companyPackageInfo.endTime.toDate()

            // For each resource, the personal limit is the Pom limit when isPomEnabled is true,
            // else the user limit. A value of -1 falls back to the company Pom limit, and the
            // result is divided by 60 (data uses toGb) and capped at the group limit. A negative
            // group limit, such as -1 / 60, becomes positive infinity, so no cap applies. Example:
            // user limit 6000, isPomEnabled false and group limit 80 give min(100, 80) = 80.
            // poolLimit follows the same rule as in TrafficLimitationsCallback.
            continuation.resume(
                PackageInfo(
                    id = packageName,
                    name = packageName.uppercase(),
                    expiredDate = expiredDate,
                    onnetUsed = subscriberTrafficLimitations.onnetUsed / 60,
                    internalCall = PackageResource(
                        used = subscriberTrafficLimitations.ralrerioUsed / 60,
                        poolLimit = if (companyTrafficLimitations.ralrerioPomLimit.toInt() == -1)
                            companyTrafficLimitations.ralrerioPomLimit
                        else
                            (companyTrafficLimitations.ralrerioPomLimit - companyTrafficLimitations.ralrerioUsed +
                                    subscriberTrafficLimitations.ralrerioUsed) / 60,
                        limit = ((if (subscriberTrafficLimitations.isPomEnabled) subscriberTrafficLimitations.ralrerioPomLimit else subscriberTrafficLimitations.ralrerioUserLimit)
                            .takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.ralrerioPomLimit).div(60)
                            .coerceAtMost(currentInfo.internalCall.limit.toDouble().takeIf { it >= 0 } ?: Double.POSITIVE_INFINITY)
                        ),
                    externalCall = PackageResource(
                        used = subscriberTrafficLimitations.otherUsed / 60,
                        poolLimit = if (companyTrafficLimitations.otherPomLimit.toInt() == -1)
                            companyTrafficLimitations.otherPomLimit
                        else
                            (companyTrafficLimitations.otherPomLimit - companyTrafficLimitations.otherUsed +
                                    subscriberTrafficLimitations.otherUsed) / 60,
                        limit = ((if (subscriberTrafficLimitations.isPomEnabled) subscriberTrafficLimitations.otherPomLimit else subscriberTrafficLimitations.otherUserLimit)
                            .takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.otherPomLimit).div(60)
                            .coerceAtMost(currentInfo.externalCall.limit.toDouble().takeIf { it >= 0 } ?: Double.POSITIVE_INFINITY)
                    ),
                    data = PackageResource(
                        used = subscriberTrafficLimitations.dataUsed.toGb(),
                        poolLimit = if (companyTrafficLimitations.dataPomLimit.toInt() == -1)
                            companyTrafficLimitations.dataPomLimit
                        else
                            (companyTrafficLimitations.dataPomLimit - companyTrafficLimitations.dataUsed +
                                    subscriberTrafficLimitations.dataUsed).toGb(),
                        limit = ((if (subscriberTrafficLimitations.isPomEnabled) subscriberTrafficLimitations.dataPomLimit else subscriberTrafficLimitations.dataUserLimit)
                            .takeIf { it != -1.0 }
                            ?: companyTrafficLimitations.dataPomLimit)
                            .toGb()
                            .coerceAtMost(currentInfo.data.limit.toDouble().takeIf { it >= 0 } ?: Double.POSITIVE_INFINITY)
                    ),
                    prefix = currentInfo.prefix,
                    memberSelfUnregisterSyntax = currentInfo.memberSelfUnregisterSyntax
                )
            )
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Fixed key of the group entry; member entries sit in the same cache under phone numbers.
     */
    companion object {
        private const val KEY_GROUP_PACKAGE_INFO = "GROUP_PACKAGE_INFO_CACHE_KEY"
    }

    /**
     * Builds the full group PackageInfo. Unlike the other callbacks, failures and null results
     * raise LoginWithNonExistPackageException, while unauthorized still raises
     * UnauthorizedException.
     */
    class CompanyInfoCallback(private val continuation: CancellableContinuation<PackageInfo>, val isParent: Boolean) : GetCompanyInfoCallback {

        override fun getCompanyInfoSuccess(result: CompanyInfoZip?) {
            if (result == null) {
                continuation.cancel(LoginWithNonExistPackageException("Cannot get data"))
                return
            }

            val infoBody = result.company_limit.responseBody.companyTrafficLimitations.reponseReturn

            val companyPackageInfoResponseReturn = result.company_package.body.companyPackageInfo.responseReturn
            val packagePlanId = companyPackageInfoResponseReturn.packageplanId
            val startDateTimeStamp = companyPackageInfoResponseReturn.startTime.toDate()
            val endDateTimeStamp = companyPackageInfoResponseReturn.endTime.toDate()
            // Passes the plan id, the returned plan list and isParent to getPoolPackageFromPlans;
            // its result supplies the SMS and free-service fields below.
            val poolPackageInfo = getPoolPackageFromPlans(companyPackageInfoResponseReturn.packageplanId, result.package_plans.responseBody.getPackagePlansResponse.reponseReturn.responsePackagePlan, isParent)

            // smsRegister is set only when registeredType equals "sms" ignoring case, otherwise it
            // is null. The unregister, prefix and self-unregister syntaxes are copied either way.
            // Limits are the raw company Pom limits over 60, so -1 becomes about -0.017, which
            // SubscriberInfoCallback treats as no cap.
            continuation.resume(
                PackageInfo(
                    id = packagePlanId,
                    name = packagePlanId.uppercase(),
                    startDatetimeStamp = startDateTimeStamp,
                    expiredDate = endDateTimeStamp,
                    onnetUsed = infoBody.onnetUsed / 60,
                    internalCall = PackageResource(
                        used = infoBody.ralrerioUsed / 60,
                        limit = infoBody.ralrerioPomLimit / 60
                    ),
                    externalCall = PackageResource(
                        used = infoBody.otherUsed / 60,
                        limit = infoBody.otherPomLimit / 60
                    ),
                    data = PackageResource(
                        used = infoBody.dataUsed.toGb(),
                        limit = infoBody.dataPomLimit.toGb()
                    ),
                    smsRegister = if (poolPackageInfo.registeredType.lowercase() == "sms") poolPackageInfo.smsRegistrationSyntax else null,
                    smsUnregister = poolPackageInfo.smsUnregistrationSyntax,
                    prefix = poolPackageInfo.smsPrefix,
                    memberSelfUnregisterSyntax = poolPackageInfo.smsSelfUnregisteredMemberSyntax,
                    freeServices = poolPackageInfo.freeServices
                )
            )
        }

        override fun getCompanyInfoFail(message: String?) {
            // A null message becomes an empty message.
            continuation.cancel(LoginWithNonExistPackageException(message ?: ""))
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Resolves to true only when the charging status reads "ok" in any letter case.
     */
    suspend fun getCompanyStatus2(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().getCompanyStatus(CompanyStatusCallback(continuation))
        }
    }

    class CompanyStatusCallback(private val continuation: CancellableContinuation<Boolean>) : GetCompanyStatusInterface {
        override fun getCompanyStatusFail(p0: String?) {
            continuation.cancel(IllegalStateException(p0))
        }

        override fun getCompanyStatusSuccess(p0: CompanyStatusResponseEnvelope?) {
            if (p0 == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }

            // A null packagePlanStatus yields false through the safe call, the same as any text
            // other than "ok".
            continuation.resume(p0.body.companyChargingStatus.responseReturn.packagePlanStatus?.lowercase() == "ok")
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }

    /**
     * Converts the minute and GB arguments with toSeconds and toBytes, and the number with n84,
     * before sending. The cache is not touched, so cached member entries keep their old limits
     * until they are evicted.
     */
    suspend fun modifySubscriberPersonalLimit(
        phoneNumber: String,
        internalLimitInMinutes: Long,
        externalLimitInMinutes: Long,
        dataLimitInGB: Double
    ): String? {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().modifySubscriberPersonalLimit(
                phoneNumber.n84,
                internalLimitInMinutes.toSeconds(),
                externalLimitInMinutes.toSeconds(),
                dataLimitInGB.toBytes(),
                ModifyLimitCallback(continuation)
            )
        }
    }

    class ModifyLimitCallback(private val continuation: CancellableContinuation<String?>) : MultiModifySubscriberPersonalLimitInterface {
        override fun modifySubscriberPersonalLimitFail(message: String?) {
            continuation.cancel(IllegalStateException(message))
        }

        override fun modifySubscriberPersonalLimitSuccess(result: ModifySubscriberPersonalLimitZip?) {
            if (result == null) {
                continuation.cancel(IllegalStateException("Cannot get data"))
                return
            }

            // Success always resolves with null and the response content is not read; every
            // failure arrives as an exception, never as a String.
            continuation.resume(null)
        }

        override fun unauthorized() {
            continuation.cancel(UnauthorizedException())
        }

    }
}
