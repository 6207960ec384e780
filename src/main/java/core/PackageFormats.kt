package core

import app.core.AppUtils
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans

/** The number in the operator's form, 84xxxxxxxxx. */
val String.n84: String get() = AppUtils.toInternationalPhone(this)

/** The operator's time (2024-05-01T00:00:00+07:00) as the date shown, dd-MM-yyyy. */
fun String.toDate(): String = AppUtils.formatDate(this)

/** Minutes to the seconds that the operator's limits take. */
fun Long.toSeconds(): Long = this * 60

/** GB to the bytes that the operator's limits take. */
fun Double.toBytes(): Long = (this * 1024.0 * 1024 * 1024).toLong()

/** The plan the company is on: the admin's group plan, or for a member the plan whose member package it is. */
fun getPoolPackageFromPlans(planId: String, plans: List<ResponsePackagePlans>, isParent: Boolean): ResponsePackagePlans =
    AppUtils.findAdminPackagePlan(planId, plans, isParent) ?: throw IllegalStateException("No plan $planId")
