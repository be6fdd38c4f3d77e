package com.welvato.qurantracker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welvato.qurantracker.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app starts in its host to its home screen; the screen is saved as target/screens/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void startsToHomeScreenAfterInitialization() throws Exception {
        ActivityController<Activity> home = launch();

        assertTrue(home.get() instanceof HomeActivity);
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.button_home_start).getVisibility());
        assertTrue(app().getDatabasePath("QuranTrackerDatabase").exists());
        assertEquals(108, app().getSharedPreferences("SharedPreferences_AppInfo", 0)
                .getInt("lastRunAppVersionCode", -1));
        screenshot(home.get(), "home");
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
