// Stand-in for utilcode's UtilsTransActivity: the invisible activity that asks for the permissions of u.j.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ad.bridge.AdListenerAdapter;

public class UtilsTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests u.j.f_3 with request code 1
        new AdListenerAdapter(u.j, this).u(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was cancelled
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        u request = u.j;
        if (granted) {
            request.onGranted.run();
        } else {
            request.onDenied.run();
        }
        u.j = null;
        finish();
    }
}
