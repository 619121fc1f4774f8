// Stand-in for the GroMore GDT adapter's MediationBaseAdBridge: an ad reported to the mediation SDK.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A;

import gdt.AdCallback;

public class MediationBaseAdBridge {
    // The mediation ad's callback; null until the mediation SDK sets one
    public AdCallback mGMAd;
    // The price reported for this ad
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    // Hands one event code to mGMAd, if set
    protected void notifyGMAd(int code) {
        if (mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            A.i(code, event, -99999987, -99999985, Void.class);
            mGMAd.apply(event);
        }
    }
}
