// Stand-in for the GDT SDK's NativeUnifiedADData (one loaded native ad).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
