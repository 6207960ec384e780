package contract

/** The screen's height and the navigation bar's, in pixels (DisplayMetricsProvider). */
interface ScreenInfoProvider {
    val screenHeight: Int
    val navigationBarHeight: Int
}
