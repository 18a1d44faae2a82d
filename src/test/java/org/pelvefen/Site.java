/*
 * Shared test plumbing for the other tests. It starts one WordPressStandIn per JVM on the port
 * taken from BASE_URL and records what that server was asked. It builds posts either fetched
 * through the app's own Retrofit service or made up from JSON, wraps them in launch intents, and
 * pumps the main looper until a condition holds. State lives in the static standIn, so up, down
 * and forget affect every test in the same process.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.pelvefen.model.wpjson.main.Post;
import org.pelvefen.network.PelveFenWPService;
import org.pelvefen.stub.WordPressStandIn;
import org.pelvefen.system.App;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the WordPress stand-in on the app's BASE_URL port, and waiting on the main looper. */
public final class Site {

    /**
     * Must agree with the BASE_URL resource, since the expected links and image URLs in the tests
     * are built from it.
     */
    public static final String BASE = "http://127.0.0.1:8089/";
    /** Featured media of a post, and the image path the app asks for: full size, file (no full
     * size or no sizes at all), neither. */
    public static final String[][] IMAGE_RULE = {
        {"{\"media_details\":{\"file\":\"t/file1.png\",\"sizes\":{\"full\":{\"source_url\":\"" + BASE
                + "wp-content/uploads/t/full1.png\"}}}}", "/wp-content/uploads/t/full1.png"},
        {"{\"media_details\":{\"file\":\"t/file2.png\",\"sizes\":{}}}", "/wp-content/uploads/t/file2.png"},
        {"{\"media_details\":{\"file\":\"t/file3.png\"}}", "/wp-content/uploads/t/file3.png"},
        {"{\"id\":9}", "/wp-content/uploads/"}};

    private static WordPressStandIn standIn;

    public static void up() throws IOException {
        // Only the first call starts a server; later calls reuse it, and a call after down starts
        // a new one.
        if (standIn == null) {
            try {
                standIn = WordPressStandIn.start(
                        Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.BASE_URL)).getPort());
            } catch (BindException alreadyServing) {
                // A stand-in started alone already answers on that port.
            }
        }
    }

    public static void down() {
        if (standIn != null) {
            standIn.stop();
            standIn = null;
        }
    }

    public static void forget() {
        // Precondition: up must have started the server in this process.
        standIn.requests.clear();
    }

    /** Whether the stand-in was asked for a path or query ending so since forget(). */
    public static boolean requested(String end) {
        for (String request : standIn.requests) {
            if (request.endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    public static PelveFenWPService service() {
        return ((App) RuntimeEnvironment.getApplication()).getNetComponent().getRetrofit()
                .create(PelveFenWPService.class);
    }

    public static Post post(String slug) throws IOException {
        // A synchronous fetch by slug that returns the first match.
        return service().getPostBySlug(slug).execute().body().get(0);
    }

    /** A post of one author without avatar, dated as given, with the featured media given or none. */
    public static Post post(String date, String media) {
        // Gson fills only the fields named here. For example, post("2026-12-01T10:00:00", null)
        // yields a post with no wp:featuredmedia key at all.
        return new Gson().fromJson("{\"id\":1,\"date\":\"" + date + "\",\"link\":\"" + BASE + "p/\","
                + "\"title\":{\"rendered\":\"T\"},\"excerpt\":{\"rendered\":\"E\"},\"content\":{\"rendered\":\"C\"},"
                + "\"_embedded\":{\"author\":[{\"id\":1,\"name\":\"A\",\"avatar_urls\":{}}]"
                + (media == null ? "" : ",\"wp:featuredmedia\":[" + media + "]") + "}}", Post.class);
    }

    public static Intent intent(Class<?> screen, Post post) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("post", new Gson().toJson(post));
    }

    /** Runs the main looper until done holds (network answers and AsyncTasks post back to it). */
    public static void await(BooleanSupplier done) {
        // Waits ten seconds at most, checking about every 20 milliseconds. The looper is idled
        // before each check so that posted callbacks have run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A click, then the main looper run, so ButterKnife's debounce lets the next click through. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        // A missing id ends in a NullPointerException, and a view that is not a TextView ends in a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the activity's snackbar, or null while none shows. */
    public static CharSequence snackbar(Activity activity) {
        // Finds the text view by the design library's snackbar id, so it exists only while a
        // snackbar is attached to this activity's hierarchy.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText();
    }

    /** The text that a started share chooser offers. */
    public static String shared(Intent chooser) {
        // Fails the test unless the started intent is a chooser. The link comes from the wrapped
        // send intent's text extra.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
