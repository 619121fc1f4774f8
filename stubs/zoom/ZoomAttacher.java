// Stand-in for the picture selector's zoom helper: scales an ImageView through a matrix.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {
    public float maxScale = 3.0f;
    public final Matrix scaleMatrix = new Matrix();
    private final ImageView imageView;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    // The current scale of scaleMatrix
    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    // Shows the image through scaleMatrix
    public void applyMatrix() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(scaleMatrix);
    }
}
