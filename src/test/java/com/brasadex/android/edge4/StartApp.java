package com.brasadex.android.edge4;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brasadex.android.edge4.legacy.ActivityEdge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command of the README (not a test; `mvn test` leaves it out): runs the app under
 * Robolectric as a phone would and writes a picture of each screen to target/start/*.png, with a
 * line of text for each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws IOException {
        OUT.mkdirs();
        ActivityEdge main = Robolectric.buildActivity(ActivityEdge.class).setup().get();
        step("ActivityEdge started: the main settings screen", main, "settings.png");
    }

    private static void step(String what, Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        write(root, file);
        System.out.println("[start] " + what + " -> target/start/" + file);
    }

    static void write(View view, String file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
