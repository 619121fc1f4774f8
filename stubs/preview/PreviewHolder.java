// Stand-in for the picture selector's preview holder: its page and the items it previews.
package preview;

import java.util.List;

public class PreviewHolder {
    public final MaterialPreview owner;
    public final List<?> items;

    public PreviewHolder(MaterialPreview owner, List<?> items) {
        this.owner = owner;
        this.items = items;
    }
}
