// Stand-in for the picture selector's preview page: the adapter of its material strip.
package preview;

import androidx.recyclerview.widget.RecyclerView;

public class MaterialPreview {
    public final RecyclerView.Adapter<?> previewMaterialAdapter;

    public MaterialPreview(RecyclerView.Adapter<?> previewMaterialAdapter) {
        this.previewMaterialAdapter = previewMaterialAdapter;
    }
}
