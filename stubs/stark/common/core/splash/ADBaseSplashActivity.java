// Stand-in for the maker's stark splash base activity: gives the app a container to show its
// splash in, and the app opens its main screen from goToMainActivity.
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public abstract class ADBaseSplashActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        showSplash(container);
    }

    // The app asks its splash loader here.
    protected abstract void showSplash(FrameLayout container);

    // The app opens its main screen here.
    public abstract void goToMainActivity();
}
