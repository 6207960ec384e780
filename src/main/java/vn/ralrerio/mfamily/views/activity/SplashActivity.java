/*
 * First screen of the app. It shows the version, then sends the user to onboarding, the main
 * screen or authentication, and finishes itself so back does not return to it. The choice depends
 * on settingManager and loginRepository, which must be set before initView runs because both are
 * dereferenced there. When LaunchChecker reports the launch as blocked, initView returns before
 * any routing or finish.
 */
package vn.ralrerio.mfamily.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import app.security.LaunchChecker;

import app.network.StartupGuard;

import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity;
import vn.ralrerio.mfamily.presentation.main.MainAppActivity;
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivity;

import settings.SettingManager;

import util.ErrorLogger;

public class SplashActivity extends ComponentBaseActivity {

    @BindView(R.id.txtVersionName)
    TextView version;

    SettingManager settingManager;
    StartupGuard startupGuard;
    private SplashActivity self;
    private boolean launchedFromView;
    LoginRepository loginRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (LaunchChecker.Companion.isBlocked(this, startupGuard)) return;
        self = this;
        ErrorLogger.logError("2.7.1");
        version.setText(getString(R.string.app_version, "2.7.1"));
        String action = getIntent().getAction();
        // Only an ACTION_VIEW intent sets launchedFromView; a null action leaves it false.
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            launchedFromView = true;
        }
        // Onboarding takes priority. Otherwise a completed profile goes to the main screen, and
        // every other case goes to authentication.
        if (settingManager.shouldShowOnboarding()) {
            startActivity(new Intent(self, OnboardingActivity.class));
        } else if (loginRepository.checkProfileCompleted()) {
            startActivity(new Intent(self, MainAppActivity.class));
        } else {
            startActivity(new Intent(self, AuthenticationActivity.class));
        }
        finish();
    }
}
