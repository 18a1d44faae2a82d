/*
 * Checks that the application's Dagger components hand out the same instance on every call. It
 * also checks that injection fills a fresh PostActivity's private picasso field with that same
 * instance.
 */
package org.pelvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvefen.dagger.component.NetComponent;
import org.pelvefen.system.App;
import org.pelvefen.ui.activity.PostActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void componentsHandOutOneOfEachAndInjectTheActivities() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        NetComponent net = app.getNetComponent();
        assertSame(net.getRetrofit(), net.getRetrofit());
        // The Retrofit base URL must match the BASE_URL string resource exactly, trailing slash
        // included.
        assertEquals(app.getString(R.string.BASE_URL), net.getRetrofit().baseUrl().toString());
        assertSame(net.getPicasso(), net.getPicasso());
        assertSame(app.getStyleComponent().getCustomTypeface(), app.getStyleComponent().getCustomTypeface());
        assertSame(app.getMemoryComponent().getInternalMemory(), app.getMemoryComponent().getInternalMemory());

        PostActivity activity = new PostActivity();
        net.inject(activity);
        // The field is private, so reflection reads it; renaming the field breaks this test.
        Field picasso = PostActivity.class.getDeclaredField("picasso");
        picasso.setAccessible(true);
        assertSame(net.getPicasso(), picasso.get(activity));
    }
}
