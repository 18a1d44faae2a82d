/*
 * Checks the post screen built from a serialised post in its intent. It covers the fields shown,
 * the HTML loaded, the header image rule, sharing from the menu and from the floating button, the
 * author tap, and finishing on up or back. setUp starts the server before every test, and open
 * builds and fully sets up a PostActivity.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.IOException;

import org.apmem.tools.layouts.FlowLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.ui.activity.AuthorActivity;
import org.pelvefen.ui.activity.PostActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostScreenTest {

    private static final String LINK = Site.BASE + "2026/12/03/nuevo-estadio/";

    @Before
    public void setUp() throws IOException {
        Site.up();
    }

    private static PostActivity open(Post post) {
        return Robolectric.buildActivity(PostActivity.class, Site.intent(PostActivity.class, post)).setup().get();
    }

    @Test
    public void showsThePost() throws IOException {
        PostActivity screen = open(Site.post("nuevo-estadio"));
        // The title is shown inside typographic quotes, and the date in day/month/year form.
        assertEquals("“Un nuevo estadio”", Site.text(screen, R.id.post_title));
        assertEquals("03/12/2026", Site.text(screen, R.id.post_date));
        // Trimmed, because the rendered excerpt may carry surrounding whitespace.
        assertEquals("La obra empieza en marzo.", Site.text(screen, R.id.post_excrept).trim());
        assertEquals("Bruno Díaz", Site.text(screen, R.id.author_mini_name));
        FlowLayout categories = screen.findViewById(R.id.categories_flow_layout);
        assertEquals(2, categories.getChildCount());
        assertEquals("Noticias", Site.text(categories.getChildAt(1), R.id.category_name));
        // Robolectric records the last data passed to loadDataWithBaseURL, so the generated page
        // can be inspected without rendering it.
        String page = shadowOf((WebView) screen.findViewById(R.id.post_text)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<p>La obra empieza en marzo.</p>"));
        // Font set 1's regular file must appear in the generated stylesheet.
        assertTrue(page.contains("url('font/OpenSans-Regular.ttf')"));
        assertEquals("Ad", Site.text(screen, R.id.adView2));
    }

    @Test
    public void headerImageIsTheFullSizeElseTheFileElseTheUploadsFolder() {
        // Each rule opens a new screen. Forgetting first means only that screen's header request
        // can satisfy the wait.
        for (String[] rule : Site.IMAGE_RULE) {
            Site.forget();
            open(Site.post("2026-12-01T10:00:00", rule[0]));
            Site.await(() -> Site.requested(rule[1]));
        }
    }

    @Test
    public void shareMenuItemAndFabOpenTheChooserWithTheLink() throws IOException {
        PostActivity screen = open(Site.post("nuevo-estadio"));
        // Both share paths must produce a chooser carrying the same link.
        shadowOf(screen).clickMenuItem(R.id.action_share);
        assertEquals(LINK, Site.shared(shadowOf(screen).getNextStartedActivity()));
        Site.tap(screen.findViewById(R.id.share_fab));
        assertEquals(LINK, Site.shared(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void authorTapOpensTheAuthorScreen() throws IOException {
        PostActivity screen = open(Site.post("nuevo-estadio"));
        Site.tap(screen.findViewById(R.id.author_mini_layout));
        Intent author = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        // The author screen receives the very post JSON this screen was opened with.
        assertEquals(screen.getIntent().getStringExtra("post"), author.getStringExtra("post"));
    }

    @Test
    public void upAndBackFinish() throws IOException {
        Post post = Site.post("nuevo-estadio");
        PostActivity up = open(post);
        // The up arrow arrives as the android.R.id.home menu item.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        PostActivity back = open(post);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
