/*
 * Holds the fixed daily period times shared as a static array, together with per-instance current
 * week, day and period values.
 */
package app.timetable;

public final class TimetableConfig {
    /**
     * Twelve entries, each a start time and an end time separated by a newline, so each one
     * renders as a two-line label.
     */
    public static String[] periodTimes = {
            "08:00\n08:45",//大节开始 | 结束时间
            "08:55\n09:40",
            "09:50\n10:35",
            "10:45\n11:30",
            "14:00\n14:45",
            "14:55\n15:40",
            "15:50\n16:35",
            "16:45\n17:30",
            "19:30\n20:15",
            "20:25\n21:10",
            "21:20\n22:05",
            "22:15\n23:00",
    };
    public int currentWeek;
    public int currentDay;
    public int currentPeriod;

}
