// Stand-in for the maker's stark RoundImageView: a plain ImageView (corners are not rounded).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
