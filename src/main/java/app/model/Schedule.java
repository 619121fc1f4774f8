/*
 * Holds one course entry of the timetable: name, room, teacher, weeks, day, its starting period
 * and period span, a color value and extra data. It is serializable, and it sorts by starting
 * period alone.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class Schedule implements Serializable, Comparable {
    public String name;        //课程名
    public String room;        //地点
    public String teacher;     //课程老师
    public ArrayList weekList;      //上课星期
    public int start;          //开始节点
    public int step;           //跨几节课
    public int day;           //第几天
    public int colorRandom;    //颜色
    public HashMap extras; //附加信息

    //按开始节点 排序 - 开始节点小的 ,排在前
    @Override
    public final int compareTo(Object another) {
        // Only start is compared, so entries on different days with equal start compare as 0.
        // Example: start 3 against 5 gives -1. Passing a non-Schedule throws ClassCastException.
        return start < ((Schedule) another).start ? -1 : (start == ((Schedule) another).start ? 0 : 1);
    }

    @Override
    public final String toString() {
        return "Schedule{"
                + "name='"
                + name
                + '\''
                + ", room='"
                + room
                + '\''
                + ", teacher='"
                + teacher
                + '\''
                + ", weekList="
                + weekList
                + ", start="
                + start
                + ", step="
                + step
                + ", day="
                + day
                + ", colorRandom="
                + colorRandom
                + ", extras="
                + extras
                + '}';
    }
}
