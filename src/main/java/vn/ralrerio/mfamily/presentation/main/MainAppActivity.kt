package vn.ralrerio.mfamily.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network2.RemoteApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.repository.GroupDataRepository
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.RemoteConfigRepository
import vn.ralrerio.mfamily.data.service.RatingService

/**
 * The main screen: a nav host whose graph (main_navigation) starts at [MainFragment], the tabs.
 * Fields are set by the component through [MainAppActivityMembersInjector].
 */
@AndroidEntryPoint
class MainAppActivity : MainAppActivityBase() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var groupDataRepository: GroupDataRepository

    @Inject
    lateinit var loggingManager: LoggingManager

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var ratingService: RatingService

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var settingManager: SettingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_app)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MainAppActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        /** A notification (device removed) opened the app: show the main screen, as the splash does. */
        fun handleAppInfo(activity: Activity) {
            start(activity)
        }
    }
}
