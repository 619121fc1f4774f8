package app.schedule;

import util.StringBuilderUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only colorRandom and the closing text go through StringBuilderUtil.appendAndBuild. The time and url
 * entries are fixed 'null' text because this class has no such fields.
 */
public final class Subject implements Serializable {
    public int subjectId;
    public String subjectName;
    public String room;
    public String teacher;
    public ArrayList weekList;
    public int start;
    public int step;
    public int day;
    public String term;
    public int colorRandom;

    @Override
    public final String toString() {
        // The string starts with "MySubject{", not "Subject{", so anything that parses this output
        // must expect that prefix.
        return StringBuilderUtil.appendAndBuild(this.colorRandom, ", url='null'}", new StringBuilder("MySubject{id=").append(this.subjectId).append(", name='").append(this.subjectName).append("', time='null', room='").append(this.room).append("', teacher='").append(this.teacher).append("', weekList=").append(this.weekList).append(", start=").append(this.start).append(", step=").append(this.step).append(", day=").append(this.day).append(", term='").append(this.term).append("', colorRandom="));
    }
}
