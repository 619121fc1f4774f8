package app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class ColorPalette {
    public ArrayList colors;
    public HashMap colorMap;
    public int index;
    public Context context;

    /**
     * A negative key uses its absolute value, and the index wraps by list size. Example: with 5
     * colors, keys 7 and -7 both give index 2. An empty palette gives gray.
     */
    public final int getColor(int key) {
        if (key < 0) {
            return getColor(-key);
        }
        if (colors == null) {
            colors = new ArrayList<>();
        }
        ArrayList arrayList = colors;
        int indexTemp = arrayList.isEmpty() ? -1 : key % arrayList.size();
        if (indexTemp >= 0) {
            if (colors == null) {
                colors = new ArrayList<>();
            }
            final ArrayList arrayList2 = colors;
            if (indexTemp < (arrayList2 == null ? 0 : arrayList2.size())) {
                return (Integer) colors.get(indexTemp);
            }
        }
        // gray
        return -7829368;
    }
}
