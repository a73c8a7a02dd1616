/*
 * Drives the app under Robolectric through one scripted run and saves a PNG of each screen it
 * reaches. The single method goes from a first launch of ActivityEdge through the intro, the
 * settings rows and their dialogs. It then starts EdgeService itself and drags the overlay strip
 * to open the panel. Each capture goes through write or pictureOfStrip and then save, and say logs
 * a line for it. After each click, idle drains the main looper. The steps must run in this order,
 * because later steps read the intents, fragments and windows that earlier steps leave behind.
 */
package com.brasadex.android.edge4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasadex.android.edge4.legacy.ActivityEdge;

import app.settings.SettingsScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command of the README (not a test; `mvn test` leaves it out): runs the app under
 * Robolectric as a phone would, from the first start to the open panel, and writes a picture of
 * each screen to target/start/*.png, with a line of text for each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so it resolves against the working directory; every file name passed to
     * save is placed inside it.
     */
    private static final File OUT = new File("target/start");

    @Test
    public void start() throws IOException {
        // The result is ignored: if the directory cannot be made, the first save fails with an
        // IOException from FileOutputStream.
        OUT.mkdirs();
        Activity first = Robolectric.buildActivity(ActivityEdge.class).setup().get();
        // No first-run flag is set here, so the first launch starts another activity instead of
        // showing settings; that intent, extras included, builds the next activity.
        Intent intro = shadowOf(first).getNextStartedActivity();
        say("first start: ActivityEdge sends the user to " + intro.getComponent().getShortClassName());
        ActivityIntro introActivity = Robolectric.buildActivity(ActivityIntro.class, intro).setup().get();
        picture("intro, first slide", introActivity, "intro-1.png");
        // The first click moves to the second slide. After the second click, the code reads the
        // next started activity from introActivity.
        introActivity.findViewById(R.id.intro_next).performClick();
        idle();
        picture("intro, second slide", introActivity, "intro-2.png");
        introActivity.findViewById(R.id.intro_next).performClick();
        idle();

        // Granted before the main screen launches so the start switch can start the service later;
        // without it the switch stays off (see ActivityEdgeTest).
        ShadowSettings.setCanDrawOverlays(true);
        ActivityEdge main = Robolectric.buildActivity(ActivityEdge.class, shadowOf(introActivity).getNextStartedActivity()).setup().get();
        idle();
        picture("intro done: ActivityEdge shows the main settings screen", main, "settings.png");

        click(main, R.id.permissions);
        picture("the permissions screen", main, "permissions.png");
        // Pops the permissions screen synchronously so the settings rows are back before the next
        // click looks them up.
        main.getSupportFragmentManager().popBackStackImmediate();
        // Two launchable apps are installed so the favourites grid has entries to pick.
        SettingsScreensTest.installApp("com.example.maps", "Maps", Intent.ACTION_MAIN);
        SettingsScreensTest.installApp("com.example.mail", "Mail", Intent.ACTION_MAIN);
        click(main, R.id.fav_apps);
        // Polls at most 50 times at 50 ms each (2.5 s of looper time) until the grid shows three
        // children; the loop ends quietly if it never does.
        for (int i = 0; i < 50 && ((RecyclerView) main.findViewById(R.id.gridview_all_items)).getChildCount() < 3; i++) {
            idle(50);
        }
        // Clicks whatever child sits at position 1, twice, with 500 ms of looper time after each
        // so the grid settles before the next click.
        for (int i = 0; i < 2; i++) {
            ((RecyclerView) main.findViewById(R.id.gridview_all_items)).getChildAt(1).performClick();
            idle(500);
        }
        picture("the favourite apps screen, two apps picked", main, "favourite-apps.png");
        main.getSupportFragmentManager().popBackStackImmediate();
        click(main, R.id.accent_color);
        dialog("the accent colour picker", main, "ColorPickerDialogFragment", "accent-colour.png");
        click(main, R.id.icon_pack);
        // Lets 500 ms of looper time pass before the picker fragment is looked up by its tag.
        idle(500);
        dialog("the icon pack picker", main, "IconPackPickerDialogFragment", "icon-pack.png");
        click(main, R.id.brightness_control);
        dialog("a pro-only control without pro: the unlock dialog", main, "ProUnlockDialogFragment", "pro-unlock.png");

        click(main, R.id.edge_status);
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        say("the start switch starts " + service.getComponent().getShortClassName());
        picture("the settings screen with the service running", main, "settings-running.png");
        Robolectric.buildService(EdgeService.class, service).create().startCommand(0, 1);
        idle();
        View strip = null;
        // Keeps the last window whose params are EdgeLayoutParams; if none matches, strip stays
        // null and the next calls on it throw.
        for (View window : windows()) {
            if (window.getLayoutParams() instanceof EdgeLayoutParams) {
                strip = window;
            }
        }
        say("the edge service runs in the foreground with " + windows().size() + " overlay window(s)");
        pictureOfStrip(strip, "strip.png");

        // A drag along the strip: down at (5,10) at 0 ms, move to (5,300) at 50 ms, up at 60 ms,
        // in the strip's own coordinates.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 5, 300, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 5, 300, 0));
        idle(1000);
        // Takes the most recently added window to be the panel that the pull opened.
        View panel = windows().get(windows().size() - 1);
        write(panel, "panel.png");
        say("pulling the strip opens the panel -> target/start/panel.png");
    }

    /**
     * Copies the shadow window manager's views so the list stays indexable while later steps add
     * windows.
     */
    private static List<View> windows() {
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        return new ArrayList<>(wm.getViews());
    }

    /**
     * Runs the tasks due now without moving the clock; idle(ms) below advances the clock so
     * delayed tasks also run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void say(String what) {
        System.out.println("[start] " + what);
    }

    private static void picture(String what, Activity activity, String file) throws IOException {
        write(activity.getWindow().getDecorView(), file);
        say(what + " -> target/start/" + file);
    }

    /**
     * Throws if no fragment has the tag or it is not a DialogFragment. Dismissing and idling
     * afterwards leaves no dialog over the settings screen for the next row.
     */
    private static void dialog(String what, ActivityEdge activity, String tag, String file) throws IOException {
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog();
        write(dialog.getWindow().getDecorView(), file);
        say(what + " -> target/start/" + file);
        dialog.dismiss();
        idle();
    }

    /** The strip is only a few pixels wide: it is drawn at the left edge of a screen-sized picture. */
    private static void pictureOfStrip(View strip, String file) throws IOException {
        // Only params.y is applied: it shifts the strip to its height on the screen, and x is left
        // at 0. The bitmap is 720 by 1440 because the configured 360dp by 720dp at xhdpi (2x)
        // gives 720 by 1440 pixels.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) strip.getLayoutParams();
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.DKGRAY);
        canvas.translate(0, params.y);
        strip.draw(canvas);
        save(screen, file);
        say("the left trigger strip over the screen -> target/start/" + file);
    }

    static void write(View view, String file) throws IOException {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, file);
    }

    private static void save(Bitmap bitmap, String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(OUT, file))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
