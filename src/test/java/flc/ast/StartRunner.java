/*
 * Prints the layout of each main-screen tab and saves an image of it, as a manual start command
 * rather than a check. For each tab index it starts the app on that tab through the shared base
 * class and takes the window's decor view. It prints that tree with print, then draws the same
 * view into a bitmap and writes it as a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.MainActivity;

/**
 * The README's start command: runs the launcher under Robolectric, follows it to the main screen
 * and prints what each tab shows; saves target/screen-<tab>.png where native graphics load.
 * Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class StartRunner extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // These names only label the output and the PNG file names; the loop index is what selects
        // the tab.
        String[] tabs = {"timetable", "schedule", "clock-in"};
        for (int tab = 0; tab < tabs.length; tab++) {
            MainActivity activity = startApp(tab);
            View root = activity.getWindow().getDecorView();
            System.out.println("== tab " + tab + ": " + tabs[tab]);
            // The tree is printed before drawing, so the text listing still appears when the PNG
            // step fails.
            print(root, "");
            try {
                // A view that was never laid out has zero width or height, and createBitmap
                // rejects that; the catch below then reports it.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File("target/screen-" + tabs[tab] + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + file.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("no PNG: " + e);
            }
        }
    }

    // Visible views with an id or a text, indented by depth.
    private static void print(View view, String indent) {
        // Returning here also skips every child, so views inside a hidden or gone parent are never
        // listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry make this lookup throw, and the raw number is
                // printed instead.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        // Newlines are flattened so each view stays on one output line.
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace("\n", " ") : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        // Child views are always visited, even when this view printed nothing, so labelled views
        // under anonymous containers still appear, two spaces deeper per level.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
