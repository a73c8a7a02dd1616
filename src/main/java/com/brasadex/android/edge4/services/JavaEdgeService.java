/*
 * Runs as a foreground service that keeps thin touch handles on the left and/or right screen edge
 * as overlay windows. A long vertical drag, a double tap or a horizontal fling on a handle slides
 * in an overlay panel from that side. onCreate reads the preferences, sizes and inflates the
 * panel, and adds the handles. Each opening rebinds the panel from the current fields: a
 * brightness/volume slider, quick toggles, a clock or media row, and pager pages of favorite apps,
 * favorite contacts and a now-playing card. Song details arrive as local broadcasts and are kept
 * in the static NowPlaying holder, which the music page reads and updateNowPlaying refreshes live.
 * The edgeOnLeft flag, set by the last handle touched, decides the panel gravity, row direction
 * and animation sides, and animatePanelHide saves the pager page and removes the window once its
 * slide finishes.
 */
package com.brasadex.android.edge4.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brasadex.android.edge4.ActivityEdge;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import callbacks.ItemMoveCallback;

import items.AppLoader;
import items.ContactLoader;
import items.FavoriteApp;
import items.LevelIndicator;
import items.ShortcutItem;
import items.TextShortcutItem;

import params.EdgeLayoutParams;
import params.PanelLayoutParams;

import res.Colors;
import res.Dimens;
import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

import support.IconResolver;
import support.PermissionUtils;
import support.ServiceHandler;
import support.ThemeManager;

import utils.Animations;
import utils.EdgeSettings;

public class JavaEdgeService extends Service {
	private static final String TAG = "JavaEdgeService";
	public Messenger clientMessenger = null;
	private Context context;
	Messenger serviceMessenger;
	/**
	 * Posts the delayed handle restore from snoozeEdges; onDestroy clears its queue and then nulls
	 * it.
	 */
	ServiceHandler serviceHandler;
	/** The A2DP proxy of the last panel open, closed at the next one and when the service ends. */
	private BluetoothProfile a2dpProxy;
	private WindowManager windowManager;
	private Vibrator vibrator;
	private ThemeManager themeManager;
	private ThemeManager.ThemeSelection themeSelection;
	private String selectedTheme;
	/**
	 * Opened first in onCreate, because loadPreferences and the intro and hint overlays all read
	 * or write it.
	 */
	private SharedPreferences prefs;

	private RelativeLayout leftEdgeHandle;
	private RelativeLayout rightEdgeHandle;
	/**
	 * Root of the panel window, created once in inflatePanel and added to or removed from the
	 * WindowManager on each open and close, so getParent() != null means the panel is showing.
	 */
	private LinearLayout panelView;

	private LinearLayout headerRow;
	private MaterialCardView panelCard;
	private ViewPager2 panelPager;
	private LinearLayout bottomRow;
	private LinearLayout middleRow;
	private LinearLayout footerRow;
	/**
	 * Titles of the pager pages in display order, rebuilt on each open; the adapters tell page
	 * types apart by comparing these strings with the string resources, so an entry's text is also
	 * its type.
	 */
	private List panelSections;
	/**
	 * Filled in onCreate and handed by reference to the app page's ShortcutAdapter, so both see
	 * the same list.
	 */
	private List favoriteApps = new ArrayList<>();
	private List favoriteContacts = new ArrayList<>();
	/**
	 * Pager index saved on each hide and restored on the next open only when rememberLastPage is
	 * set.
	 */
	private int panelPage = 0;
	private int edgeThickness;
	private boolean useGradientHandles;
	private int heightPercent;
	private int positionPercent;
	private boolean showFavoriteApps;
	private boolean showFavoriteContacts;
	private boolean showClock;
	private boolean showBrightness;
	private boolean showVolume;
	private boolean showItemLabels;
	private int spanCount;
	private int edgeStyle;
	/**
	 * Fallback accent used until loadPreferences replaces both the text and the parsed color from
	 * the stored value.
	 */
	private String accentColorHex = "#FF1565C0";
	private int accentColor = Color.parseColor(accentColorHex);
	private boolean vibrateOnTouch;
	private int edgeHeight;
	private int edgeOffsetY;
	private int lastVersion;
	private boolean leftEdgeEnabled;
	private boolean rightEdgeEnabled;
	private boolean rememberLastPage;
	private boolean keepPanelOpen;
	private WindowManager.LayoutParams panelParams;
	private GestureDetector gestureDetector;
	/**
	 * Updated by the drag listener from whichever handle was touched; read at open and hide time
	 * for gravity, row direction and animation sides.
	 */
	private boolean edgeOnLeft = true;

	private int screenWidth;
	private int screenHeight;
	private int panelWidth;
	private int panelOffsetX;
	private int panelOffsetY;
	/**
	 * Used with the display height to center the panel and the swipe hint vertically.
	 */
	private int handleHeight;

	private WindowManager.LayoutParams leftHandleParams;
	private WindowManager.LayoutParams rightHandleParams;
	SpringAnimation leftSpring;
	SpringAnimation rightSpring;

	int spareIndexA = 0;
	int spareIndexB = 0;

	/** Records on which side an edge handle was touched. */
	private View.OnTouchListener edgeSideListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			edgeOnLeft = v == leftEdgeHandle;
			if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
				event.getAction();
			}
			return false;
		}
	};

	/** We define a touch listener for our edge to move with our finger vertically. */
	private final View.OnTouchListener edgeDragListener = new View.OnTouchListener() {
		// Positions from the last ACTION_DOWN; downY is relative to the view and is the base for
		// both the drag offset and the open threshold.
		int downY, downRawY;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Record if we are on left or right side.
			if (v == leftEdgeHandle || v == rightEdgeHandle) {
				edgeOnLeft = v == leftEdgeHandle;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// When pressed.
				downY = (int) event.getY();
				downRawY = (int) event.getRawY();
				// Cancel spring animations.
				leftSpring.d();
				rightSpring.d();
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// When moved.
				v.setY(event.getY() - downY);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// When lifted.
				if (v == leftEdgeHandle) {
					leftSpring.q();
				}
				if (v == rightEdgeHandle) {
					rightSpring.q();
				}
				// A long enough vertical drag opens the panel.
				if (Math.abs(downY - event.getY()) > dpToPx(64)) {
					vibrateIfEnabled();
					showPanel();
				}
				v.performClick(); // A11y.
			}
			// Pass the event to the gesture detector.
			return gestureDetector.onTouchEvent(event);
		}
	};

	/** Hides the panel when the user touches outside of it. */
	private final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The panel window is added with only FLAG_DIM_BEHIND, so it is touch-modal and also
			// receives touches outside its bounds; those arrive with coordinates below zero or
			// past the measured size, and only they start the hide.
			if (event.getX() < 0 || event.getY() < 0 || event.getX() > v.getMeasuredWidth()
					|| event.getY() > v.getMeasuredHeight()) {
				animatePanelHide(false);
			}
			// Consumes every touch, inside the panel or out.
			return true;
		}
	};

	/** Receives song information and refreshes the music page. */
	private BroadcastReceiver songInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The extras are copied into NowPlaying first, so pages bound later show this song
			// even when the live refresh below changes nothing.
			if (intent.getAction() == "EDGE_SONG_INFO" && intent.getExtras() != null) {
				NowPlaying.title = intent.getStringExtra("title");
				NowPlaying.artist = intent.getStringExtra("artist");
				NowPlaying.albumArt = decodeAlbumArt(intent.getByteArrayExtra("album_art"));
				NowPlaying.playbackState = intent.getIntExtra("playback_state", 0);
				updateNowPlaying();
			}
		}
	};

	/**
	 * Removes the intro overlay and persists the dismissed preference.
	 */
	private boolean dismissOverlayHint(RelativeLayout overlayView, View v, MotionEvent event) {
		// Takes the intro window down on its first touch and stores false under the intro key, so
		// showIntroOverlay skips it on later starts.
		windowManager.removeView(overlayView);
		prefs.edit().putBoolean(getString(Strings.pref_show_intro), false).apply();
		return true;
	}

	/**
	 * Loads the list of favorite apps and applies theme icons.
	 */
	private void loadFavoriteApps() {
		// Clears before reloading so repeated calls do not duplicate entries; the same list object
		// is kept because adapters hold a reference to it.
		favoriteApps.clear();
		this.favoriteApps.addAll(AppLoader.loadFavorites(context));
		// Needs themeSelection, so loadPreferences, which ends in loadTheme, must run before this.
		applyThemeToItems(themeSelection, this.favoriteApps);
	}

	/**
	 * Loads favorite contacts.
	 */
	private void loadFavoriteContacts() {
		favoriteContacts.clear();
		this.favoriteContacts.addAll(ContactLoader.loadFavorites(context));
	}

	/**
	 * Reads the selected theme from shared preferences and builds the ThemeSelection object.
	 */
	private void loadTheme() {
		// A fresh ThemeManager is created on every call, and the selection is built through its
		// inner class, so it is bound to that manager.
		themeManager = new ThemeManager();
		themeManager.init(context);
		selectedTheme = prefs.getString(getString(Strings.pref_theme), "default");
		themeSelection = this.themeManager.new ThemeSelection();
		themeSelection.name = selectedTheme;
		if (themeSelection.name != "default") {
			themeSelection.load();
		}
	}

	/**
	 * Animates the panel sliding away to the edge side, then removes it.
	 */
	private void animatePanelHide(Boolean keep) {
		// With keep true nothing happens and the panel stays up; callers pass keepPanelOpen to
		// make that choice.
		if (!keep) {
			// The page is saved before the slide so a later open with rememberLastPage returns to
			// it.
			panelPage = panelPager.getCurrentItem();

			// The window is removed only from the completion callback, after the slide ends; the
			// direction argument is 3 for a left panel and 2 for a right one.
			Animations.slide(
					panelView,
					1,
					edgeOnLeft ? 3 : 2,
					dpToPx(64),
					0.0f,
					200,
					5,
					() -> removePanelView() // callback after animation completes
					);
		}
	}

	private void computeDimensions() {
		screenWidth = EdgeSettings.getScreenWidth(context);
		screenHeight = EdgeSettings.getScreenHeight(context);

		// edgeStyle 0 picks the small width, 2 the large one, and any other value, including the
		// default 1, the medium one.
		if (edgeStyle != 0) {
			if (edgeStyle != 2) {
				panelWidth = (int) getResources().getDimension(Dimens.panel_width_medium);
			} else {
				panelWidth = (int) getResources().getDimension(Dimens.panel_width_large);
			}
		} else {
			panelWidth = (int) getResources().getDimension(Dimens.panel_width_small);
		}

		// getDimension already returns pixels, so these values need no dpToPx.
		handleHeight = (int) getResources().getDimension(Dimens.handle_height);
		panelOffsetX = (int) getResources().getDimension(Dimens.panel_offset_x);
	}

	/** Wires up OnTouchListener for both edge handles and the panel background. */
	private void setupEdgeTouchListeners() {
		// Both handles share one listener instance, which tells them apart by the view it is
		// handed.
		leftEdgeHandle.setOnTouchListener(edgeDragListener);
		rightEdgeHandle.setOnTouchListener(edgeDragListener);
		panelView.setOnTouchListener(outsideTouchListener);
		// EdgeGestureListener handles the double taps and flings that edgeDragListener forwards.
		gestureDetector = new GestureDetector(context, new EdgeGestureListener());
	}

	/** Inflate the main edge panel layout. */
	private void inflatePanel() {
		// Width comes from computeDimensions and height wraps the content; gravity, position and
		// flags are filled in by showPanel on each open.
		panelParams = new PanelLayoutParams(panelWidth, WindowManager.LayoutParams.WRAP_CONTENT);

		// Inflated with a null parent because the view becomes the root of its own window.
		panelView = (LinearLayout) LayoutInflater.from(context).inflate(Layouts.edge_panel, null);

		panelCard = (MaterialCardView) panelView.findViewById(Ids.panel_card);

		headerRow = (LinearLayout) panelView.findViewById(Ids.header_row);

		bottomRow = (LinearLayout) panelView.findViewById(Ids.bottom_row);
		middleRow = (LinearLayout) panelView.findViewById(Ids.middle_row);
		// footerRow is the music-controls row, which applyLayoutDirection keeps left to right on
		// both sides.
		footerRow = (LinearLayout) panelView.findViewById(Ids.music_controls);

		// Focus lets the panel receive key events, which the back-key listener below depends on.
		panelView.setFocusableInTouchMode(true);
		panelView.requestFocus();
		panelView.setOnKeyListener((v, keyCode, event) -> onPanelKey(v, keyCode, event));
	}

	private void setupSpringAnimations() {
		leftSpring = new SpringAnimation(leftEdgeHandle, DynamicAnimation.n);
		rightSpring = new SpringAnimation(rightEdgeHandle, DynamicAnimation.n);
		// One SpringForce instance is shared by both animations, so any change to it affects both
		// handles.
		SpringForce spring = new SpringForce();
		spring.e(0f);
		spring.f(200f);
		spring.d(0.75f);
		leftSpring.setSpring(spring);
		rightSpring.setSpring(spring);
	}

	private void createEdgeHandles() {
		// The two handle windows share thickness, height and vertical offset and differ only in
		// the last argument, 3 for the left one and 5 for the right one.
		leftHandleParams = new EdgeLayoutParams(edgeThickness, edgeHeight, edgeOffsetY, 3);
		rightHandleParams = new EdgeLayoutParams(edgeThickness, edgeHeight, edgeOffsetY, 5);

		// Both handle views are built even when a side is disabled, so later code can test
		// getParent() on either one without a null check.
		leftEdgeHandle = new RelativeLayout(context);
		rightEdgeHandle = new RelativeLayout(context);
		View leftView = new View(context);
		View rightView = new View(context);

		if (useGradientHandles) {
			leftView.setBackground(g.a_2.b(context, Drawables.edge_handle_left));
			rightView.setBackground(g.a_2.b(context, Drawables.edge_handle_right));
		} else {
			leftView.setBackgroundColor(getColor(Colors.edge_handle));
			rightView.setBackgroundColor(getColor(Colors.edge_handle));
		}

		// A disabled side is never added, and the getParent() check keeps the same view from being
		// added twice.
		if (leftEdgeEnabled && leftEdgeHandle.getParent() == null) {
			windowManager.addView(leftEdgeHandle, leftHandleParams);
		}
		if (rightEdgeEnabled && rightEdgeHandle.getParent() == null) {
			windowManager.addView(rightEdgeHandle, rightHandleParams);
		}

		// The visible strip is 4 dp wide and inset 2 dp inside a window edgeThickness wide; with
		// the default 12 dp thickness, the touch area is three times wider than the drawn strip.
		RelativeLayout.LayoutParams leftEdgeParams =
				new RelativeLayout.LayoutParams(dpToPx(4), edgeHeight);
		RelativeLayout.LayoutParams rightEdgeParams =
				new RelativeLayout.LayoutParams(dpToPx(4), edgeHeight);

		// -1 is RelativeLayout.TRUE, the value addRule expects for these boolean rules.
		leftEdgeParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		rightEdgeParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);

		leftEdgeParams.leftMargin = dpToPx(2);
		rightEdgeParams.rightMargin = dpToPx(2);

		leftEdgeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		rightEdgeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

		leftEdgeHandle.addView(leftView, leftEdgeParams);
		rightEdgeHandle.addView(rightView, rightEdgeParams);
	}

	/** If the user hasn't dismissed it yet we show the swipe hint. */
	private void showSwipeHint() {
		// Shown only while the hint preference is still true and the volume control is enabled;
		// showPanel calls this only when the panel window is newly added.
		if (prefs.getBoolean(getString(Strings.pref_show_swipe_hint), true) && showVolume) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(panelWidth, handleHeight);
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			// FLAG_NOT_FOCUSABLE leaves key focus with the panel, so back still closes it, and a
			// dimAmount of 0.05 barely darkens the screen.
			params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
			params.format = PixelFormat.TRANSLUCENT;
			params.dimAmount = 0.05f;
			// Same vertical centering as showPanel: half the display height minus half the handle
			// height, so 2400 and 200 px give y = 1100.
			panelOffsetY = EdgeSettings.getDisplayHeight(context) / 2 - handleHeight / 2;
			params.y = panelOffsetY;

			LinearLayout swipeHintView =
					(LinearLayout) inflater.inflate(Layouts.swipe_hint, null, false);
			ImageView hintIcon = (ImageView) swipeHintView.findViewById(Ids.swipe_hint_icon);

			// For a right-side panel the row is mirrored and the icon flipped horizontally, so the
			// hint points the other way.
			if (!edgeOnLeft) {
				swipeHintView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
				hintIcon.setScaleX(-1);
			}

			if (swipeHintView.getParent() == null) {
				windowManager.addView(swipeHintView, params);
			}

			// The first touch anywhere on the hint removes it and stores false, so it does not
			// appear again.
			swipeHintView.setOnTouchListener((v, event) -> dismissSwipeHint(swipeHintView, v, event));
		}
	}

	/**
	 * Converts raw album art bytes to a Bitmap.
	 */
	private Bitmap decodeAlbumArt(byte[] bytes) {
		// The array must be non-null since its length is read; BitmapFactory returns null when the
		// bytes are not a decodable image.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/** The quick tutorial overlay. */
	private void showIntroOverlay() {
		// Shown until the first touch sets its preference to false; the window covers the whole
		// display and dims what is behind it by 0.7.
		if (prefs.getBoolean(getString(Strings.pref_show_intro), true)) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					EdgeSettings.getDisplayWidth(context), EdgeSettings.getDisplayHeight(context));

			params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
			params.format = PixelFormat.TRANSLUCENT;
			params.dimAmount = 0.7f;

			RelativeLayout overlayView =
					(RelativeLayout) inflater.inflate(Layouts.intro_overlay, null, false);

			ImageView animIcon = (ImageView) overlayView.findViewById(Ids.intro_animation);
			// The layout's image must hold an AnimatedVectorDrawable or this cast throws; the
			// animation starts before the window is added.
			AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) animIcon.getDrawable();
			drawable.start();

			if (overlayView.getParent() == null) {
				windowManager.addView(overlayView, params);
			}

			overlayView.setOnTouchListener((arg0, arg1) -> dismissOverlayHint(overlayView, arg0, arg1));
		}
	}

	/** Starts ActivityEdge with the given fragment tag or the missing permission code. */
	private void launchFragmentActivity(String fragmentTag, boolean fragmentPermission, int requestCode) {
		Intent intent = new Intent(context, ActivityEdge.class);

		// With permission, FRAGMENT carries the tag to open; without it, PERMISSION_MISSING
		// carries requestCode instead, for example 103 from the contacts placeholder.
		if (fragmentPermission) {
			Log.v(TAG, "We have permission to launch item select fragment!");
			intent.putExtra("FRAGMENT", fragmentTag);
		} else {
			Log.v(TAG, "We don't have permission! Asking...");
			intent.putExtra("PERMISSION_MISSING", requestCode);
		}

		// FLAG_ACTIVITY_NEW_TASK is required because the start comes from a Service rather than an
		// Activity.
		intent.addFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

		context.startActivity(intent);
	}

	/** Creates the notification channel + service notification and starts foreground mode. */
	private void startForegroundNotification() {
		// The package name serves as the channel id; creating a channel that already exists is
		// allowed, so this can run on every create.
		String channelId = getPackageName();
		String channelName = getString(Strings.notification_channel_name);
		NotificationChannel channel =
				new NotificationChannel(
						channelId, channelName, NotificationManager.IMPORTANCE_LOW);
		channel.setDescription(getString(Strings.notification_channel_description));

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notificationManager.createNotificationChannel(channel);

		NotificationCompat.Builder notificationBuilder =
				new NotificationCompat.Builder(this, channelId);

		Notification notification =
				notificationBuilder
						.m(true)
						.j("ECLauncher is running")
						.i("Tap and hold to hide this notification. ")
						.o(Drawables.ic_notification)
						.n(2)
						.f("service")
						.b();

		// API 34 and later take an explicit foreground service type, here the special-use type,
		// while earlier versions use the two-argument form; both post the notification with id 2.
		if (Build.VERSION.SDK_INT >= 34) {
			startForeground(2, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
		} else {
			startForeground(2, notification);
		}

		// Register ourselves so we get song information broadcasts.
		LocalBroadcastManager.getInstance(this).registerReceiver(songInfoReceiver, new IntentFilter("EDGE_SONG_INFO"));
	}

	/** Reads the current battery level and sets it as text on the given TextView. */
	private void showBatteryLevel(TextView targetView) {
		int level = 0, scale = 0;

		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Passing a null receiver registers nothing and returns the last sticky
		// ACTION_BATTERY_CHANGED intent, or null if there is none.
		Intent batteryStatus = context.registerReceiver(null, filter);
		if (batteryStatus != null) {
			level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		}

		// Level 57 with scale 100 gives 5700 / 100 = 57.0 and the text 57; with no intent, 0 / 0
		// in float is NaN, which casts to 0.
		float batteryPercentage = (float) (level * 100) / scale;
		String batteryString = Integer.toString((int) batteryPercentage);

		targetView.setText(batteryString);
	}

	/**
	 * Triggers a short vibration pulse if vibrate-on-touch is enabled.
	 */
	private void vibrateIfEnabled() {
		// Each call vibrates for 15 ms when the preference is on; the open gestures and every
		// panel button go through here.
		if (vibrateOnTouch) {
			vibrator.vibrate(15L);
		}
	}

	/** Binds the panel contents and slides the panel in from the touched edge. */
	private void showPanel() {
		// With both brightness and volume off the slider track is hidden; otherwise its controls
		// are rebound on each open.
		if (!showBrightness && !showVolume) {
			((RelativeLayout) this.panelView.findViewById(Ids.level_track)).setVisibility(View.GONE);
		} else {
			bindBrightnessVolumeControls();
		}
		// Pages and buttons are rebuilt on every open, so changes to the fields appear on the next
		// open.
		buildPanelItems();
		// Gravity comes from the side last touched, and with LEFT or RIGHT gravity, x counts
		// inward from that edge.
		panelParams.gravity = (edgeOnLeft ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP;
		panelParams.x = panelOffsetX;
		panelOffsetY = EdgeSettings.getDisplayHeight(context) / 2 - handleHeight / 2;
		panelParams.y = panelOffsetY;
		// Only FLAG_DIM_BEHIND is set, so the window is focusable for the back key and touch-modal
		// for outsideTouchListener.
		panelParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// Row direction and the swipe hint are applied only when the window is newly attached; a
		// panel that is still up just replays the entry animations.
		if (panelView.getParent() == null) {
			applyLayoutDirection();
			windowManager.addView(panelView, panelParams);
			showSwipeHint();
		}
		// Visibility, alpha and translation are reset because the hide path leaves the view
		// invisible and slid away.
		panelView.setVisibility(View.VISIBLE);
		panelView.setAlpha(1.0f);
		panelView.setTranslationX(0.0f);
		Animations.slide(panelView, 0, edgeOnLeft ? 2 : 3, dpToPx(32), 0.75f, 500, 5, null);
		Animations.slide(panelView.findViewById(Ids.level_track), 0, edgeOnLeft ? 2 : 3, dpToPx(8), 0.75f, 700, 100, null);
		Animations.slide(panelView.findViewById(Ids.panel_pager), 0, edgeOnLeft ? 2 : 3, dpToPx(12), 0.75f, 700, 150, null);
		// Children are staggered: child i starts after i*40+40 ms and travels i*4+4 dp, so the
		// third child (i = 2) waits 120 ms and travels 12 dp.
		for (int i = 0; i < middleRow.getChildCount(); i++) {
			Animations.slide(middleRow.getChildAt(i), 0, edgeOnLeft ? 2 : 3, dpToPx(i * 4 + 4), 0.75f, 700, i * 40 + 40, null);
		}
		for (int i = 0; i < bottomRow.getChildCount(); i++) {
			Animations.slide(bottomRow.getChildAt(i), 0, edgeOnLeft ? 2 : 3, dpToPx(i * 4 + 4), 0.75f, 700, i * 40 + 40, null);
		}
	}

	/** Applies themed icons to apps without a custom icon, then resolves custom icons. */
	private void applyThemeToItems(ThemeManager.ThemeSelection selection, List items) {
		// Every element is cast to FavoriteApp, so the list may hold only those; a customIcon of
		// "0" marks an app without a custom icon.
		boolean isDefaultTheme = selection.name.equalsIgnoreCase("default");
		if (!isDefaultTheme) {
			// Apps without a custom icon get the theme's icon, and only for a non-default theme;
			// this pass and the custom pass below touch disjoint items.
			for (int i = 0; i < items.size(); i++) {
				FavoriteApp app = (FavoriteApp) items.get(i);
				if (app.customIcon.equals("0")) {
					app.icon = selection.themedIcon(app.componentName, app.icon);
				}
			}
		}
		IconResolver iconResolver = new IconResolver(context);
		for (int i = 0; i < items.size(); i++) {
			ShortcutItem item = (FavoriteApp) items.get(i);
			// Any customIcon other than "0" is resolved through IconResolver, whatever the theme.
			if (!item.customIcon.equals("0")) {
				item.icon = iconResolver.resolve(item.customIcon);
			}
		}
	}

	/** Mirrors the panel rows when the panel opens from the right edge. */
	private void applyLayoutDirection() {
		if (edgeOnLeft) {
			headerRow.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			bottomRow.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			middleRow.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		} else {
			// A right-side panel mirrors its header, middle and bottom rows.
			headerRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			bottomRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			middleRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
		// The footer stays left to right on both sides, so previous, play and next keep their
		// order.
		footerRow.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
	}

	private int dpToPx(int dp) {
		return EdgeSettings.dpToPx(context, dp);
	}

	/** Removes the panel view from the WindowManager and hides it. */
	private void removePanelView() {
		// Made invisible before removal, so the next addView starts hidden until showPanel resets
		// it.
		panelView.setVisibility(View.INVISIBLE);
		if (panelView.getParent() != null) {
			windowManager.removeView(panelView);
		}
	}

	/** Handles hardware key presses on the panel view (e.g. back button). */
	private boolean onPanelKey(View v, int keyCode, KeyEvent event) {
		// Only the release of the back key hides the panel, and the listener returns false in
		// every case, so the event is never marked handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			animatePanelHide(false);
			return false;
		}
		return false;
	}

	/** Dismisses the swipe hint overlay and persists the dismissed preference. */
	private boolean dismissSwipeHint(LinearLayout swipeHintView, View v, MotionEvent event) {
		// Same pattern as dismissOverlayHint, using the swipe-hint key.
		windowManager.removeView(swipeHintView);
		prefs.edit().putBoolean(getString(Strings.pref_show_swipe_hint), false).apply();
		return true;
	}

	/**
	 * Reads every edge and panel setting into fields, turning percentages and dp into pixels, and
	 * ends by reloading the theme; absent keys fall back to defaults such as a 20% tall edge
	 * centered at 40%.
	 */
	public void loadPreferences() {
		heightPercent = prefs.getInt(getString(Strings.pref_edge_height), 20);
		// The integer division runs first: a usable height of 2340 px gives 23 px per percent, so
		// 20% is 460 px rather than 468.
		edgeHeight = (EdgeSettings.getUsableHeight(context) / 100) * heightPercent;

		positionPercent = prefs.getInt(getString(Strings.pref_edge_position), 40);
		// With 40% this gives 23 * 40 - 460 / 2 = 690 px from the top.
		edgeOffsetY =
				(EdgeSettings.getUsableHeight(context) / 100) * positionPercent - edgeHeight / 2; // Centers the edge on the chosen position.

		// Visual style
		edgeThickness = dpToPx(prefs.getInt(getString(Strings.pref_edge_thickness), 12));
		useGradientHandles = prefs.getBoolean(getString(Strings.pref_gradient_handles), true);

		// Panel contents
		showFavoriteApps = prefs.getBoolean(getString(Strings.pref_show_favorite_apps), true);
		showFavoriteContacts = prefs.getBoolean(getString(Strings.pref_show_favorite_contacts), true);
		showClock = prefs.getBoolean(getString(Strings.pref_show_clock), false);
		showBrightness = prefs.getBoolean(getString(Strings.pref_show_brightness), true);
		showVolume = prefs.getBoolean(getString(Strings.pref_show_volume), false);
		showItemLabels = prefs.getBoolean(getString(Strings.pref_show_item_labels), true);

		// Panel layout
		edgeStyle = prefs.getInt(getString(Strings.pref_edge_style), 1);
		spanCount = prefs.getInt(getString(Strings.pref_span_count), 3);

		// Interactions
		vibrateOnTouch = prefs.getBoolean(getString(Strings.pref_vibrate_on_touch), true);
		leftEdgeEnabled = prefs.getBoolean(getString(Strings.pref_left_edge), true);
		rightEdgeEnabled = prefs.getBoolean(getString(Strings.pref_right_edge), false);
		rememberLastPage = prefs.getBoolean(getString(Strings.pref_remember_last_page), false);
		keepPanelOpen = prefs.getBoolean(getString(Strings.pref_keep_panel_open), false);

		// Stored values may use the 0x prefix, but Color.parseColor accepts only the # form, so
		// 0xFF1565C0 becomes #FF1565C0; a malformed value makes parseColor throw
		// IllegalArgumentException.
		accentColorHex = prefs.getString(getString(Strings.pref_accent_color), "0xFF1565C0"); // Accent color

		if (accentColorHex.startsWith("0x")) {
			accentColorHex = "#" + accentColorHex.substring(2);
		}
		accentColor = Color.parseColor(accentColorHex);

		// loadTheme runs last because it needs prefs, and loadFavoriteApps needs its result.
		loadTheme();
	}

	/**
	 * Removes both edge handles, then schedules their re-addition after delayMs.
	 */
	void snoozeEdges(int delayMs) {
		// restoreEdgeHandles runs on serviceHandler after delayMs; onDestroy drops it if the
		// service ends first.
		removeEdgeHandles();
		serviceHandler.postDelayed(this::restoreEdgeHandles, delayMs);
	}

	/** Removes both edge handles from the WindowManager if they're currently attached. */
	void removeEdgeHandles() {
		// The parent checks make this a no-op for handles that are detached or were never added.
		if (leftEdgeHandle.getParent() != null) {
			windowManager.removeView(leftEdgeHandle);
		}
		if (rightEdgeHandle.getParent() != null) {
			windowManager.removeView(rightEdgeHandle);
		}
	}

	/**
	 * Refreshes the music page with the current song: animates the album art change
	 * and updates title, artist and the play/pause icon.
	 */
	void updateNowPlaying() {
		// Refreshes only while the panel window is attached, which also means showPanel has
		// already built panelSections.
		if (panelView.getParent() != null) {
			ViewPager2 pager = (ViewPager2) panelView.findViewById(Ids.panel_pager);
			// indexOf gives -1 when the music page is absent, which never equals a pager index, so
			// nothing is changed.
			int expectedPage = panelSections.indexOf(getString(Strings.now_playing));
			if (pager.getCurrentItem() == expectedPage) {

				ImageView albumArtView = (ImageView) panelView.findViewById(Ids.album_art);
				TextView titleText = (TextView) panelView.findViewById(Ids.song_title);
				TextView artistText = (TextView) panelView.findViewById(Ids.song_artist);
				ImageView playPauseIcon = (ImageView) panelView.findViewById(Ids.play_pause_button);

				// A forward skip (1, which is also the starting value) uses direction 3, and a
				// backward skip (-1) uses direction 2.
				int direction = NowPlaying.lastSkipDirection == 1 ? 3 : 2;

				final int finalDirection = direction;
				Animations.slide(
						albumArtView,
						1,
						direction,
						50,
						0.0f,
						250,
						0,
						() -> {
							// Set new bitmap while hidden, then animate it back in.
							albumArtView.setImageBitmap(NowPlaying.albumArt);
							// The view is shifted 100 px left before the second slide starts.
							albumArtView.setTranslationX(-100);

							Animations.slide(
									albumArtView,
									0,
									finalDirection,
									50,
									1.0f,
									250,
									0,
									null);
						});

				// Text changes right away, without waiting for the album art animation.
				titleText.setText(NowPlaying.title);
				artistText.setText(NowPlaying.artist);

				// State 3 picks the pause icon and any other value picks the play icon.
				playPauseIcon.setImageDrawable(
						g.a_2.b(
								context,
								NowPlaying.playbackState == 3
										? Drawables.ic_pause
										: Drawables.ic_play));
			}
			Log.v(TAG, "current page: " + pager.getCurrentItem());
		}
	}

	/** Restores both edge handles that were temporarily removed. */
	void restoreEdgeHandles() {
		Toast.makeText(context, getString(Strings.edges_restored), Toast.LENGTH_SHORT).show();
		// Only enabled handles that are detached are re-added, with their current params.
		if (leftEdgeEnabled && leftEdgeHandle.getParent() == null) {
			windowManager.addView(leftEdgeHandle, leftHandleParams);
		}
		if (rightEdgeEnabled && rightEdgeHandle.getParent() == null) {
			windowManager.addView(rightEdgeHandle, rightHandleParams);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so bind requests get no interface and the service is used only through
		// start calls.
		return null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.v(TAG, "Config changed! Readjusting edges...");
		Log.v(TAG, "Config changed! Light/dark ui mode?..");

		// Recomputes from the stored percentages against the new usable height, for example after
		// rotation; the params are updated even for detached handles, so a later restore uses the
		// new size.
		edgeHeight = (EdgeSettings.getUsableHeight(context) / 100) * heightPercent;
		edgeOffsetY = (EdgeSettings.getUsableHeight(context) / 100) * positionPercent - edgeHeight / 2;

		leftHandleParams.height = edgeHeight;
		leftHandleParams.y = edgeOffsetY;
		rightHandleParams.height = edgeHeight;
		rightHandleParams.y = edgeOffsetY;

		// updateViewLayout is called only for handles that are attached.
		if (leftEdgeHandle.getParent() != null) {
			windowManager.updateViewLayout(leftEdgeHandle, leftHandleParams);
		}
		if (rightEdgeHandle.getParent() != null) {
			windowManager.updateViewLayout(rightEdgeHandle, rightHandleParams);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// The file name is the package name followed by a string resource; everything below reads
		// these preferences, so this comes first.
		prefs = getSharedPreferences(getPackageName() + getString(Strings.preferences_file), MODE_MULTI_PROCESS);
		lastVersion = prefs.getInt(getString(Strings.pref_version), 0);

		serviceHandler = new ServiceHandler(this);
		serviceMessenger = new Messenger(serviceHandler);
		// context is set before the setup calls below, which pass it to EdgeSettings, the loaders
		// and the inflater.
		context = this;
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		startForegroundNotification();
		// Order matters: preferences feed computeDimensions, whose panelWidth inflatePanel needs;
		// loadTheme's selection feeds loadFavoriteApps; the handles must exist before
		// setupSpringAnimations and setupEdgeTouchListeners wrap them.
		loadPreferences();
		computeDimensions();
		inflatePanel();
		loadFavoriteApps();
		loadFavoriteContacts();
		createEdgeHandles();
		setupSpringAnimations();
		showIntroOverlay();
		setupEdgeTouchListeners();
	}

	@Override
	public void onDestroy() {
		Log.v(TAG, "EdgeService: onDestroy() called");
		super.onDestroy();
		// Each window is removed only if it is attached, so teardown works whether or not the
		// panel is open or a side is enabled.
		if (panelView.getParent() != null) {
			windowManager.removeView(panelView);
		}
		if (leftEdgeHandle.getParent() != null) {
			windowManager.removeView(leftEdgeHandle);
		}
		if (rightEdgeHandle.getParent() != null) {
			windowManager.removeView(rightEdgeHandle);
		}
		// Unregisters the receiver that startForegroundNotification registered.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(songInfoReceiver);
		// Closes the proxy kept from the last panel open, if there is one.
		if (a2dpProxy != null) {
			BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);
		}
		// Dropping queued callbacks keeps a pending snooze restore from re-adding handles after
		// teardown.
		serviceHandler.removeCallbacksAndMessages(null);
		serviceHandler = null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v(TAG, "EdgeService: onStartCommand() called");

		// Every start request also starts EdgeNotificationService.
		Intent notificationIntent = new Intent(context, EdgeNotificationService.class);
		context.startService(notificationIntent);

		// START_STICKY asks the system to recreate the service after it is killed and call
		// onStartCommand again with a null intent.
		return START_STICKY;
	}

	/**
	 * Pages of the edge panel: favorite apps, favorite contacts and the music player.
	 */
	class EdgePanelAdapter extends RecyclerView.Adapter {

		@Override
		public int getItemCount() {
			// One page per entry in panelSections; buildPanelItems replaces that list before it
			// creates this adapter.
			return panelSections.size();
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// Grid pages (apps, contacts) and the music page are told apart by holder class, and
			// the grid branch then compares the page title.
			if (holder instanceof SectionViewHolder) {
				SectionViewHolder bindSectionViewHolder = (SectionViewHolder) holder;

				bindSectionViewHolder.titleText.setText(
						(CharSequence) panelSections.get(position));
				bindSectionViewHolder.titleText.setTextColor(accentColor);

				// A new GridLayoutManager with spanCount columns is set on every bind.
				bindSectionViewHolder.itemsList.setLayoutManager(
						new GridLayoutManager(context, spanCount));

				if (((String) panelSections.get(position)).equals(getString(Strings.favorite_apps))) {

					// Prepare the favorite apps adapter
					ShortcutAdapter favoriteAppsAdapter = new ShortcutAdapter(favoriteApps, context);
					bindSectionViewHolder.itemsList.setAdapter(favoriteAppsAdapter);

					// Make favorite apps rearrangeable
					(new ItemTouchHelper(new ItemMoveCallback(favoriteAppsAdapter))).attachToRecyclerView(bindSectionViewHolder.itemsList);

					// An empty list shows the tinted add placeholder and its text; tapping the
					// placeholder opens the app picker and hides the panel.
					if (favoriteApps.isEmpty()) {
						bindSectionViewHolder.emptyIcon.setVisibility(View.VISIBLE);
						bindSectionViewHolder.emptyIcon.setImageTintList(
								ColorStateList.valueOf(getColor(Colors.add_icon_tint)));
						bindSectionViewHolder.emptyText.setVisibility(View.VISIBLE);

						bindSectionViewHolder.emptyIcon.setOnClickListener(
								v -> onFavoriteAppsAddClick(v));

					} else {
						bindSectionViewHolder.emptyIcon.setVisibility(View.GONE);
						bindSectionViewHolder.emptyText.setVisibility(View.GONE);
					}
				} else if (((String) panelSections.get(position))
						.equals(getString(Strings.favorite_contacts))) {
					// Prepare the favorite contacts adapter
					ShortcutAdapter favoriteContactsAdapter = new ShortcutAdapter(favoriteContacts, context);
					bindSectionViewHolder.itemsList.setAdapter(favoriteContactsAdapter);

					// Make favorite contacts rearrangeable
					(new ItemTouchHelper(new ItemMoveCallback(favoriteContactsAdapter))).attachToRecyclerView(bindSectionViewHolder.itemsList);

					if (favoriteContacts.isEmpty()) {
						bindSectionViewHolder.emptyIcon.setVisibility(View.VISIBLE);
						// The contacts placeholder swaps in the add-contact drawable instead of
						// tinting.
						bindSectionViewHolder.emptyIcon.setImageDrawable(
								g.a_2.b(context, Drawables.ic_add_contact));
						bindSectionViewHolder.emptyText.setVisibility(View.VISIBLE);

						bindSectionViewHolder.emptyIcon.setOnClickListener(
								v -> onContactsAddClick(v));
					} else {
						bindSectionViewHolder.emptyIcon.setVisibility(View.GONE);
						bindSectionViewHolder.emptyText.setVisibility(View.GONE);
					}
				}
			} else if (holder instanceof MusicViewHolder) {
				MusicViewHolder bindMusicViewHolder = (MusicViewHolder) holder;

				bindMusicViewHolder.titleText.setText((CharSequence) panelSections.get(position));
				bindMusicViewHolder.titleText.setTextColor(accentColor);

				// While title and artist are both blank the card stays invisible; otherwise the
				// placeholder icon and subtitle are hidden and NowPlaying is shown.
				if (NowPlaying.title == "" && NowPlaying.artist == "") {

					bindMusicViewHolder.musicCard.setVisibility(View.INVISIBLE);
				} else {
					bindMusicViewHolder.albumIconAlt.setVisibility(View.INVISIBLE);
					bindMusicViewHolder.subtitleText.setVisibility(View.INVISIBLE);

					bindMusicViewHolder.songTitleText.setText(NowPlaying.title);
					bindMusicViewHolder.songArtistText.setText(NowPlaying.artist);
					bindMusicViewHolder.albumArtView.setImageBitmap(NowPlaying.albumArt);

					Log.i(TAG, "song title: " + NowPlaying.title);
					Log.i(TAG, "artist: " + NowPlaying.artist);
					Log.i(TAG, "album art: " + NowPlaying.albumArt);

					// The icon here comes from AudioManager.isMusicActive, not from
					// NowPlaying.playbackState.
					AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
					if (audioManager.isMusicActive()) {
						bindMusicViewHolder.playPauseButton.setImageDrawable(
								g.a_2.b(context, Drawables.ic_pause));
					} else {
						bindMusicViewHolder.playPauseButton.setImageDrawable(
								g.a_2.b(context, Drawables.ic_play));
					}
					bindMusicViewHolder.prevButton.setOnClickListener(
							v -> onPreviousTrackClick(bindMusicViewHolder, v));
					bindMusicViewHolder.nextButton.setOnClickListener(
							v -> onNextTrackClick(bindMusicViewHolder, v));
					bindMusicViewHolder.playPauseButton.setOnClickListener(
							v -> onPlayPauseClick(audioManager, bindMusicViewHolder, v));
				}
			}
		}

		/** Opens the app picker when the "add app" placeholder is tapped. */
		private void onFavoriteAppsAddClick(View v) {
			// Passes true, so the app picker opens with no permission check.
			launchFragmentActivity("TAG_FAVORITE_APPS_FRAGMENT", true, 0);
			animatePanelHide(false);
		}

		/** Opens the contacts picker, or asks for the contacts permission. */
		private void onContactsAddClick(View v) {
			// With the contacts permission the picker fragment opens; without it ActivityEdge gets
			// request code 103.
			launchFragmentActivity("TAG_FAVORITE_CONTACTS_FRAGMENT", PermissionUtils.hasContactsPermission(context), 103);
			animatePanelHide(false);
		}

		/** Sends a previous-track media key event and updates the play/pause icon. */
		private void onPreviousTrackClick(MusicViewHolder bindMusicViewHolder, View v) {
			vibrateIfEnabled();

			EdgeSettings.sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);

			// -1 makes the next updateNowPlaying slide the album art with direction 2; the icon is
			// set to pause after any skip.
			NowPlaying.lastSkipDirection = -1;
			bindMusicViewHolder.playPauseButton.setImageDrawable(
					g.a_2.b(context, Drawables.ic_pause));
		}

		/** Sends a next-track media key event and updates the play/pause icon. */
		private void onNextTrackClick(MusicViewHolder bindMusicViewHolder, View v) {
			vibrateIfEnabled();

			EdgeSettings.sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_NEXT);

			// 1 makes the next updateNowPlaying slide the album art with direction 3.
			NowPlaying.lastSkipDirection = 1;
			bindMusicViewHolder.playPauseButton.setImageDrawable(
					g.a_2.b(context, Drawables.ic_pause));
		}

		/** Toggles play/pause via media key event and updates the play/pause icon. */
		private void onPlayPauseClick(AudioManager audioManager, MusicViewHolder bindMusicViewHolder, View v) {
			vibrateIfEnabled();

			// isMusicActive is read twice: once before sending the key to choose pause or play,
			// and again afterwards to choose the icon; while music is still reported active, the
			// play icon appears.
			EdgeSettings.sendMediaKey(
					context,
					audioManager.isMusicActive()
							? KeyEvent.KEYCODE_MEDIA_PAUSE
							: KeyEvent.KEYCODE_MEDIA_PLAY);

			bindMusicViewHolder.playPauseButton.setImageDrawable(
					g.a_2.b(
							context,
							audioManager.isMusicActive()
									? Drawables.ic_play
									: Drawables.ic_pause));
		}

		@Override
		public int getItemViewType(int position) {
			String panelSection = (String) panelSections.get(position);
			if (panelSection.equals(getString(Strings.favorite_apps))) {
				return 0;
			}
			if (panelSection.equals(getString(Strings.favorite_contacts))) {
				return 1;
			}
			if (panelSection.equals(getString(Strings.now_playing))) {
				return 2;
			}

			return super.getItemViewType(position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view;
			RecyclerView.ViewHolder sectionViewHolder;

			// Types 0 and 1 share the grid layout, and every other type, including 2, gets the
			// music layout.
			if (viewType != 0 && viewType != 1) {
				view = LayoutInflater.from(parent.getContext())
						.inflate(Layouts.section_music, parent, false);
				sectionViewHolder = new MusicViewHolder(view);
			} else {
				view = LayoutInflater.from(parent.getContext())
						.inflate(Layouts.section_grid, parent, false);
				sectionViewHolder = new SectionViewHolder(view);
			}

			return sectionViewHolder;
		}

		/**
		 * A page holding a grid of shortcuts, with a placeholder shown while the grid is empty.
		 */
		class SectionViewHolder extends RecyclerView.ViewHolder {
			TextView emptyText;
			ImageView emptyIcon;
			TextView titleText;
			RecyclerView itemsList;

			SectionViewHolder(View view) {
				super(view);
				titleText = (TextView) view.findViewById(Ids.section_title);
				itemsList = (RecyclerView) view.findViewById(Ids.section_list);
				emptyText = (TextView) view.findViewById(Ids.empty_text);
				emptyIcon = (ImageView) view.findViewById(Ids.empty_icon);

				// Turning off change animations makes changed items rebind in place without the
				// default cross-fade.
				if (itemsList != null) {
					// Disable the change animation.
					SimpleItemAnimator animator = (SimpleItemAnimator) itemsList.getItemAnimator();
					if (animator != null) {
						animator.setSupportsChangeAnimations(false);
					}
				}
			}
		}

		class MusicViewHolder extends RecyclerView.ViewHolder {
			TextView titleText;
			TextView subtitleText;
			ImageView albumIconAlt;
			TextView songTitleText;
			TextView songArtistText;
			ImageView albumArtView;
			RelativeLayout musicCard;
			ImageView prevButton;
			ImageView playPauseButton;
			ImageView nextButton;

			MusicViewHolder(View view) {
				super(view);
				titleText = (TextView) view.findViewById(Ids.section_title);
				// The music layout reuses the empty_text and empty_icon ids for its subtitle and
				// placeholder album icon.
				subtitleText = (TextView) view.findViewById(Ids.empty_text);
				albumIconAlt = (ImageView) view.findViewById(Ids.empty_icon);
				songTitleText = (TextView) view.findViewById(Ids.song_title);
				songArtistText = (TextView) view.findViewById(Ids.song_artist);
				albumArtView = (ImageView) view.findViewById(Ids.album_art);
				musicCard = (RelativeLayout) view.findViewById(Ids.music_card);
				prevButton = (ImageView) view.findViewById(Ids.previous_button);
				playPauseButton = (ImageView) view.findViewById(Ids.play_pause_button);
				nextButton = (ImageView) view.findViewById(Ids.next_button);
			}
		}
	}

	/** Opens the panel on a double tap or a horizontal fling on an edge handle. */
	private class EdgeGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent event) {
			event.getRawX();
			event.getRawY();
			vibrateIfEnabled();
			showPanel();
			return true;
		}

		@Override
		public boolean onDown(MotionEvent event) {
			// Returning true here lets GestureDetector go on to report double taps and flings for
			// this gesture.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Direction does not matter: a swipe from x 10 to x 140 covers 130 px, and with a
			// horizontal speed above 100 px/s it opens the panel.
			if (Math.abs(e2.getX() - e1.getX()) > 100.0f && Math.abs(velocityX) > 100.0f) {
				e1.getRawX();
				e1.getRawY();
				vibrateIfEnabled();
				showPanel();
				return true;
			}
			return false;
		}
	}

	/** The song information last received. */
	private abstract static class NowPlaying {
		/**
		 * These fields are static, so their values outlive the panel and any one service instance
		 * within the process; the blank 128x128 bitmap shows until a song arrives.
		 */
		static String title = "";
		static String artist = "";
		static Bitmap albumArt = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
		static int playbackState = 0;
		/**
		 * Set to 1 after next and -1 after previous; it starts at 1.
		 */
		static int lastSkipDirection = 1;
	}

	/**
	 * Shows a grid of shortcut items (apps or contacts).
	 */
	public class ShortcutAdapter extends RecyclerView.Adapter {
		RecyclerView attachedRecyclerView;
		public List items;
		Context context;

		/**
		 * Keeps the given list reference, so changes made through the adapter appear in the
		 * service field it came from.
		 */
		ShortcutAdapter(List items, Context context) {
			this.items = items;
			this.context = context;
		}

		/** Called when a shortcut item is tapped: runs its action and hides the panel. */
		private void onItemClick(int position, View v) {
			((ShortcutItem) items.get(position)).launch(context);
			animatePanelHide(keepPanelOpen);
		}

		public void bindItemView(ShortcutViewHolder holder, int position) {
			// Set icon image.
			holder.iconImage.setImageDrawable(((ShortcutItem) items.get(position)).icon);

			// Show or hide related views based on the item type.
			if (((ShortcutItem) items.get(position)).getType() == 0) {
				holder.iconImage.setBackground(null);
				holder.iconImage.setPadding(
						dpToPx(2),
						dpToPx(2),
						dpToPx(2),
						dpToPx(2));
				holder.subLabelText.setVisibility(View.GONE);
			} else if (((ShortcutItem) items.get(position)).getType() == 1) {
				holder.iconImage.setBackground(g.a_2.b(context, Drawables.item_circle));
				holder.iconImage.setBackgroundTintList(
						ColorStateList.valueOf(((ShortcutItem) items.get(holder.k())).color));
				holder.iconImage.setPadding(
						dpToPx(2),
						dpToPx(2),
						dpToPx(2),
						dpToPx(2));
				holder.subLabelText.setText(((TextShortcutItem) items.get(position)).initials);
				// Initials show only when the item has no icon, and INVISIBLE keeps their space
				// otherwise.
				holder.subLabelText.setVisibility(((ShortcutItem) items.get(position)).icon == null ? View.VISIBLE : View.INVISIBLE);
			}

			// Determines if label should be shown.
			if (showItemLabels) {
				holder.labelText.setVisibility(View.VISIBLE);
				holder.labelText.setText(((ShortcutItem) items.get(position)).label);
			} else {
				holder.labelText.setVisibility(View.GONE);
			}

			// The badge view is hidden for every item.
			holder.tileBackground.setVisibility(View.GONE);

			holder.itemView.setOnClickListener(v -> onItemClick(position, v));
		}

		@Override
		public ShortcutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater =
					(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(Layouts.shortcut_item, parent, false);

			TextView labelText = (TextView) view.findViewById(Ids.item_label);
			// Labels are limited to one line.
			labelText.setMaxLines(1);

			ShortcutViewHolder viewHolder = new ShortcutViewHolder(view);

			return viewHolder;
		}

		public void recycleItemView(ShortcutViewHolder holder) {
			super.w(holder);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public void p(RecyclerView recyclerView) {
			super.p(recyclerView);
			attachedRecyclerView = recyclerView;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindItemView((ShortcutViewHolder) holder, position);
		}

		@Override
		public void w(RecyclerView.ViewHolder holder) {
			recycleItemView((ShortcutViewHolder) holder);
		}

		class ShortcutViewHolder extends RecyclerView.ViewHolder {
			ImageView tileBackground;
			ImageView iconImage;
			TextView labelText;
			TextView subLabelText;

			ShortcutViewHolder(View view) {
				super(view);
				tileBackground = (ImageView) view.findViewById(Ids.item_badge);
				iconImage = (ImageView) view.findViewById(Ids.item_icon);
				labelText = (TextView) view.findViewById(Ids.item_label);
				subLabelText = (TextView) view.findViewById(Ids.item_initials);
			}
		}
	}

	/**
	 * Builds the panel pages: the favorite sections and the music page, with the
	 * tab indicator, after binding the clock/music row and the footer buttons.
	 */
	private void buildPanelItems() {
		// The header rows are bound first, then the page list is rebuilt in a fixed order: apps,
		// contacts, then music.
		bindClockAndVolume();
		bindPanelButtons();
		panelSections = new ArrayList<>();
		if (showFavoriteApps) {
			panelSections.add(getString(Strings.favorite_apps));
		}
		if (showFavoriteContacts) {
			panelSections.add(getString(Strings.favorite_contacts));
		}
		// The music page is added when showClock is on, the same flag that swaps the header from
		// music controls to the clock.
		if (showClock) {
			panelSections.add(getString(Strings.now_playing));
		}
		panelPager = (ViewPager2) panelView.findViewById(Ids.panel_pager);
		// Each open gets a new adapter built from the fresh panelSections.
		panelPager.setAdapter(new EdgePanelAdapter());

		if (rememberLastPage) {
			// false jumps straight to the page with no smooth scroll.
			panelPager.setCurrentItem(panelPage, false);
		} else {
			panelPager.setCurrentItem(0, false);
		}

		TabLayout tabLayout = (TabLayout) panelView.findViewById(Ids.tab_layout);

		tabLayout.setSelectedTabIndicatorColor(accentColor);
		// The tab callback is empty, so tabs carry no text or icon; only the indicator, in the
		// accent color, marks the page.
		TabLayoutMediator tabLayoutDelegate =
				new TabLayoutMediator(
						tabLayout,
						panelPager,
						(tab, position) -> {
						});
		tabLayoutDelegate.a();
	}

	/** Wires click listeners onto the panel toggle buttons and applies current tints. */
	private void bindPanelButtons() {
		ImageView dndToggleButton = (ImageView) panelView.findViewById(Ids.quick_toggle);
		ImageView nfcToggleButton = (ImageView) panelView.findViewById(Ids.nfc_toggle);
		ImageView locationToggleButton = (ImageView) panelView.findViewById(Ids.location_toggle);

		ImageView vibrateToggleButton = (ImageView) panelView.findViewById(Ids.vibrate_toggle);

		ImageView settingsButton = (ImageView) panelView.findViewById(Ids.settings_button);

		// Tints reflect the state at open time: the accent color when a feature is on, no tint
		// when it is off.
		if (EdgeSettings.isNfcEnabled(context)) {
			nfcToggleButton.setImageTintList(ColorStateList.valueOf(accentColor));
		} else {
			nfcToggleButton.setImageTintList(null);
		}

		if (EdgeSettings.locationEnabled) {
			locationToggleButton.setImageTintList(ColorStateList.valueOf(accentColor));
		} else {
			locationToggleButton.setImageTintList(null);
		}

		if (EdgeSettings.vibrateMode) {
			vibrateToggleButton.setImageDrawable(g.a_2.b(context, Drawables.ic_vibrate_mode));
		} else {
			vibrateToggleButton.setImageDrawable(g.a_2.b(context, Drawables.ic_sound_mode));
		}

		// Each handler vibrates, hides the panel unless keepPanelOpen is set, and then acts.
		dndToggleButton.setOnClickListener(v -> onQuickToggleClick(v));
		nfcToggleButton.setOnClickListener(v -> onSecondToggleClick(nfcToggleButton, v));
		locationToggleButton.setOnClickListener(v -> onThirdToggleClick(locationToggleButton, v));
		settingsButton.setOnClickListener(v -> onSettingsClick(v));
		vibrateToggleButton.setOnClickListener(v -> onVibrateToggleClick(v));
	}

	/**
	 * Shows either the clock or the media-playback row (depending on showClock),
	 * shows the battery level and hooks up the snooze/open buttons.
	 */
	private void bindClockAndVolume() {
		LinearLayout musicControls = (LinearLayout) panelView.findViewById(Ids.music_controls);
		ImageView playPauseButton = (ImageView) panelView.findViewById(Ids.play_pause_button);
		ImageView prevTrackButton = (ImageView) panelView.findViewById(Ids.previous_button),
				nextTrackButton = (ImageView) panelView.findViewById(Ids.next_button);

		LinearLayout clockRow = (LinearLayout) panelView.findViewById(Ids.clock_container);
		TextView clockDate = (TextView) panelView.findViewById(Ids.clock_date),
				clockTime = (TextView) panelView.findViewById(Ids.clock_time);

		// The time is read once per open; HH:mm is 24-hour, and EEE, d MMM gives a short weekday,
		// the day and a short month in the default locale.
		LocalDateTime clockDateTime = LocalDateTime.now();
		String clockTimeValue = clockDateTime.format(DateTimeFormatter.ofPattern("HH:mm")),
				clockDateValue = clockDateTime.format(DateTimeFormatter.ofPattern("EEE, d MMM"));

		ImageView openAppButton = (ImageView) panelView.findViewById(Ids.open_app_button), snoozeButton =
				(ImageView) panelView.findViewById(Ids.snooze_button);

		showBatteryLevel((TextView) panelView.findViewById(Ids.battery_level));

		// Clock mode hides the media row; otherwise the media row shows and its three buttons are
		// wired.
		if (showClock) {
			musicControls.setVisibility(View.GONE);
			clockRow.setVisibility(View.VISIBLE);

			clockTime.setText(clockTimeValue);
			clockDate.setText(clockDateValue);
		} else {
			musicControls.setVisibility(View.VISIBLE);
			clockRow.setVisibility(View.GONE);

			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			playPauseButton.setImageDrawable(
					g.a_2.b(
							context,
							audioManager.isMusicActive()
									? Drawables.ic_pause
									: Drawables.ic_play));

			playPauseButton.setOnClickListener(
					v -> onMediaPlayClick(audioManager, playPauseButton, v));
			prevTrackButton.setOnClickListener(
					v -> onMediaPreviousClick(playPauseButton, v));
			nextTrackButton.setOnClickListener(
					v -> onMediaNextClick(playPauseButton, v));
		}

		// The open and snooze buttons are wired in both modes.
		openAppButton.setOnClickListener(v -> openEdgeActivity(v));
		snoozeButton.setOnClickListener(v -> onSnoozeClick(v));
	}

	/**
	 * Sets up the brightness/volume drag-slider: which mode is active, the mode
	 * switcher icons, the output-device button and the voice-command button.
	 */
	private void bindBrightnessVolumeControls() {
		ImageView voiceCommandButton = (ImageView) panelView.findViewById(Ids.voice_command_button);
		RelativeLayout levelTrack = (RelativeLayout) panelView.findViewById(Ids.level_track);
		TextView currentLevelText = (TextView) panelView.findViewById(Ids.level_text);
		ImageView outputDeviceSwitcher = (ImageView) panelView.findViewById(Ids.output_switcher);
		ImageView brightnessSideSwitcher = (ImageView) panelView.findViewById(Ids.brightness_switcher);
		brightnessSideSwitcher.setColorFilter(accentColor);
		ImageView volumeSideSwitcher = (ImageView) panelView.findViewById(Ids.volume_switcher);
		volumeSideSwitcher.setColorFilter(accentColor);
		ImageView volumeSlider = (ImageView) panelView.findViewById(Ids.mode_hint);
		LevelIndicator levelIndicator = new LevelIndicator();
		// Keep our level indicator in the track so it can be updated easily.
		levelTrack.setTag(levelIndicator);
		View brightnessControl = levelTrack.findViewById(Ids.level_touch_area);
		View levelIndicatorLayoutHack = levelTrack.findViewById(Ids.level_background);
		levelIndicatorLayoutHack.setBackgroundTintList(ColorStateList.valueOf(accentColor));
		View levelTrackIndicator = levelTrack.findViewById(Ids.level_fill);

		ImageView volumeIndicator = (ImageView) levelTrack.findViewById(Ids.level_handle);

		LayerDrawable layerDrawable = (LayerDrawable) volumeIndicator.getDrawable();

		layerDrawable
				.findDrawableByLayerId(Ids.handle_circle)
				.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

		ImageView levelBar = (ImageView) levelTrack.findViewById(Ids.level_marker);
		levelBar.setVisibility(View.INVISIBLE);

		int levelTrackHeight = (int) getResources().getDimension(Dimens.level_track_height);
		int shortcutHeight = (int) getResources().getDimension(Dimens.level_handle_size);
		int levelIndicatorWidth = (int) getResources().getDimension(Dimens.level_marker_size);
		// One-element arrays hold the brightness and the mode flag because Java lambdas capture
		// only effectively final locals; the click and touch handlers below share state by writing
		// through them.
		int[] brightnessLevel = {125};

		// Read from Settings.System, with 125 as the fallback.
		brightnessLevel[0] =
				Settings.System.getInt(
						context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);

		int maxBrightness = EdgeSettings.getMaxBrightness(context, 255);
		int brightnessPercent = brightnessLevel[0] * 100 / maxBrightness;
		// Brightness mode starts on only when brightness is shown and volume is not.
		boolean[] brightnessMode = {showBrightness && !showVolume};

		// With both controls shown, the brightness-side icon is visible and the mode hint shows
		// the brightness drawable 26 dp to the left; with only volume, the volume-side icon is
		// shown instead.
		if (showBrightness) {
			brightnessSideSwitcher.setVisibility(View.VISIBLE);
			brightnessSideSwitcher.setAlpha(1);
			brightnessSideSwitcher.setTranslationX(0f);
			volumeSideSwitcher.setVisibility(View.INVISIBLE);
			if (showVolume) {
				volumeSlider.setImageDrawable(g.a_2.b(context, Drawables.ic_brightness));
				volumeSlider.setTranslationX(dpToPx(-26));
			} else {
				volumeSlider.setVisibility(View.INVISIBLE);
			}
		} else if (showVolume) {
			brightnessSideSwitcher.setVisibility(View.INVISIBLE);
			volumeSideSwitcher.setVisibility(View.VISIBLE);
			volumeSlider.setVisibility(View.INVISIBLE);
		}

		AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);

		// Use the call volume stream while in a call.
		int streamType = isInCallMode(audioManager) ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;

		int audioManagerMaxVolume = audioManager.getStreamMaxVolume(streamType);

		// Place the handle at the current volume level.
		int levelTrackHeightVolume =
				(100 - audioManager.getStreamVolume(streamType) * 100 / audioManagerMaxVolume) * levelTrackHeight / 100;
		// Volume 5 of 15 on a 300 px track gives (100 - 33) * 300 / 100 = 201 px from the top;
		// with a 40 px handle, handleY is 181 and the fill is 201 px tall.
		int halfHandle = shortcutHeight / 2;
		int handleY = levelTrackHeightVolume - halfHandle;
		volumeIndicator.setY(handleY);
		// This params object is also passed to handleLevelTouch, which resizes the fill through it
		// on every touch.
		RelativeLayout.LayoutParams levelFillParams =
				(RelativeLayout.LayoutParams) levelTrackIndicator.getLayoutParams();
		levelFillParams.height = handleY + halfHandle;
		levelTrackIndicator.setLayoutParams(levelFillParams);

		// The brightness-side icon shows the call or media volume drawable, depending on the
		// current call mode.
		brightnessSideSwitcher.setImageDrawable(
				g.a_2.b(
						context,
						isInCallMode(audioManager) ? Drawables.ic_call_volume : Drawables.ic_media_volume));

		// Tapping the brightness-side icon switches modes only when volume is enabled, and tapping
		// the volume-side icon only when brightness is enabled, so with a single control nothing
		// switches.
		if (showVolume) {
			brightnessSideSwitcher.setOnClickListener(_viewClicked -> onBrightnessIconClick(
					volumeSideSwitcher,
					brightnessSideSwitcher,
					volumeSlider,
					brightnessMode,
					brightnessLevel,
					maxBrightness,
					levelTrackHeight,
					shortcutHeight,
					volumeIndicator,
					levelTrackIndicator,
					_viewClicked));
		}

		if (showBrightness) {
			volumeSideSwitcher.setOnClickListener(_viewClicked -> onVolumeIconClick(
					brightnessSideSwitcher,
					volumeSideSwitcher,
					volumeSlider,
					brightnessMode,
					audioManager,
					streamType,
					audioManagerMaxVolume,
					levelTrackHeight,
					shortcutHeight,
					volumeIndicator,
					levelTrackIndicator,
					_viewClicked));
		}

		// handleLevelTouch receives the background view as levelTrack, maxBrightness as
		// brightnessLevel, the brightness array as intendedLevel and the output switcher as
		// brightnessPeek.
		brightnessControl.setOnTouchListener((v, event) -> handleLevelTouch(
				levelIndicatorLayoutHack,
				brightnessMode,
				maxBrightness,
				brightnessLevel,
				audioManager,
				streamType,
				currentLevelText,
				volumeIndicator,
				shortcutHeight,
				levelBar,
				levelIndicatorWidth,
				levelFillParams,
				levelTrackIndicator,
				levelIndicator,
				outputDeviceSwitcher,
				v,
				event));

		// The A2DP proxy is requested only with the Bluetooth permission; without it the output
		// icon keeps its layout drawable.
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (PermissionUtils.hasBluetoothPermission(context)) {
			bluetoothAdapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
				@Override
				public void onServiceConnected(int profile, BluetoothProfile proxy) {
					// Closing the earlier proxy runs its onServiceDisconnected, so the icon is set
					// from this one afterwards.
					if (a2dpProxy != null) {
						bluetoothAdapter.closeProfileProxy(profile, a2dpProxy);
					}
					a2dpProxy = proxy;
					List<BluetoothDevice> connectedDevices = proxy.getConnectedDevices();

					BluetoothA2dp bluetoothA2dpProxy = (BluetoothA2dp) proxy;

					// With no connected device the icon is left as it is; a playing device
					// switches it to the Bluetooth icon in the accent tint.
					for (BluetoothDevice bd : connectedDevices) {
						if (bluetoothA2dpProxy.isA2dpPlaying(bd)) {
							outputDeviceSwitcher.setImageDrawable(
									g.a_2.b(context, Drawables.ic_bluetooth_audio));
							outputDeviceSwitcher.setImageTintList(
									ColorStateList.valueOf(accentColor));
							continue;
						}
						outputDeviceSwitcher.setImageDrawable(
								g.a_2.b(context, Drawables.ic_media_output));
					}
				}

				@Override
				public void onServiceDisconnected(int profile) {
					outputDeviceSwitcher.setImageDrawable(
							g.a_2.b(context, Drawables.ic_media_output));
				}
			}, BluetoothProfile.A2DP);
		}

		outputDeviceSwitcher.setOnClickListener(v -> onOutputSwitcherClick(v));

		voiceCommandButton.setOnClickListener(v -> onVoiceCommandClick(v));
	}

	/** True if audio is in a call (voice call or communication mode). */
	private boolean isInCallMode(AudioManager audioManager) {
		// The stream type is chosen once per open from this check, and the slider handlers keep
		// that stream.
		return audioManager.getMode() == AudioManager.MODE_IN_CALL || audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
	}

	/** Quick-toggle button: vibrate, close panel, then toggle the quick-action state. */
	private void onQuickToggleClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		EdgeSettings.toggleDoNotDisturb(context);
	}

	/** Second toggle (NFC): toggles state and updates the tint highlight on the button. */
	private void onSecondToggleClick(ImageView nfcToggleButton, View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		// Toggles first, then reads the NFC state again to set the tint.
		EdgeSettings.toggleNfc(context);
		if (EdgeSettings.isNfcEnabled(context)) {
			nfcToggleButton.setImageTintList(ColorStateList.valueOf(accentColor));
			return;
		}
		nfcToggleButton.setImageTintList(null);
	}

	/** Third toggle (Location): toggles state and updates the tint highlight on the button. */
	private void onThirdToggleClick(ImageView locationToggleButton, View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		// locationEnabled is read after toggleLocation returns.
		EdgeSettings.toggleLocation(context);
		if (EdgeSettings.locationEnabled) {
			locationToggleButton.setImageTintList(ColorStateList.valueOf(accentColor));
			return;
		}
		locationToggleButton.setImageTintList(null);
	}

	/** Settings button: opens system Settings. */
	private void onSettingsClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		// NEW_TASK is required to start an activity from the service.
		startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Vibrate/sound toggle: broadcasts the relevant mode intent and toggles state. */
	private void onVibrateToggleClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		Intent vibrateIntent = new Intent();
		// The broadcast names the opposite of the current mode, then the local flag flips without
		// reading any system state.
		if (EdgeSettings.vibrateMode) {
			vibrateIntent.setAction("com.brasadex.android.edge4.intent.action.VIBRATE_MODE_OFF");
			vibrateIntent.putExtra("sender", "com.brasadex.android.edge4");
		} else {
			vibrateIntent.setAction("com.brasadex.android.edge4.intent.action.VIBRATE_MODE_ON");
			vibrateIntent.putExtra("sender", "com.brasadex.android.edge4");
		}
		sendBroadcast(vibrateIntent);
		EdgeSettings.vibrateMode = !EdgeSettings.vibrateMode;
	}

	/** Play/pause button: sends a play/pause media key and updates the icon. */
	private void onMediaPlayClick(AudioManager audioManager, ImageView playPauseButton, View v) {
		vibrateIfEnabled();
		// Same double read of isMusicActive as the music page's play button.
		EdgeSettings.sendMediaKey(
				context,
				audioManager.isMusicActive()
						? KeyEvent.KEYCODE_MEDIA_PAUSE
						: KeyEvent.KEYCODE_MEDIA_PLAY);
		playPauseButton.setImageDrawable(
				g.a_2.b(
						context,
						audioManager.isMusicActive()
								? Drawables.ic_play
								: Drawables.ic_pause));
	}

	/** Previous button: sends a previous-track media key. */
	private void onMediaPreviousClick(ImageView playPauseButton, View v) {
		vibrateIfEnabled();
		// The icon switches to pause after a skip, as on the music page.
		EdgeSettings.sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
		playPauseButton.setImageDrawable(
				g.a_2.b(context, Drawables.ic_pause));
	}

	/** Next button: sends a next-track media key. */
	private void onMediaNextClick(ImageView playPauseButton, View v) {
		vibrateIfEnabled();
		EdgeSettings.sendMediaKey(context, KeyEvent.KEYCODE_MEDIA_NEXT);
		playPauseButton.setImageDrawable(
				g.a_2.b(context, Drawables.ic_pause));
	}

	/** Launches ActivityEdge. */
	private void openEdgeActivity(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		startActivity(
				new Intent(context, ActivityEdge.class)
						.addFlags(
								Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
	}

	/** Snooze button: hides both edge handles for 20s and shows a confirmation toast. */
	private void onSnoozeClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		// 20000 ms matches the 20 seconds shown in the toast.
		snoozeEdges(20000);
		Toast.makeText(
						context, getString(Strings.snooze_toast, Integer.valueOf(20)), Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Fades out the level text and brings the output-switcher icon back.
	 */
	private void fadeOutLabel(TextView brightnessIndicator, ImageView brightnessSwitcher) {
		// The text slides out first, and its end callback restores INVISIBLE, alpha 1 and zero
		// translation, so the next ACTION_DOWN finds it hidden and takes the show path; the
		// switcher slides back in after 150 ms.
		Animations.slide(
				brightnessIndicator,
				1,
				2,
				dpToPx(16),
				0.0f,
				150,
				0,
				() -> {
					brightnessIndicator.setVisibility(View.INVISIBLE);
					brightnessIndicator.setAlpha(1);
					brightnessIndicator.setTranslationX(0f);
				});
		Animations.slide(
				brightnessSwitcher,
				0,
				2,
				dpToPx(16),
				0.0f,
				150,
				150,
				null);
	}

	/**
	 * Drag handler for the level slider: sets brightness or volume from the touch position
	 * and moves the handle, fill and marker along.
	 */
	private boolean handleLevelTouch(
			View levelTrack,
			boolean[] isInBrightnessMode,
			int brightnessLevel,
			int[] intendedLevel,
			AudioManager audioManager,
			int ttsVolumeLevel,
			TextView brightnessIndicator,
			ImageView levelBar,
			int shortcutHeight,
			ImageView brightnessIndicatorCompat,
			int levelIndicatorWidth,
			RelativeLayout.LayoutParams layoutParams,
			View brightnessControl,
			LevelIndicator levelIndicator,
			ImageView brightnessPeek,
			View brightnessIndicatorLayoutHack,
			MotionEvent event) {
		// y is measured from the top of levelTrack: a touch 100 px down a 400 px view gives 100 -
		// 25 = 75, and the result is clamped to 0..100.
		int level = (int) (100.0f - event.getY() * 100.0f / levelTrack.getHeight());
		if (level > 100) level = 100;
		if (level < 0) level = 0;

		// In brightness mode brightnessLevel holds the maximum, so level 75 of 255 writes 191 and
		// stores it in intendedLevel[0] for the next mode switch; when canWriteSettings is false a
		// toast appears instead.
		if (isInBrightnessMode[0]) {
			if (PermissionUtils.canWriteSettings(context)) {
				int newBrightness = brightnessLevel * level / 100;
				Settings.System.putInt(
						context.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS,
						newBrightness);
				intendedLevel[0] = newBrightness;
			} else {
				Toast.makeText(
						context,
						getString(Strings.write_settings_required),
						Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			// Volume mode scales the stream maximum, so 75 of 15 gives 11; flags 0 means no system
			// volume UI is shown.
			audioManager.setStreamVolume(
					ttsVolumeLevel,
					audioManager.getStreamMaxVolume(ttsVolumeLevel) * level / 100,
					0);
		}

		// The text shows the bare number, while levelIndicator.text gets the same number with a
		// percent sign.
		brightnessIndicator.setText(String.valueOf(level));

		// Handle and marker are centered on the raw touch y, then pinned to the top or bottom of
		// the touched view when the finger leaves it; the fill height follows the raw y.
		float halfHandle = shortcutHeight / 2.0f;
		levelBar.setY(event.getY() - halfHandle);
		float halfMarker = levelIndicatorWidth / 2.0f;
		brightnessIndicatorCompat.setY(event.getY() - halfMarker);

		layoutParams.height = (int) (event.getY() + shortcutHeight / 2);
		brightnessControl.setLayoutParams(layoutParams);

		levelIndicator.text = level + "%";

		if (event.getY() > brightnessIndicatorLayoutHack.getHeight()) {
			levelBar.setY(brightnessIndicatorLayoutHack.getHeight() - halfHandle);
			brightnessIndicatorCompat.setY(brightnessIndicatorLayoutHack.getHeight() - halfMarker);
		}
		if (event.getY() < 0) {
			levelBar.setY(0 - halfHandle);
			brightnessIndicatorCompat.setY(0 - halfMarker);
		}

		// If the text is still visible from an earlier touch, running animations stop and the
		// handler's queued callbacks, including the delayed fadeOutLabel, are removed; otherwise
		// the switcher slides out and the text slides in 150 ms later.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			brightnessIndicatorCompat.setVisibility(View.VISIBLE);
			if (brightnessIndicator.getVisibility() == View.VISIBLE) {
				brightnessPeek.clearAnimation();
				brightnessIndicator.clearAnimation();
				brightnessIndicator.getHandler().removeCallbacksAndMessages(null);
			} else {
				brightnessIndicator.setVisibility(View.VISIBLE);
				brightnessIndicator.setAlpha(0);
				Animations.slide(
						brightnessPeek,
						1,
						2,
						dpToPx(16),
						0.0f,
						150,
						0,
						null);
				Animations.slide(
						brightnessIndicator,
						0,
						2,
						dpToPx(16),
						0.0f,
						150,
						150,
						null);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// nothing needed
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// On release the marker hides, the text fades 1.5 s later through fadeOutLabel, and
			// performClick is called on the touched view.
			brightnessIndicatorCompat.setVisibility(View.GONE);
			brightnessIndicator
					.getHandler()
					.postDelayed(() -> fadeOutLabel(brightnessIndicator, brightnessPeek), 1500L);
			brightnessIndicatorLayoutHack.performClick();
		}
		// Consuming every event keeps the MOVE and UP events coming to this listener.
		return true;
	}

	/** Output-switcher tap: opens the platform media-output chooser. */
	private void onOutputSwitcherClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);

		// Below Android 12 the settings media-output panel is started as an activity, and a
		// failure to start it is only printed.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			Intent intent = new Intent("com.android.settings.panel.action.MEDIA_OUTPUT");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Intent shortenedIntent =
					new Intent("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG")
							.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			shortenedIntent.putExtra("package_name", "com.android.systemui");

			PackageManager pm = getPackageManager();
			// The same intent is sent once to each resolved receiver with its component set, which
			// makes each send explicit; if none resolve, nothing is sent.
			List<ResolveInfo> receiverResults = pm.queryBroadcastReceivers(shortenedIntent, 0);

			for (ResolveInfo r : receiverResults) {
				ActivityInfo name = r.activityInfo;
				shortenedIntent.setComponent(
						new ComponentName(name.packageName, name.name));
				sendBroadcast(shortenedIntent);
			}
		}
	}

	/** Voice-command tap: launches the system voice-command activity. */
	private void onVoiceCommandClick(View v) {
		vibrateIfEnabled();
		animatePanelHide(keepPanelOpen);
		// NEW_TASK is required to start an activity from the service.
		startActivity(new Intent("android.intent.action.VOICE_COMMAND").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private void resetBrightnessIcon(ImageView icon) {
		// Called after the mode hint slides out: restores alpha and the -26 dp offset set in
		// bindBrightnessVolumeControls and swaps in the media-volume drawable.
		icon.setAlpha(1);
		icon.setTranslationX(dpToPx(-26));
		icon.setImageDrawable(getDrawable(Drawables.ic_media_volume));
	}

	/**
	 * Switches the slider to brightness mode and repositions the handle to the
	 * current brightness level.
	 */
	private void onBrightnessIconClick(
			ImageView volumeSwitcher,
			ImageView leftSideIcon,
			ImageView leftIcon,
			boolean[] isInBrightnessMode,
			int[] brightnessLevel,
			int maxBrightness,
			int levelTrackHeight,
			int shortcutHeight,
			ImageView levelFill,
			View levelIndicatorLayoutHack,
			View _viewClicked) {
		vibrateIfEnabled();
		// The other switcher is made visible at alpha 0, so its slide, delayed 150 ms, starts from
		// transparent.
		volumeSwitcher.setVisibility(View.VISIBLE);
		volumeSwitcher.setAlpha(0);

		Animations.slide(
				leftSideIcon,
				1,
				2,
				dpToPx(16),
				0.0f,
				150,
				0,
				() -> {
			leftSideIcon.setVisibility(View.INVISIBLE);
		});
		Animations.slide(
				volumeSwitcher,
				0,
				2,
				dpToPx(16),
				0.0f,
				150,
				150,
				null);
		Animations.slide(
				leftIcon,
				1,
				2,
				dpToPx(16),
				0.0f,
				150,
				0,
				() -> {
					resetBrightnessIcon(leftIcon);
				});

		// The mode flips before the handle moves, so touches from now on write brightness.
		isInBrightnessMode[0] = true;

		// Brightness 128 of 255 on a 300 px track gives 128 * 100 / 255 = 50, then 50 * 300 / 100
		// = 150 px; with a 40 px handle, handleY is 130 and the fill is 150 px tall.
		int progressWithHeight = (100 - brightnessLevel[0] * 100 / maxBrightness) * levelTrackHeight / 100;

		// Locate the correct y-axis based on the actual level.
		int halfHandle = shortcutHeight / 2;
		int handleY = progressWithHeight - halfHandle;

		// Apply the y-offset on the level handle.
		levelFill.setY(handleY);

		// Auto heighten the fill so it reaches the level handle.
		RelativeLayout.LayoutParams levelFillParams =
				(RelativeLayout.LayoutParams) levelIndicatorLayoutHack.getLayoutParams();
		levelFillParams.height = handleY + halfHandle;
		levelIndicatorLayoutHack.setLayoutParams(levelFillParams);
	}

	private void resetVolumeIcon(ImageView icon) {
		// Restores alpha and the -26 dp offset after the slide-out and swaps in the brightness
		// drawable.
		icon.setAlpha(1);
		icon.setTranslationX(dpToPx(-26));
		icon.setImageDrawable(getDrawable(Drawables.ic_brightness));
	}

	/**
	 * Switches the slider to volume mode and repositions the handle to the
	 * current volume level.
	 */
	private void onVolumeIconClick(
			ImageView brightnessSwitcher,
			ImageView leftSideIcon,
			ImageView leftIcon,
			boolean[] isInBrightnessMode,
			AudioManager audioManager,
			int streamType,
			int maxVolume,
			int levelTrackHeight,
			int shortcutHeight,
			ImageView levelFill,
			View levelIndicatorLayoutHack,
			View _viewClicked) {
		vibrateIfEnabled();
		brightnessSwitcher.setVisibility(View.VISIBLE);
		brightnessSwitcher.setAlpha(0);

		Animations.slide(
				leftSideIcon,
				1,
				2,
				dpToPx(16),
				0.0f,
				150,
				0,
				() -> {
					leftSideIcon.setVisibility(View.INVISIBLE);
				});
		Animations.slide(
				brightnessSwitcher,
				0,
				2,
				dpToPx(16),
				0.0f,
				150,
				150,
				null);
		Animations.slide(
				leftIcon,
				1,
				2,
				dpToPx(16),
				0.0f,
				150,
				0,
				() -> {
					resetVolumeIcon(leftIcon);
				});

		// The mode flips before the handle moves, so touches from now on set the stream volume.
		isInBrightnessMode[0] = false;

		// Volume 10 of 15 on a 300 px track gives 10 * 100 / 15 = 66, then (100 - 66) * 300 / 100
		// = 102 px from the top.
		int progressWithHeight = (100 - audioManager.getStreamVolume(streamType) * 100 / maxVolume) * levelTrackHeight / 100;

		// Locate the correct y-axis based on the actual level.
		int halfHandle = shortcutHeight / 2;
		int handleY = progressWithHeight - halfHandle;

		// Apply the y-offset on the level handle.
		levelFill.setY(handleY);

		// Auto heighten the fill so it reaches the level handle.
		RelativeLayout.LayoutParams levelFillParams =
				(RelativeLayout.LayoutParams) levelIndicatorLayoutHack.getLayoutParams();
		levelFillParams.height = handleY + halfHandle;
		levelIndicatorLayoutHack.setLayoutParams(levelFillParams);
	}
}
