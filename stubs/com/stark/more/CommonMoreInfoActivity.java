// Stand-in for the maker's "more info" screen (only its back handling is used).
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
