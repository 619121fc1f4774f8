// Stand-in for the mediation SDK's GDT network initializer: holds its init config.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class AdnInitializer {
    public MediationInitConfig initConfig;
}
