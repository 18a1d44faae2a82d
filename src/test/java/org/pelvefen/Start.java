package org.pelvefen;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.pelvefen.ui.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app's launcher in Robolectric against the WordPress stand-in and
 * prints the home screen, scrolling page after page. -Dsite=off leaves the stand-in stopped.
 * Run: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        if (!"off".equals(System.getProperty("site"))) {
            Site.up();
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = home.findViewById(R.id.repo_home_list);
        System.out.println("== " + home.getSupportActionBar().getTitle());
        Site.await(() -> list.getCount() > 0 || Site.snackbar(home) != null);
        int shown = 0;
        while (shown < list.getCount()) {
            for (; shown < list.getCount(); shown++) {
                View row = list.getAdapter().getView(shown, null, list);
                TextView date = row.findViewById(R.id.post_date);
                Site.await(() -> date.length() > 0);
                System.out.println((shown + 1) + ". " + text(row, R.id.post_title) + " | "
                        + text(row, R.id.author_mini_name) + " | " + date.getText() + " | "
                        + categories(row.findViewById(R.id.categories_flow_layout)));
            }
            System.out.println("-- scrolled to the end");
            list.setSelection(list.getCount() - 1);
            int before = shown;
            long until = System.currentTimeMillis() + 3000;
            Site.await(() -> list.getCount() > before || System.currentTimeMillis() > until);
        }
        if (Site.snackbar(home) != null) {
            System.out.println("message: " + Site.snackbar(home));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String categories(FlowLayout flow) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            names.append(i > 0 ? ", " : "").append(text(flow.getChildAt(i), R.id.category_name));
        }
        return names.toString();
    }

    /** exec:java hands the class to JUnit so Robolectric's sandbox is set up. */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("FAIL: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
