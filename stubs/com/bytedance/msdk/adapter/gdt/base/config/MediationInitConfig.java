// Stand-in for the GroMore GDT adapter's MediationInitConfig: carries the init callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import gdt.AdCallback;

public class MediationInitConfig {
    private final AdCallback initCallback;

    public MediationInitConfig(AdCallback initCallback) {
        this.initCallback = initCallback;
    }

    public AdCallback getInitCallback() {
        return initCallback;
    }
}
