/*
 * Room entity for the schedule table. Each field is a column, read and written through its paired
 * getter and setter. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One schedule entry. date is "yyyy年MM月dd", date2 "MM/dd" and time "HH:mm" of its creation,
 * color a colour resource id.
 */
@Keep
@Entity(tableName = "schedule")
public class ScheduleBean {

    /**
     * A new entry keeps 0 here, and Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String date;

    private String content;

    private int color;

    private String date2;

    private String time;

    /**
     * False for a new entry until set.
     */
    private boolean hasPunchIn;

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDate2() {
        return date2;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isHasPunchIn() {
        return hasPunchIn;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public void setHasPunchIn(boolean hasPunchIn) {
        this.hasPunchIn = hasPunchIn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
