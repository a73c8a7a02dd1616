/*
 * Runs EdgeService under Robolectric and drives its overlay windows by touch: the strips along the
 * screen edges, the panel that pulling, double-tapping or flinging a strip opens, and the hint
 * windows. Helpers find windows in the shadow window manager by layout params type, gravity or a
 * child view id. They feed synthetic MotionEvents with explicit event times, and advance the fake
 * clock with idle. The MediaKeys and Shade shadows, registered in @Config, record media keys and
 * the shade opening. Their static state outlives each test and is reset in setUp. Each test writes
 * its preferences before Robolectric.setupService creates the service.
 */
package com.brasadex.android.edge4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowStatusBarManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay service as the phone runs it: Robolectric's window manager, audio, camera and media stand in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {EdgeServiceTest.MediaKeys.class, EdgeServiceTest.Shade.class})
public class EdgeServiceTest {
    /** Records the media keys the phone would hand to the playing app. */
    @Implements(AudioManager.class)
    public static class MediaKeys extends ShadowAudioManager {
        /**
         * Static, so it spans tests; setUp clears it.
         */
        static final List<Integer> sent = new ArrayList<>();

        @Implementation
        protected void dispatchMediaKeyEvent(KeyEvent event) {
            // Only key downs are recorded, so each press counts once even though sendMediaKey
            // sends a down and an up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) sent.add(event.getKeyCode());
        }
    }

    /** Records that the notification shade was pulled down. */
    @Implements(StatusBarManager.class)
    public static class Shade extends ShadowStatusBarManager {
        /**
         * Static like MediaKeys.sent, and reset to false in setUp.
         */
        static boolean expanded;

        @Implementation
        protected void expandNotificationsPanel() {
            // Proves that the reflective call in DisplayUtil.expandNotifications reached the
            // status bar manager.
            expanded = true;
        }
    }

    private Application context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The same file name, package name plus the _prefs string, that the other tests use.
        prefs = context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_PRIVATE);
        // With the pull hint off, its window does not add to windows();
        // configurationChangeMovesStripsAndHintsShowOnce turns it back on.
        pref(R.string.pref_first_run_pull_release_hint, false);
        MediaKeys.sent.clear();
        Shade.expanded = false;
    }

    private void pref(int key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // The value's type picks the editor method. Anything else is cast to String[] and stored
        // as a string set, so other types throw ClassCastException.
        if (value instanceof Boolean) editor.putBoolean(context.getString(key), (Boolean) value);
        else if (value instanceof Integer) editor.putInt(context.getString(key), (Integer) value);
        else if (value instanceof String) editor.putString(context.getString(key), (String) value);
        else editor.putStringSet(context.getString(key), new HashSet<>(Arrays.asList((String[]) value)));
        // commit writes synchronously, so the service sees the value as soon as it is created.
        editor.commit();
    }

    private static List<View> windows() {
        // The shadow lists every view added to the window manager and not yet removed.
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // A copy, so windows added or removed later do not change a list being iterated.
        return new ArrayList<>(wm.getViews());
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    private static View strip(int side) {
        // A strip is a window with EdgeLayoutParams whose gravity holds every bit of side. E.g.
        // TOP|LEFT is 48|3 = 51, and 51 & 3 = 3 matches LEFT, while RIGHT is 5 and 5 & 3 = 1 does
        // not.
        for (View v : windows()) if (v.getLayoutParams() instanceof EdgeLayoutParams && (params(v).gravity & side) == side) return v;
        // Null when that strip is not shown, as during a pause.
        return null;
    }

    private static View window(int id) {
        // The first window containing the id wins; the panel is the one holding card_view.
        for (View v : windows()) if (v.findViewById(id) != null) return v;
        return null;
    }

    private static View panel() {
        return window(R.id.card_view);
    }

    private static void idle(int ms) {
        // idleFor moves the fake clock forward and runs every task that falls due, such as
        // animations and the pause timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MotionEvent ev(int action, float x, float y, long time) {
        // Down time 0 and meta state 0; only the event time varies between events.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    private static void touch(View view, float x, float y, long time, int... actions) {
        // Every action is sent at the same point and time.
        for (int action : actions) view.dispatchTouchEvent(ev(action, x, y, time));
    }

    /** Pulls the strip down 90px, which opens the panel. */
    private static View pull(View strip) {
        // Down at y 10, then a move and an up at y 100 50ms later: a 90px pull downward.
        touch(strip, 5, 10, 0, MotionEvent.ACTION_DOWN);
        touch(strip, 5, 100, 50, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        // One second lets the opening finish before the panel is looked up.
        idle(1000);
        return panel();
    }

    private static RecyclerView grid(View panel, int page) {
        ViewPager2 pager = panel.findViewById(R.id.contents_pager);
        // false jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(page, false);
        // The idle lets the pager lay out the new page before its holder is fetched.
        idle(100);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, where each
        // page's holder is found by position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.gridview);
    }

    private Intent nextActivity() {
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void startsInForegroundWithStripsAtTheSetPlace() {
        pref(R.string.pref_left_edge_active, true);
        pref(R.string.pref_right_edge_active, true);
        pref(R.string.pref_trigger_position, 50);
        pref(R.string.pref_trigger_height, 30);
        pref(R.string.pref_edge_sensitivity, 20);
        // setupService creates the service, so it reads the preferences written above.
        EdgeService service = Robolectric.setupService(EdgeService.class);

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Two windows, the left and right strips: no panel is open and the pull hint is off.
        assertEquals(2, windows().size());
        // The default screen is 470px tall (mdpi): 4px a percent, so 120px high, centred at 200px.
        for (View strip : new View[] {strip(Gravity.LEFT), strip(Gravity.RIGHT)}) {
            // The sensitivity of 20 becomes the strip width in pixels unchanged.
            assertEquals(20, params(strip).width);
            assertEquals(120, params(strip).height);
            // y is the top edge: 200 − 120 / 2 = 140.
            assertEquals(140, params(strip).y);
        }
    }

    @Test
    public void pullDoubleTapOrFlingOpensThePanelBesideTheEdge() {
        // Only the right edge is switched on here; the left strip used below exists without its
        // preference set.
        pref(R.string.pref_right_edge_active, true);
        // Makes a later opening show the page that was showing at the last close, which the fling
        // at the end checks.
        pref(R.string.pref_show_last_active_page_on_launch, true);
        Robolectric.setupService(EdgeService.class);

        View panel = pull(strip(Gravity.LEFT));
        // The panel opens on the side of the strip that was pulled.
        assertEquals(Gravity.TOP | Gravity.LEFT, params(panel).gravity);
        // Opening the panel vibrates for 15ms.
        assertEquals(15, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // A touch outside the panel, at negative coordinates, closes it.
        touch(panel, -10, -10, 0, MotionEvent.ACTION_DOWN);
        idle(1000);
        assertNull(panel());

        View right = strip(Gravity.RIGHT);
        // Two taps 150ms apart on the right strip make a double tap.
        touch(right, 5, 10, 0, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        touch(right, 5, 10, 150, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        idle(1000);
        panel = panel();
        assertEquals(Gravity.TOP | Gravity.RIGHT, params(panel).gravity);
        // Mirrored: the slider column sits beside the right edge.
        View slider = panel.findViewById(R.id.slider_layout);
        // The slider's right edge meets the panel's right edge, the width of main.
        assertEquals(panel.findViewById(R.id.main).getWidth(), slider.getRight());
        // The page showing starts at the pager's left, not aside by the slider's width.
        ViewPager2 pager = panel.findViewById(R.id.contents_pager);
        assertEquals(0, ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.getLeft());
        // Page 1 is showing when the panel closes, so it is the page to restore.
        pager.setCurrentItem(1, false);
        // The back key closes the panel; both down and up are sent.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1000);
        assertNull(panel());

        View left = strip(Gravity.LEFT);
        // A left-strip gesture moving 60px and then 150px across within 20ms, followed by an up,
        // is a fling outward.
        touch(left, 0, 10, 0, MotionEvent.ACTION_DOWN);
        touch(left, 60, 10, 10, MotionEvent.ACTION_MOVE);
        touch(left, 150, 10, 20, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        idle(1000);
        // The panel reopens on page 1, the page showing when it last closed.
        assertEquals(1, ((ViewPager2) panel().findViewById(R.id.contents_pager)).getCurrentItem());
    }

    @Test
    public void favouriteGridsLaunchDialAndReorder() {
        // Each fake app gets an installed package, a green icon and a launcher activity, so it can
        // be shown and started.
        for (String pkg : new String[] {"com.example.maps", "com.example.mail"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(context.getPackageManager()).installPackage(info);
            shadowOf(context.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        // The leading numbers carry the order, as a string set keeps none; the drag below swaps
        // them.
        pref(R.string.pref_favorite_apps_set, new String[] {"0:com.example.maps:0:Maps", "1:com.example.mail:0:Mail"});
        pref(R.string.pref_favorite_contacts_set, new String[] {"0:7:Ada Lovelace:5550100:0:1"});
        // Color.RED as a decimal string, the form AccentColor.fromName reads.
        pref(R.string.pref_accent_color, String.valueOf(Color.RED));
        // A chosen icon pack that has since been uninstalled leaves the apps' own icons.
        pref(R.string.pref_icon_pack, "com.example.removed.iconpack");
        Robolectric.setupService(EdgeService.class);
        View panel = pull(strip(Gravity.LEFT));
        // Two tabs, one for the apps page and one for the contacts page.
        assertEquals(2, ((TabLayout) panel.findViewById(R.id.indicator_layout)).getTabCount());

        RecyclerView apps = grid(panel, 0);
        // The apps page's title takes the accent colour.
        assertEquals(Color.RED, ((TextView) ((View) apps.getParent()).findViewById(R.id.title)).getCurrentTextColor());
        assertEquals("Maps", ((TextView) apps.getChildAt(0).findViewById(R.id.label)).getText().toString());
        apps.getChildAt(0).performClick();
        // Tapping a favourite starts its package's launcher activity.
        assertEquals("com.example.maps", nextActivity().getComponent().getPackageName());

        // The launch closed the panel, so it is pulled open again.
        apps = grid(pull(strip(Gravity.LEFT)), 0);
        View first = apps.getChildAt(0);
        View second = apps.getChildAt(1);
        // Puts the pointer down on the first item before the drag begins.
        touch(apps, first.getX() + 5, first.getY() + 5, 0, MotionEvent.ACTION_DOWN);
        ((ItemTouchHelper) apps.getItemDecorationAt(0)).startDrag(apps.getChildViewHolder(first));
        // The first move makes the grid take over the gesture; the second one drags.
        touch(apps, second.getX() + second.getWidth(), first.getY() + 5, 10, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE);
        // The idle lets the grid act on the drag before the finger lifts.
        idle(100);
        // Lifting over the second item drops the first item there.
        touch(apps, second.getX() + second.getWidth(), first.getY() + 5, 20, MotionEvent.ACTION_UP);
        idle(1000);
        // The order is saved at once: Mail now carries 0 and Maps 1.
        assertEquals(new HashSet<>(Arrays.asList("0:com.example.mail:0:Mail", "1:com.example.maps:0:Maps")),
                prefs.getStringSet(context.getString(R.string.pref_favorite_apps_set), null));

        // Page 1 is the contacts page.
        RecyclerView contacts = grid(pull(strip(Gravity.LEFT)), 1);
        // The initials come from the first and last words of the name: "Ada Lovelace" gives "AL".
        assertEquals("AL", ((TextView) contacts.getChildAt(0).findViewById(R.id.initials)).getText().toString());
        contacts.getChildAt(0).performClick();
        Intent dial = nextActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dialing uses the stored number as a tel: uri, which opens the dialer with the number
        // filled in.
        assertEquals("tel:5550100", dial.getDataString());
    }

    @Test
    public void emptyPageTipsOpenThePickerOrAskForThePermission() {
        // With no requested permissions, checkPermission reports READ_CONTACTS as not granted.
        PackageInfo own = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        own.requestedPermissions = new String[0];
        Robolectric.setupService(EdgeService.class);
        // Opening page 0 makes its empty-page tip available.
        grid(pull(strip(Gravity.LEFT)), 0);
        ((View) panel().findViewById(R.id.tip_image)).performClick();
        // The tip on the empty apps page opens the settings activity at the favourite apps screen.
        Intent picker = nextActivity();
        assertEquals("com.brasadex.android.edge4.legacy.ActivityEdge", picker.getComponent().getClassName());
        assertEquals("TAG_FAVORITE_APPS_FRAGMENT", picker.getStringExtra("FRAGMENT"));

        RecyclerView contacts = grid(pull(strip(Gravity.LEFT)), 1);
        ((View) contacts.getParent()).findViewById(R.id.tip_image).performClick();
        // The contacts tip reports the missing permission as 103 in the PERMISSION_MISSING extra.
        assertEquals(103, nextActivity().getIntExtra("PERMISSION_MISSING", 0));
    }

    @Test
    public void sliderSetsVolumeOrBrightnessWithItsLabel() {
        // Lets the slider switch to brightness.
        pref(R.string.pref_brightness_control, true);
        Robolectric.setupService(EdgeService.class);
        View panel = pull(strip(Gravity.LEFT));
        View bar = panel.findViewById(R.id.slider_bar);
        // A quarter of the level bar's height, measured from its top.
        float quarter = panel.findViewById(R.id.slider_level).getHeight() / 4f;

        // A tap a quarter down sets 75%. The volume is max × 75 / 100 in integer maths; e.g. a
        // maximum of 15 gives 11.
        touch(bar, 5, quarter, 0, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 75 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("75", ((TextView) panel.findViewById(R.id.slider_level_text)).getText().toString());

        // Tapping the music icon switches the slider to brightness.
        panel.findViewById(R.id.slider_type_music).performClick();
        idle(1000);
        ImageView brightnessIcon = panel.findViewById(R.id.slider_type_brightness);
        assertEquals(View.VISIBLE, brightnessIcon.getVisibility());
        // Alpha 255, fully opaque, marks the brightness icon as the active one.
        assertEquals(255, brightnessIcon.getImageAlpha());
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // With the WRITE_SETTINGS app op denied, Settings.System.canWrite returns false.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        touch(bar, 5, quarter, 0, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        // Without the permission the tap shows a toast, and the brightness is left unchanged.
        assertEquals(context.getString(R.string.need_permission_to_write_settings), ShadowToast.getTextOfLatestToast());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A tap halfway down sets 50%, half the device's brightness maximum, with 255 used when
        // the device does not give one.
        touch(bar, 5, quarter * 2, 0, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        assertEquals(v2.DisplayUtil.getMaxBrightness(context, 255) / 2,
                Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void headerAndFooterButtonsDoWhatTheyName() {
        // A sticky broadcast with level 57 of scale 100 is the battery state the panel reads.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        pref(R.string.pref_show_media_panel, true);
        // A camera with a flash, so toggleFlashlight finds one to switch.
        CameraCharacteristics torch = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(torch).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", torch);
        EdgeService service = Robolectric.setupService(EdgeService.class);

        View panel = pull(strip(Gravity.LEFT));
        assertEquals("57", ((TextView) panel.findViewById(R.id.battery_text)).getText().toString());
        // The time shows as two-digit hours and minutes.
        assertTrue(((TextView) panel.findViewById(R.id.time_text)).getText().toString().matches("\\d\\d:\\d\\d"));
        panel.findViewById(R.id.settings).performClick();
        assertEquals(Settings.ACTION_SETTINGS, nextActivity().getAction());
        idle(1000);
        // Opening settings also closes the panel.
        assertNull(panel());

        // Every button check starts with a fresh pull, as pressing a button closes the panel.
        pull(strip(Gravity.LEFT)).findViewById(R.id.edit).performClick();
        assertEquals("com.brasadex.android.edge4.legacy.ActivityEdge", nextActivity().getComponent().getClassName());
        pull(strip(Gravity.LEFT)).findViewById(R.id.voice_assist).performClick();
        assertEquals(Intent.ACTION_VOICE_COMMAND, nextActivity().getAction());
        pull(strip(Gravity.LEFT)).findViewById(R.id.flashlight).performClick();
        // The torch of camera "0", the only camera with a flash, is now on.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        pull(strip(Gravity.LEFT)).findViewById(R.id.rotate_screen).performClick();
        // Auto-rotate was 0, its default, and the button turned it to 1.
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        pull(strip(Gravity.LEFT)).findViewById(R.id.expand_notif).performClick();
        // The Shade shadow recorded the expansion.
        assertTrue(Shade.expanded);

        // A system UI receiver for the media output action, so the button's broadcast has a
        // target.
        ComponentName output = new ComponentName("com.android.systemui", "MediaOutputDialogReceiver");
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(output);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(output, new IntentFilter("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG"));
        pull(strip(Gravity.LEFT)).findViewById(R.id.audio_source).performClick();
        // The last broadcast was addressed to that receiver's component.
        assertEquals(output, shadowOf(context).getBroadcastIntents().get(shadowOf(context).getBroadcastIntents().size() - 1).getComponent());

        // Pausing removes the strips, and the toast reports a pause of 20.
        pull(strip(Gravity.LEFT)).findViewById(R.id.pause_service).performClick();
        idle(1000);
        assertEquals(context.getString(R.string.edge_paused_time, 20), ShadowToast.getTextOfLatestToast());
        assertNull(strip(Gravity.LEFT));
        // After 20 seconds on the fake clock the strips are back.
        idle(20000);
        assertNotNull(strip(Gravity.LEFT));
        // A pause cut short by the service's end does not bring the strips back.
        pull(strip(Gravity.LEFT)).findViewById(R.id.pause_service).performClick();
        idle(1000);
        // Destroying the service during the pause means that, once the time runs out, the strips
        // stay away.
        service.onDestroy();
        idle(20000);
        assertNull(strip(Gravity.LEFT));
    }

    @Test
    public void configurationChangeMovesStripsAndHintsShowOnce() {
        // The pull hint is shown this time.
        pref(R.string.pref_first_run_pull_release_hint, true);
        pref(R.string.pref_brightness_control, true);
        EdgeService service = Robolectric.setupService(EdgeService.class);
        // Touching the hint dismisses it and stores false, so it does not show again.
        touch(window(R.id.pull_release), 5, 5, 0, MotionEvent.ACTION_DOWN);
        assertNull(window(R.id.pull_release));
        assertFalse(prefs.getBoolean(context.getString(R.string.pref_first_run_pull_release_hint), true));

        pull(strip(Gravity.LEFT));
        // With brightness control on, the first opening of the panel shows a hint window with
        // left_arrow; a touch dismisses it and stores its own flag.
        touch(window(R.id.left_arrow), 5, 5, 0, MotionEvent.ACTION_DOWN);
        assertNull(window(R.id.left_arrow));
        assertFalse(prefs.getBoolean(context.getString(R.string.pref_first_brightness_control_hint), true));

        // The +land qualifier switches the resources to landscape before the service hears of the
        // change.
        RuntimeEnvironment.setQualifiers("+land");
        service.onConfigurationChanged(context.getResources().getConfiguration());
        // Landscape: 320px tall, 3px a percent; the default strip is 20% high at 40%.
        assertEquals(60, params(strip(Gravity.LEFT)).height);
        // The centre is at 40 × 3 = 120, so the top is 120 − 60 / 2 = 90.
        assertEquals(90, params(strip(Gravity.LEFT)).y);
        // A second creation of the service does not show the hint again, because its flag is now
        // false.
        Robolectric.setupService(EdgeService.class);
        assertNull(window(R.id.pull_release));
    }

    @Test
    public void mediaSessionReachesTheOpenMediaPage() {
        // Active media sessions can only be listed with notification listener access, so it is
        // granted for the listener service.
        shadowOf((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationListenerAccessGranted(new ComponentName(context, EdgeNotificationService.class), true);
        // With the apps page off, contacts is page 0 and media is page 1.
        pref(R.string.pref_show_apps_panel, false);
        pref(R.string.pref_show_media_panel, true);
        Robolectric.setupService(EdgeService.class);
        View panel = pull(strip(Gravity.LEFT));

        // The track arrives while the contacts page shows; the media page has it when paged to.
        MediaController controller = new MediaController(context, new MediaSession(context, "player").getSessionToken());
        // Title and artist of the fake track.
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "So What").putString(MediaMetadata.METADATA_KEY_ARTIST, "Miles Davis").build());
        // The session manager now lists this controller as active.
        shadowOf((MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(controller);
        EdgeNotificationService listener = Robolectric.setupService(EdgeNotificationService.class);
        // A transport-category notification from a player is what makes the listener look at the
        // sessions.
        Notification playing = new Notification.Builder(context, "media").setCategory(Notification.CATEGORY_TRANSPORT).build();
        StatusBarNotification posted = new StatusBarNotification("com.example.player", "com.example.player", 1, null,
                Process.myUid(), 0, playing, Process.myUserHandle(), null, 0);
        listener.onNotificationPosted(posted);
        // The idle delivers the update to the panel while the contacts page shows.
        idle(1000);
        ((ViewPager2) panel.findViewById(R.id.contents_pager)).setCurrentItem(1, false);
        idle(1000);

        // The media page shows its panel with the track that arrived earlier.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.media_panel).getVisibility());
        assertEquals("So What", ((TextView) panel.findViewById(R.id.song_title)).getText().toString());
        assertEquals("Miles Davis", ((TextView) panel.findViewById(R.id.artist_name)).getText().toString());
        // The same track starting to play reaches the page too.
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1).build());
        // Posting the same notification again makes the listener pick up the new playing state.
        listener.onNotificationPosted(posted);
        idle(1000);
        // While the track plays, the button shows the pause icon.
        assertEquals(R.drawable.ic_media_pause, shadowOf(((ImageView) panel.findViewById(R.id.media_play_pause)).getDrawable()).getCreatedFromResId());
        panel.findViewById(R.id.media_next).performClick();
        // A single next key was sent; only its key down is recorded.
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_MEDIA_NEXT), MediaKeys.sent);
    }

    @Test
    public void bootStartsTheServiceOnceTheFirstRunIsDone() {
        // The overlay permission is granted, so only the first-run flag decides whether the
        // service starts.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        new BootReceiver().onReceive(context, boot);
        // While the first run is not done, booting starts nothing.
        assertNull(shadowOf(context).getNextStartedService());

        // Marks the first run done, as finishing the intro does.
        prefs.edit().putBoolean(context.getString(R.string.pref_first_time_activity), false).commit();
        new BootReceiver().onReceive(context, boot);
        // Now the boot broadcast starts EdgeService.
        assertEquals(EdgeService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());
    }
}
