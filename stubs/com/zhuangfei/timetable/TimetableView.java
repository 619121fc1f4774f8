// Stand-in for com.zhuangfei.timetable.TimetableView (the course-table view library, not served on
// Maven Central): a plain grid of sections x 7 days built on the app's own timetable classes.
package com.zhuangfei.timetable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.model.ColorPalette;
import app.model.Schedule;
import app.schedule.Subject;
import app.timetable.CellHolder;
import app.timetable.IndexListener;
import app.timetable.ListListener;
import app.timetable.TimetableConfig;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TimetableView extends ScrollView {
    public int currentWeek = 1;
    public int displayWeek = 1;
    // Rows shown, and one "HH:mm\nHH:mm" text per row for the time column.
    public int sections = 10;
    public String[] times = TimetableConfig.periodTimes;
    // Maps Subject.colorRandom to the cell colour.
    public ColorPalette palette = new ColorPalette();
    public IndexListener indexListener;
    public ListListener listListener;
    private final List<Schedule> schedules = new ArrayList<>();
    // Nothing in the app listens for week changes.
    private final WeekChangeListener weekChangeListener = (curWeek, toWeek) -> { };

    public interface WeekChangeListener {
        void onWeekChanged(int curWeek, int toWeek);
    }

    public TimetableView(Context context) {
        super(context);
    }

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekChangeListener getWeekChangeListener() {
        return weekChangeListener;
    }

    // Shows the given week and makes it the current one.
    public void changeWeek(int week) {
        currentWeek = week;
        displayWeek = week;
        g();
    }

    // Takes the app's subjects; each becomes a Schedule whose extras_id is the subject's id.
    public void h(List<?> list) {
        schedules.clear();
        for (Object item : list) {
            // Each item is cast to the app's own Subject class, which a published library view
            // cannot depend on, so in this stub a list holding any other element type throws
            // ClassCastException here.
            Subject subject = (Subject) item;
            Schedule schedule = new Schedule();
            schedule.name = subject.subjectName;
            schedule.room = subject.room;
            schedule.teacher = subject.teacher;
            schedule.weekList = subject.weekList;
            schedule.start = subject.start;
            schedule.step = subject.step;
            schedule.day = subject.day;
            schedule.colorRandom = subject.colorRandom;
            schedule.extras = new HashMap<>();
            schedule.extras.put("extras_id", subject.subjectId);
            schedules.add(schedule);
        }
        Collections.sort(schedules);
    }

    // Redraws the grid for displayWeek.
    public void g() {
        removeAllViews();
        LinearLayout table = new LinearLayout(getContext());
        table.setOrientation(LinearLayout.VERTICAL);
        int rowHeight = dp(56);
        LinearLayout header = new LinearLayout(getContext());
        header.addView(label(String.valueOf(displayWeek), Color.DKGRAY), new LinearLayout.LayoutParams(dp(40), dp(32)));
        String[] weekdays = new DateFormatSymbols(Locale.CHINA).getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            // Monday first: Calendar's Sunday is index 1.
            header.addView(label(weekdays[day % 7 + 1], Color.DKGRAY), new LinearLayout.LayoutParams(0, dp(32), 1));
        }
        table.addView(header);
        LinearLayout grid = new LinearLayout(getContext());
        LinearLayout timeColumn = new LinearLayout(getContext());
        timeColumn.setOrientation(LinearLayout.VERTICAL);
        for (int section = 1; section <= sections; section++) {
            String time = section <= times.length ? "\n" + times[section - 1] : "";
            timeColumn.addView(label(section + time, Color.DKGRAY), new LinearLayout.LayoutParams(dp(40), rowHeight));
        }
        grid.addView(timeColumn);
        for (int day = 1; day <= 7; day++) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            int section = 1;
            while (section <= sections) {
                CellHolder cell = new CellHolder();
                cell.row = section;
                cell.column = day;
                cell.container = column;
                ArrayList<Schedule> inCell = schedulesAt(day, section);
                TextView view;
                if (inCell.isEmpty()) {
                    cell.height = 1;
                    view = label("", Color.DKGRAY);
                    final int dayIndex = day - 1, row = section;
                    view.setOnClickListener(v -> {
                        if (indexListener != null) {
                            indexListener.onSelected(dayIndex, row);
                        }
                    });
                } else {
                    Schedule first = inCell.get(0);
                    cell.height = Math.min(first.step, sections - section + 1);
                    cell.color = palette.getColor(first.colorRandom);
                    String room = first.room == null || first.room.isEmpty() ? "" : "\n@" + first.room;
                    view = label(first.name + room, Color.WHITE);
                    view.setBackgroundColor(cell.color);
                    view.setOnClickListener(v -> {
                        if (listListener != null) {
                            listListener.onListUpdated(inCell);
                        }
                    });
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight * cell.height);
                params.setMargins(1, 1, 1, 1);
                column.addView(view, params);
                section += cell.height;
            }
            grid.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        table.addView(grid);
        addView(table);
    }

    // The shown week's schedules on that day that start at or run through that section.
    private ArrayList<Schedule> schedulesAt(int day, int section) {
        ArrayList<Schedule> result = new ArrayList<>();
        for (Schedule schedule : schedules) {
            if (schedule.day == day && schedule.weekList != null && schedule.weekList.contains(displayWeek)
                    && schedule.start <= section && section < schedule.start + schedule.step) {
                result.add(schedule);
            }
        }
        return result;
    }

    private TextView label(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
