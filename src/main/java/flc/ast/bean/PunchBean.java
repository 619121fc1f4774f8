package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "punch", ignoredColumns = {"isSelected"})
public class PunchBean extends SelBean {

    // With autoGenerate, Room treats an int id of 0 as unset on insert and assigns a new key.
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private int icon;

    private int color;

    private String iconName;

    // Part of equals and hashCode, so changing it on an object held as a HashSet element or
    // HashMap key breaks lookup.
    private String executionTime;

    private int punchInCount;

    private String endTime;

    // Like endTime and date, stored as free text; no format or order between them is checked here.
    private String startTime;

    private String date;

    private String recordContent;

    private String recordPath;

    private boolean hasPunch;

    // Equality and the hash look only at name, icon, color, iconName and executionTime. Rows that
    // differ only in id, date, times or punch state still compare equal. getClass() keeps
    // subclasses from ever matching.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PunchBean punchBean = (PunchBean) o;
        // Example: two beans named Read with icon 3, color 5 and the same iconName and
        // executionTime are equal even with ids 1 and 2.
        return icon == punchBean.icon
            && color == punchBean.color
            && Objects.equals(name, punchBean.name)
            && Objects.equals(iconName, punchBean.iconName)
            && Objects.equals(executionTime, punchBean.executionTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields, so equal beans share a hash; null strings are allowed.
        return Objects.hash(name, icon, color, iconName, executionTime);
    }

    public int getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExecutionTime() {
        return executionTime;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPunchInCount() {
        return punchInCount;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isHasPunch() {
        return hasPunch;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecutionTime(String executionTime) {
        this.executionTime = executionTime;
    }

    public void setHasPunch(boolean hasPunch) {
        this.hasPunch = hasPunch;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunchInCount(int punchInCount) {
        this.punchInCount = punchInCount;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
