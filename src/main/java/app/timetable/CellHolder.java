/*
 * Describes one timetable grid cell: its row and column, measured size, color and the layout that
 * holds its views.
 */
package app.timetable;

import android.widget.LinearLayout;

//单个格子信息
public final class CellHolder {
    public int row;                           //行
    public int column;                        //列
    public int height;                        //当前格子实际高度
    public int width;                         //当前格子实际宽度
    public int color;                         //颜色
    public LinearLayout container;            //容器
}
