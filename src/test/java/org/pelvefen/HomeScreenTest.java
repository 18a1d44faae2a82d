/*
 * Exercises the launcher's home list against WordPressStandIn: what a row shows, how a post's age
 * is abbreviated and which image URL an item asks for. It also covers paging on scroll, the
 * intents a row starts and the message shown when the site cannot be reached. Each test builds
 * MainActivity through open, after choosing whether the server is up.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;

import java.io.IOException;

import org.apmem.tools.layouts.FlowLayout;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.MainActivity;
import org.pelvefen.ui.activity.PostActivity;
import org.pelvefen.ui.layout.PostListItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private MainActivity home;
    private ListView list;

    private void open() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = home.findViewById(R.id.repo_home_list);
    }

    /**
     * Starts the server, opens the home screen and waits for the first page, so that rows exist.
     */
    private View firstRow() throws IOException {
        Site.up();
        open();
        Site.await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void launcherListsTheFirstPageOfPostsAsItems() throws IOException {
        View row = firstRow();
        assertEquals(10, list.getCount());
        // The date text may still be empty when the row first appears, so the test waits for it.
        Site.await(() -> Site.text(row, R.id.post_date).length() > 0);
        assertEquals("Lo que dejó el año", Site.text(row, R.id.post_title));
        assertEquals("Bruno Díaz", Site.text(row, R.id.author_mini_name));
        // The age is a whole number plus one unit suffix, for example 3d or 7min.
        assertTrue(Site.text(row, R.id.post_date).matches("\\d+(a|m|d|h|min|s)"));
        FlowLayout categories = row.findViewById(R.id.categories_flow_layout);
        assertEquals(1, categories.getChildCount());
        assertEquals("Opinión", Site.text(categories.getChildAt(0), R.id.category_name));
    }

    @Test
    public void ageShowsTheLargestWholeUnit() {
        open();
        PostListItem item = new PostListItem(home);
        // Each pair is an age and its expected label. 45 days reads 1m and 400 days reads 1a, so
        // the largest whole unit wins and the remainder is dropped.
        Object[][] cases = {
            {Period.days(45), "1m"}, {Period.days(400), "1a"}, {Period.days(3), "3d"},
            {Period.hours(5), "5h"}, {Period.minutes(7), "7min"}, {Period.seconds(20), "20s"}};
        for (Object[] age : cases) {
            item.setPost(Site.post(DateTime.now().minus((Period) age[0]).toString("yyyy-MM-dd'T'HH:mm:ss"), null));
            Site.await(() -> Site.text(item, R.id.post_date).equals(age[1]));
        }
    }

    @Test
    public void itemImageIsTheFullSizeElseTheFileElseTheUploadsFolder() throws IOException {
        Site.down();
        open();
        // The list stays empty, so only the item asks the stand-in for images.
        Site.await(() -> Site.snackbar(home) != null);
        Site.up();
        PostListItem item = new PostListItem(home);
        for (String[] rule : Site.IMAGE_RULE) {
            // Clearing the recorded requests before each rule keeps an earlier rule's path from
            // satisfying the next wait.
            Site.forget();
            item.setPost(Site.post("2026-12-01T10:00:00", rule[0]));
            Site.await(() -> Site.requested(rule[1]));
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheSiteHasNoMore() throws IOException {
        firstRow();
        // Selecting the last of the ten rows triggers page 2, which holds a single post, making
        // eleven.
        list.setSelection(9);
        Site.await(() -> list.getCount() == 11);
        list.setSelection(10);
        Site.await(() -> Site.requested("page=3"));
        // Page 3 was already asked for and refused. After forgetting, scrolling to the end again
        // must not ask a second time, and the list must stay at eleven.
        Site.forget();
        list.setSelection(0);
        list.setSelection(10);
        // Runs the looper once, so any request the scroll would send has been sent.
        Site.await(() -> true);
        assertFalse(Site.requested("page=3"));
        assertEquals(11, list.getCount());
    }

    @Test
    public void itemOpensItsPostItsAuthorAndTheShareChooser() throws IOException {
        View row = firstRow();
        Site.tap(row);
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("lo-que-dejo-el-ano", new Gson().fromJson(post.getStringExtra("post"), Post.class).getSlug());
        // With a default of true, this passes only if the extra is present and false, so a post
        // opened from home still allows an author tap.
        assertFalse(post.getBooleanExtra("max_depth", true));

        Site.tap(row.findViewById(R.id.author_mini_layout));
        Intent author = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(post.getStringExtra("post"), author.getStringExtra("post"));

        Site.tap(row.findViewById(R.id.share_main_button));
        // The shared text is the post's link, built from the base and the post's date path.
        assertEquals(Site.BASE + "2026/12/15/lo-que-dejo-el-ano/", Site.shared(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void anUnreachableSiteShowsAMessage() {
        Site.down();
        open();
        Site.await(() -> Site.snackbar(home) != null);
        assertEquals(home.getString(R.string.connection_error), Site.snackbar(home).toString());
    }
}
