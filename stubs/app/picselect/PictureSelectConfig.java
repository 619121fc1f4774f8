// Stand-in for the picture selector's configuration: mode, limit and the listener that gets the pick.
package app.picselect;

import ad.bridge.AdListenerAdapter;

public class PictureSelectConfig {
    public static PictureSelectConfig instance;
    public int mode;
    public int maxCount;
    // onResult gets a List of SelectMediaEntity
    public AdListenerAdapter listener;

    public PictureSelectConfig(int mode) {
        this.mode = mode;
    }
}
