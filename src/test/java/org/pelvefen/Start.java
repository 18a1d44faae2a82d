/*
 * A runnable walkthrough rather than a check. main hands the class to JUnit so Robolectric builds
 * its sandbox, and start then opens the home screen, prints each row and keeps scrolling to the
 * end until a wait brings no new rows. With the open property it follows one post to its screen,
 * its author's list and one post deeper, printing what each shows. Failures are printed with their
 * traces and set the exit code.
 */
package org.pelvefen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.MainActivity;
import org.pelvefen.ui.activity.PostActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app's launcher in Robolectric against the WordPress stand-in and
 * prints the home screen, scrolling page after page. -Dsite=off leaves the stand-in stopped;
 * -Dopen=N then taps the N-th post and prints its screen, its share and its author's page.
 * Run: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Any value other than off, including none, starts the server; off lets the run show the
        // unreachable-site message.
        if (!"off".equals(System.getProperty("site"))) {
            Site.up();
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = home.findViewById(R.id.repo_home_list);
        System.out.println("== " + home.getSupportActionBar().getTitle());
        // Waits for either the first page or the error snackbar, so the loop below sees zero rows
        // when the site is down.
        Site.await(() -> list.getCount() > 0 || Site.snackbar(home) != null);
        int shown = 0;
        // shown counts the rows already printed. The loop ends when a scroll adds no rows.
        while (shown < list.getCount()) {
            for (; shown < list.getCount(); shown++) {
                // Asks the adapter for a fresh view of each position, since the list holds child
                // views only for the rows it has laid out.
                View row = list.getAdapter().getView(shown, null, list);
                TextView date = row.findViewById(R.id.post_date);
                // The date is filled in asynchronously, so each row waits for it.
                Site.await(() -> date.length() > 0);
                System.out.println((shown + 1) + ". " + Site.text(row, R.id.post_title) + " | "
                        + Site.text(row, R.id.author_mini_name) + " | " + date.getText() + " | "
                        + categories(row.findViewById(R.id.categories_flow_layout)));
            }
            System.out.println("-- scrolled to the end");
            list.setSelection(list.getCount() - 1);
            int before = shown;
            long until = System.currentTimeMillis() + 3000;
            // The three-second cutoff sits inside the condition, so await returns instead of
            // failing at its own ten-second limit when no next page comes.
            Site.await(() -> list.getCount() > before || System.currentTimeMillis() > until);
        }
        if (Site.snackbar(home) != null) {
            System.out.println("message: " + Site.snackbar(home));
        }
        if (System.getProperty("open") != null) {
            // open is one-based: -Dopen=1 taps position 0, and a non-number throws
            // NumberFormatException.
            View row = list.getAdapter().getView(Integer.parseInt(System.getProperty("open")) - 1, null, list);
            Site.tap(row);
            PostActivity post = showPost(shadowOf(home).getNextStartedActivity());
            Site.tap(post.findViewById(R.id.author_mini_layout));
            // Built from the intent the post screen started when its author was tapped.
            AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class,
                    shadowOf(post).getNextStartedActivity()).setup().get();
            ListView posts = author.findViewById(R.id.repo_home_list);
            Site.await(() -> posts.getCount() > 0);
            System.out.println("== author: " + Site.text(author, R.id.author_name) + " | "
                    + Site.text(author, R.id.author_description));
            for (int i = 0; i < posts.getCount(); i++) {
                View item = posts.getAdapter().getView(i, null, posts);
                System.out.println("  " + Site.text(item, R.id.post_title) + " | " + Site.text(item, R.id.author_mini_name));
            }
            Site.tap(posts.getAdapter().getView(0, null, posts));
            // The author tap printed next shows whether this deeper screen still starts anything.
            PostActivity deeper = showPost(shadowOf(author).getNextStartedActivity());
            Site.tap(deeper.findViewById(R.id.author_mini_layout));
            System.out.println("author tap there opens: " + shadowOf(deeper).getNextStartedActivity());
            shadowOf(deeper).clickMenuItem(android.R.id.home);
            System.out.println("up finishes it: " + deeper.isFinishing());
        }
    }

    /**
     * Builds the post screen from the intent and prints its fields, the body of the loaded HTML,
     * both ad slots and the shared link. It returns the screen for further taps.
     */
    private static PostActivity showPost(Intent intent) {
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        System.out.println("== post (max_depth " + intent.getBooleanExtra("max_depth", false) + "): "
                + Site.text(post, R.id.post_title) + " | " + Site.text(post, R.id.post_date) + " | "
                + Site.text(post, R.id.author_mini_name) + " | "
                + categories(post.findViewById(R.id.categories_flow_layout)));
        System.out.println("  excerpt: " + Site.text(post, R.id.post_excrept).trim());
        System.out.println("  text: " + shadowOf((WebView) post.findViewById(R.id.post_text))
                .getLastLoadDataWithBaseURL().data.replaceAll(".*<body>|</body>.*", ""));
        System.out.println("  ads: " + Site.text(post, R.id.adView) + ", " + Site.text(post, R.id.adView2));
        // Reading the chooser here consumes it, so the caller's next getNextStartedActivity sees
        // only what later taps start.
        Site.tap(post.findViewById(R.id.share_fab));
        System.out.println("  share: " + Site.shared(shadowOf(post).getNextStartedActivity()));
        return post;
    }

    /**
     * Joins the shown category names with commas, for example Opinión, Noticias.
     */
    private static String categories(FlowLayout flow) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            names.append(i > 0 ? ", " : "").append(Site.text(flow.getChildAt(i), R.id.category_name));
        }
        return names.toString();
    }

    /** exec:java hands the class to JUnit so Robolectric's sandbox is set up. */
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("FAIL: " + f.getTrace()));
        // The exit status is 0 only when every test passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
