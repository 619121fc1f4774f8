/*
 * Hosts three fragments in one container and switches between them as tabs. onCreate adds all of
 * them, wires the tab views to onClick and shows the first, and each click hides every fragment
 * except the chosen one. mFragments and mTabIds are matched by index.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.R;
import flc.ast.fragment.ClockInFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ScheduleFragment;

/**
 * The main screen: the timetable, schedule and clock-in fragments as three tabs.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Created once with the activity and reused on every switch, so a hidden fragment keeps its
     * state.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new ScheduleFragment(), new ClockInFragment()};
    private final int[] mTabIds = {R.id.tvTabHome, R.id.tvTabSchedule, R.id.tvTabClockIn};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        // commitNow attaches the fragments synchronously, so showTab's show and hide calls act on
        // fragments already added.
        transaction.commitNow();
        for (int tabId : mTabIds) {
            findViewById(tabId).setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabIds.length; i++) {
            if (v.getId() == mTabIds[i]) {
                showTab(i);
            }
        }
    }

    // Shows the fragment of tab index and hides the others; the tab's text marks the selection.
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Example: index 1 selects the schedule tab and shows only ScheduleFragment.
            findViewById(mTabIds[i]).setSelected(i == index);
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commitNow();
    }
}
