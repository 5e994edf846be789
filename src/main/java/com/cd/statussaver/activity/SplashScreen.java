package com.cd.statussaver.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.cd.statussaver.util.AppUtils;
import com.cd.statussaver.util.LanguagePrefs;
import com.viddown.download.allvideodownloader.R;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {

    SplashScreen activity;
    Context context;
    LanguagePrefs settings;
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 101;
    AppUpdateManager updateManager;

    /**
     * The main screen starts one second after this call and the splash closes, so back from the
     * main screen leaves the app. Each call posts its own Runnable, so two calls start
     * MainActivity twice.
     */
    public void openMainActivity() {
        Handler handler = new Handler();
        handler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            },
            1000);
    }

    /**
     * An empty stored language falls back to "en", which keeps Locale from being built with an
     * empty tag.
     */
    public void setLocale(String lang) {
        if (lang.equals("")) {
            lang = "en";
        }
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // This changes only this activity's resources. Screens started later read their own
        // configuration.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    // In-app update check
    public void checkForAppUpdate() {
        try {
            Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(
                new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo appUpdateInfo) {
                        // Only an available update (2) that allows the immediate type (1) starts
                        // the flow. Every other result goes straight on to the main screen, so the
                        // splash never waits on a check that does not apply.
                        if (appUpdateInfo.updateAvailability() == 2
                            && appUpdateInfo.isUpdateTypeAllowed(1)) {
                            try {
                                // Nothing opens the main screen on this path. The result arrives
                                // in onActivityResult under IMMEDIATE_APP_UPDATE_REQ_CODE, and
                                // that callback moves on. A flow that cannot start moves on here.
                                updateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, IMMEDIATE_APP_UPDATE_REQ_CODE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                                openMainActivity();
                            }
                        } else {
                            openMainActivity();
                        }
                    }
                });
            // If the check itself fails, the app still proceeds to the main screen.
            appUpdateInfoTask.addOnFailureListener(
                e -> {
                    e.printStackTrace();
                    openMainActivity();
                });
        } catch (Exception e) {
            e.printStackTrace();
            openMainActivity();
        }
    }

    // In-app update result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are ignored here. Only the three listed result codes
        // continue to the main screen, and any other code stays on the splash.
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            switch (resultCode) {
                case RESULT_CANCELED:
                    Log.e("Update", "Update flow failed! Result code: " + resultCode);
                    openMainActivity();
                    break;
                case RESULT_OK:
                    Log.e("Update", "Update Success " + resultCode);
                    openMainActivity();
                    break;

                case 1:
                    Log.e("Update", "In App Update Failed! Result code: " + resultCode);
                    openMainActivity();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        activity = this;
        context = this;
        updateManager = AppUpdateManagerFactory.create(SplashScreen.this);
        settings = new LanguagePrefs(activity);

        // The update check runs only on API 21 and newer; older devices go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkForAppUpdate();
        } else {
            openMainActivity();
        }

        // The locale is applied after setContentView, so the splash layout has already been
        // inflated with the previous locale.
        setLocale(settings.getLanguage());

        AppUtils.initialize(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        settings = new LanguagePrefs(this);

        // Check the update state again when returning to this screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(
                    new OnSuccessListener<AppUpdateInfo>() {
                        @Override
                        public void onSuccess(AppUpdateInfo appUpdateInfo) {
                            // A state of 3 when the user returns resumes the update flow under the
                            // same request code, so its result is handled in onActivityResult.
                            if (appUpdateInfo.updateAvailability() == 3) {
                                try {
                                    updateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, IMMEDIATE_APP_UPDATE_REQ_CODE);
                                } catch (IntentSender.SendIntentException e) {
                                    Log.e("Update", e.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
