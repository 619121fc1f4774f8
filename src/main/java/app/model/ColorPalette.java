package app.model;

import android.content.Context;
import android.graphics.Color;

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
        int colorIndex = colors.isEmpty() ? -1 : key % colors.size();
        if (colorIndex >= 0) {
            if (colors == null) {
                colors = new ArrayList<>();
            }
            if (colorIndex < (colors == null ? 0 : colors.size())) {
                return (Integer) colors.get(colorIndex);
            }
        }
        return Color.GRAY;
    }
}
