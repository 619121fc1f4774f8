package flc.ast.activity;

import ad.bridge.AdListenerAdapter;

import app.ads.AdHelperProvider;

import android.content.Intent;
import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher. The app's splash loader shows no ad and skips straight to the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void showSplash(FrameLayout container) {
        AdHelperProvider.INSTANCE.showSplash(this, container, "", new AdListenerAdapter(this, 0));
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
