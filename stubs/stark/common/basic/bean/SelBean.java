// Stand-in for the maker's stark SelBean: a bean base carrying a selected flag.
package stark.common.basic.bean;

import java.io.Serializable;

public class SelBean implements Serializable {

    private boolean isSelected;

    public SelBean() {
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
