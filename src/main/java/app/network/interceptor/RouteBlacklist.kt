/*
 * Records OkHttp routes marked as failed. Every method synchronizes on the instance, and
 * re-blocking or unblocking an absent route changes nothing.
 */
package app.network.interceptor

import okhttp3.Route

class RouteBlacklist {
    private val blockedRoutes = LinkedHashSet<Route>()

    @Synchronized
    fun unblockRoute(route: Route) {
        blockedRoutes.remove(route)
    }

    @Synchronized
    fun blockRoute(failedRoute: Route) {
        blockedRoutes.add(failedRoute)
    }

    @Synchronized
    fun isBlocked(route: Route): Boolean {
        return blockedRoutes.contains(route)
    }
}
