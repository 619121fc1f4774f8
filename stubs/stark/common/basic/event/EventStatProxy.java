// Stand-in for the maker's stark EventStatProxy: statistics and ad containers. Nothing is
// reported and no ad is placed, so both calls do nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
