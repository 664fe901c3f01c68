/*
 * Finds the launcher activity through the package manager rather than naming it, launches it,
 * checks that it finishes and that the intent it started targets EnterActivity, then launches that
 * same intent. The enter screen's title must be "US Parks". Its decor view is then drawn into a
 * bitmap and written out as a PNG. Native graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.free.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.free.food.main.enter.EnterActivity;
import com.usa.parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: the manifest's launcher, followed to the screen it opens. Prints that screen's title
 * and writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherOpensTheEnterScreen() throws Exception {
        assertNotNull(((MyApplication) app).getAppComponent());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = launch(launcher, launch);
        assertTrue(splash.isFinishing());

        Intent opened = next(splash);
        assertEquals(EnterActivity.class.getName(), opened.getComponent().getClassName());
        EnterActivity enter = launch(EnterActivity.class, opened);
        // An always-true condition, so only waitFor's final looper idle runs, letting posted
        // layout and data work finish before the title is read.
        waitFor(() -> true);
        String title = ((TextView) enter.findViewById(R.id.enter_toolbar_title)).getText().toString();
        assertEquals("US Parks", title);

        View screen = enter.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height are nonzero; ARGB_8888 keeps
        // full color for the PNG.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws, failing the
        // test, when the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + enter.getClass().getSimpleName() + ": \"" + title
                + "\", picture in target/start-screen.png");
    }
}
