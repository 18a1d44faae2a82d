/*
 * Checks the shared CustomTypeface. Every getter returning a Typeface must load its file for each
 * font set, and the bold-italic getters must load their own files rather than the italic ones.
 * Custom text views on the post screen must carry the typeface that screen chose.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.dagger.libs.CustomTypeface;
import org.pelvefen.system.App;
import org.pelvefen.ui.activity.PostActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric's typefaces are equal when they come from the same asset, and a missing asset throws. */
@RunWith(RobolectricTestRunner.class)
public class TypefaceTest {

    private final CustomTypeface fonts =
            ((App) RuntimeEnvironment.getApplication()).getStyleComponent().getCustomTypeface();

    @Test
    public void everyGetterLoadsItsFileForEachSet() throws Exception {
        // Reflection picks up every public getter returning Typeface, so a new getter is covered
        // without editing the test. A failing load surfaces as an exception from invoke.
        for (Method getter : CustomTypeface.class.getMethods()) {
            if (getter.getReturnType() == Typeface.class) {
                if (getter.getParameterCount() == 0) {
                    assertNotNull(getter.getName(), getter.invoke(fonts));
                } else {
                    // 0 stands for any other value, which falls back to the first set.
                    for (int set : new int[] {1, 2, 3, 0}) {
                        assertNotNull(getter.getName() + set, getter.invoke(fonts, set));
                    }
                }
            }
        }
    }

    @Test
    public void boldItalicLoadsTheBoldItalicFiles() {
        // The no-argument getter must equal set 1, and here equality means the same asset.
        assertEquals(fonts.getBoldItalic(), fonts.getBoldItalic(1));
        assertNotEquals(fonts.getItalic(1), fonts.getBoldItalic(1));
        // Set 2's bold italic must be exactly the file its name getter reports.
        assertEquals(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(),
                "font/" + fonts.getBoldItalicString(2)), fonts.getBoldItalic(2));
        assertNotEquals(fonts.getItalic(2), fonts.getBoldItalic(2));
    }

    @Test
    public void aCustomTextViewGetsTheTypefaceOfItsCall() {
        PostActivity screen = Robolectric.buildActivity(PostActivity.class,
                Site.intent(PostActivity.class, Site.post("2026-12-01T10:00:00", null))).setup().get();
        // The post screen's calls set bold set 3 on the title, regular set 2 on the date and
        // semibold set 3 on the excerpt.
        assertEquals(fonts.getBold(3), ((TextView) screen.findViewById(R.id.post_title)).getTypeface());
        assertEquals(fonts.getRegular(2), ((TextView) screen.findViewById(R.id.post_date)).getTypeface());
        assertEquals(fonts.getSemiBold(3), ((TextView) screen.findViewById(R.id.post_excrept)).getTypeface());
    }
}
