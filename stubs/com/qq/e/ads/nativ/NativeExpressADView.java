// Stand-in for the GDT SDK's NativeExpressADView (a rendered express ad); no ad is ever shown.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
