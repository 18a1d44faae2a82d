/*
 * Drives the author screen against WordPressStandIn. The screen opens with the author of a post
 * fetched by slug, shows their name and description and lists only their posts. Posts opened from
 * it are marked max depth, so a further author tap goes nowhere.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.PostActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorScreenTest {

    private AuthorActivity screen;
    private ListView list;

    @Before
    public void setUp() throws IOException {
        Site.up();
        // The screen takes its author from the serialised post in the intent, here the post with
        // slug final-del-torneo.
        screen = Robolectric.buildActivity(AuthorActivity.class,
                Site.intent(AuthorActivity.class, Site.post("final-del-torneo"))).setup().get();
        list = screen.findViewById(R.id.repo_home_list);
    }

    @Test
    public void showsTheAuthorAndOnlyTheirPosts() {
        assertEquals("Bruno Díaz", Site.text(screen, R.id.author_name));
        assertEquals("Escribe de deportes y de opinión.", Site.text(screen, R.id.author_description));
        // Seven is the number of posts the server holds for author id 2; the wait is needed
        // because pages arrive asynchronously.
        Site.await(() -> list.getCount() == 7);
        for (int i = 0; i < list.getCount(); i++) {
            assertEquals(2, ((Post) list.getItemAtPosition(i)).getEmbedded().getAuthor().get(0).getId());
        }
    }

    @Test
    public void aListedPostOpensAtMaxDepthWhereTheAuthorTapOpensNothing() {
        Site.await(() -> list.getChildCount() > 0);
        Site.tap(list.getChildAt(0).findViewById(R.id.author_mini_layout));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("max_depth", false));

        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        Site.tap(post.findViewById(R.id.author_mini_layout));
        // No intent is started at all, so the chain of author and post screens stops here.
        assertNull(shadowOf(post).getNextStartedActivity());
    }
}
