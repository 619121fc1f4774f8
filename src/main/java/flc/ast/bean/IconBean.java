package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One icon cell: a drawable resource id and its name.
 */
public class IconBean extends SelBean {
    private int icon;
    private String name;

    public IconBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
