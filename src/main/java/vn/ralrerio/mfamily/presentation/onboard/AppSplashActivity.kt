/*
 * Splash screen that picks the next screen at startup, either from a notification payload in the
 * launching intent or from onboarding and login state. onCreate registers the token listener and
 * sets the layout. It then tries the notification path, passing handleAppSplash as the fallback
 * for cases that path does not fully handle. handleAppSplash chooses a destination at once, then
 * starts it and finishes the splash after a two-second delay. Coroutines here use
 * SplashExceptionHandler, which logs failures rather than rethrowing them.
 */
package vn.ralrerio.mfamily.presentation.onboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LottieOverlayBinding
import javax.inject.Inject
import app.model.NotificationModel
import app.network.JsonSerializer
import app.network2.RemoteApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.SettingManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.data.dto.MarkOpenMarketingNotiRequest
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.model.InAppNotificationType
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.presentation.service.TrackingService

@AndroidEntryPoint
class AppSplashActivity : SplashActivityBase() {

    @Inject
    lateinit var serializer: JsonSerializer

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var apiService: RemoteApi

    private lateinit var binding: LottieOverlayBinding
    /**
     * It is keyed with the CoroutineExceptionHandler companion key, which is the slot where launch
     * looks for an exception handler in its context.
     */
    private val exceptionHandler = SplashExceptionHandler(CoroutineExceptionHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginRepository.registerTokenListener()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_splash)
        handleIntentFromNotification { handleAppSplash() }
    }

    private fun handleIntentFromNotification(fallback: () -> Unit) {
        // Missing extras or a missing "payload" string both give null and lead to the fallback.
        val notification = intent.extras?.getString("payload")?.let {
            serializer.fromJson(it, NotificationModel::class.java)
        }
        if (notification == null) {
            fallback()
            return
        }
        when (notification.type) {
            // This branch starts MainAppActivity directly and does not call fallback, so it
            // schedules no delayed navigation or finish.
            InAppNotificationType.DEVICE_REMOVED.identity ->  MainAppActivity.start(this)
            InAppNotificationType.MARKETING.identity -> {
                notification.marketingId?.toLong()?.let { marketingId ->
                    lifecycleScope.launch(exceptionHandler) {
                        val query = MarkOpenMarketingNotiRequest(marketingId = marketingId)
                        apiService.markNotificationOpened(request = query)
                    }
                }
                fallback()
            }
            else -> fallback()
        }
    }

    private fun handleAppSplash() {
        // The checks run in order, onboarding first. For example, if onboarding is not needed and
        // the profile is complete, the destination is MainAppActivity.
        val nextAction = if (settingManager.shouldShowOnboarding()) {
            Intent(this, OnboardingActivity::class.java)
        } else if (loginRepository.checkProfileCompleted()) {
            Intent(this, MainAppActivity::class.java)
        } else {
            // Tracking is stopped only on the path that sends the user to authentication.
            TrackingService.stopTracking(this)
            Intent(this, AuthenticationActivity::class.java)
        }
        lifecycleScope.launch(exceptionHandler) {
            // The delay keeps the splash visible for two seconds; because it runs in
            // lifecycleScope, destroying the activity earlier cancels the navigation.
            delay(2000L)
            startActivity(nextAction)
            finish()
        }
    }

    class SplashExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * The handler only logs, so the failed coroutine ends without the exception being
         * rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("AppSplashActivity", "coroutineExceptionHandler: ", exception)
        }
    }
}
