// Stand-in for the GDT adapter's error type: an AdError handed to the mediation SDK (key 50006).
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
