package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One colour cell. color is a colour resource id or an ARGB value, as the list that builds it
 * decides.
 */
public class ColorBean extends SelBean {
    private int color;

    public ColorBean(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
