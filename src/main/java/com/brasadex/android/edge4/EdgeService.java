/*
 * Runs a foreground service that keeps thin touch strips on the left and right screen edges as
 * system overlay windows and slides in a card-shaped overlay when a strip is pulled, double-tapped
 * or flung sideways. onCreate reads preferences, derives sizes, inflates the overlay once, loads
 * the item lists, then builds the edge windows and wires their touch handling, each step using
 * fields set by the ones before it. showOverlay rebinds every control each time it opens: quick
 * toggles, a volume or brightness slider, and a pager of apps, contacts and media pages. hidePanel
 * animates the card away and remembers the page. Track details arrive as a local broadcast into
 * the static SongInfo holder, which both the open card and the pager's media page read, while
 * isLeftSide, accentColor and keepOpen steer every listener.
 */
package com.brasadex.android.edge4;

import android.annotation.SuppressLint;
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
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.session.PlaybackState;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.iconpack.IconPackLoader;
import app.iconpack.PermissionHelper;
import com.brasadex.android.edge4.legacy.ActivityEdge;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import v2.AccentColor;
import app.data.AppItem;
import app.data.ContactItem;
import v2.DisplayUtil;
import v2.IconResolver;
import app.data.LegacyApp;
import v2.OverlayLayoutParams;
import v2.PermissionUtil;
import v2.SliderState;

public class EdgeService extends Service {
    private static final String TAG = "EdgeService";
    Messenger clientMessenger = null;
    /**
     * Handler built in onCreate; hideEdgesTemporarily posts the delayed restoreEdges to it, and
     * onDestroy clears its queue and drops it.
     */
    ServiceHandler serviceHandler;
    Messenger serviceMessenger;
    /**
     * Holder given this service as its context in loadIconPack and then handed to the
     * IconPackLoader below.
     */
    private app.iconpack.AppContextHolder iconPackLoader;
    private String iconPackName;
    /**
     * Built by loadIconPack from the saved pack name; refreshAppItems passes it to applyIconPack,
     * so loadPreferences has to run before the item lists load.
     */
    private IconPackLoader iconPackSelection;
    /**
     * Both lists are cleared and refilled in place, so an IconGridAdapter built over one of them
     * reads the current contents without needing a new list.
     */
    private List<AppItem> appItems = new ArrayList<>();
    private List<ContactItem> contactItems = new ArrayList<>();
    private int screenHeight;
    private int screenWidth;
    /**
     * Each edge is a RelativeLayout added directly to the WindowManager and holding only a thin
     * strip view. Touch listeners compare the touched view against these two fields to decide
     * isLeftSide.
     */
    private RelativeLayout leftEdgeArea;
    private RelativeLayout rightEdgeArea;
    /**
     * Root of the overlay card, inflated once and reused. Whether it is on screen is tested
     * everywhere by getParent() != null, because hideOverlay takes it out of the window manager.
     */
    private LinearLayout overlayContainer;
    /**
     * Both values are percentages of the real screen height read from preferences; triggerHeightPx
     * and triggerY are derived from them in loadPreferences and onConfigurationChanged.
     */
    private int triggerPositionPercent;
    private int triggerHeightPercent;
    /**
     * Top of the edge windows in pixels, set so the strip's centre sits at triggerPositionPercent
     * of the screen height.
     */
    private int triggerY;
    /**
     * Whether each edge window is added at all; the views for a disabled side are still built so
     * listeners and springs can refer to them.
     */
    private boolean leftEdgeActive;
    private boolean rightEdgeActive;
    /**
     * 0 selects the narrow card width, 2 the wide one, and any other value the standard width, see
     * loadDimensions.
     */
    private int cardWidthMode;
    private boolean showAppsPanel;
    private boolean showContactsPanel;
    private boolean showMediaPanel;
    private boolean showVolumePanel;
    /**
     * Read by IconGridAdapter on every bind to show or hide item labels.
     */
    public boolean showIconLabels;
    private boolean showLaunchAreas;
    private boolean showLastActivePage;
    /**
     * Only read by vibrate(), which skips the buzz when this is false.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean vibrateOnTouch;
    private boolean brightnessControl;
    /**
     * Width of each edge window in pixels, converted from a dp preference whose default is 12.
     */
    private int edgeSensitivityPx;
    /**
     * Spring animations on each edge's translationY; edgeDragListener cancels them on touch down
     * and starts them on release so a dragged strip settles back.
     */
    SpringAnimation leftEdgeSprings;
    SpringAnimation rightEdgeSprings;
    int edgeOffsetA = 0;
    int edgeOffsetB = 0;
    /**
     * Passed to hidePanel by most buttons; when true the card stays open after an action.
     */
    public boolean keepOpen;
    /**
     * Page shown when the card last closed, restored on the next open only if showLastActivePage
     * is set.
     */
    private int savedPageIndex = 0;
    /**
     * Titles of the enabled pages in display order. The pager uses each title both as the page
     * heading and to choose its view type, and refreshMediaPanel finds the media page by indexOf
     * on it.
     */
    private List<String> panelTitles;
    private ViewPager2 contentsPager;
    /**
     * Height of the edge windows in pixels; also the height of the visible strip inside each
     * window.
     */
    private int triggerHeightPx;
    /**
     * Set by touches on an edge window; decides the overlay's gravity, the direction of its
     * animations, its layout direction and the brightness hint's mirroring.
     */
    private boolean isLeftSide = true;

    /**
     * Default accent until loadPreferences replaces it with the saved colour.
     */
    @ColorInt private int accentColor = Color.parseColor("#FF1565C0");
    private int appTheme;
    private Context appContext;
    private SharedPreferences prefs;
    private Vibrator vibrator;
    /**
     * Number of columns in each grid page; a new GridLayoutManager is made with it on every bind.
     */
    private int columnCount;
    /**
     * Created in attachTouchListeners and fed every event that edgeDragListener sees; its listener
     * is EdgeGestureListener.
     */
    private GestureDetector gestureDetector;
    /**
     * Card size and horizontal offset from resources, set in loadDimensions before inflateOverlay
     * uses the width.
     */
    private int containerWidth;
    private int containerHeight;
    private WindowManager windowManager;
    /**
     * Vertical position that centres the card or the brightness hint on the screen, recomputed
     * each time either is shown.
     */
    private int containerY;
    private int containerX;
    /**
     * Parts of the overlay looked up once in inflateOverlay; applyLayoutDirection mirrors the
     * header, footer and main areas for the right edge.
     */
    private LinearLayout headerContainer;
    private LinearLayout footerContainer;
    private LinearLayout mainContainer;
    private LinearLayout mediaControls;
    private MaterialCardView overlayCardView;
    private View.OnTouchListener edgeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (view == leftEdgeArea) {
                isLeftSide = true;
            }else {
                isLeftSide = false;
            }

            if (event.getAction() != MotionEvent.ACTION_DOWN
                    && event.getAction() != MotionEvent.ACTION_MOVE) {
                event.getAction();
            }
            return false;
        }
    };

    /**
     * Shared by both edge windows. While the finger is down the strip follows it vertically, on
     * release it springs back, and a vertical travel of more than 64dp between down and up opens
     * the card. Every event also goes to gestureDetector, whose answer is returned, so a double
     * tap or sideways fling opens the card too.
     */
    private final View.OnTouchListener edgeDragListener = new View.OnTouchListener() {
        // Y inside the view at ACTION_DOWN, subtracted during moves so the strip keeps its grab
        // point and measured against the release point to decide whether to open.
        private int startY;
        private int startRawY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (view == leftEdgeArea || view == rightEdgeArea) {
                isLeftSide = view == leftEdgeArea;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startY = (int) event.getY();
                startRawY = (int) event.getRawY();
                // Stops any spring still running from the last release so it does not fight the
                // new drag.
                leftEdgeSprings.cancel();
                rightEdgeSprings.cancel();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                view.setY(event.getY() - startY);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // The springs target a translationY of 0, so the strip glides back to where
                // createEdgeViews placed it.
                if (view == leftEdgeArea)
                    leftEdgeSprings.start();
                if (view == rightEdgeArea)
                    rightEdgeSprings.start();

                // Math.abs makes the direction irrelevant: pulling up or down by more than dp(64)
                // both open the card, while a shorter pull only springs back.
                if (Math.abs(startY - event.getY()) > dp(64)) {
                    vibrate();
                    showOverlay();
                }
                // Reports the gesture as a click for accessibility services, which the
                // ClickableViewAccessibility lint expects from touch listeners.
                view.performClick();
            }

            // EdgeGestureListener.onDown returns true, so ACTION_DOWN is consumed and the view
            // keeps receiving the move and up events this listener needs.
            return gestureDetector.onTouchEvent(event);
        }
    };
    private WindowManager.LayoutParams overlayParams;

    /**
     * Closes the card when a touch lands outside the view's measured bounds. Event coordinates are
     * local to the view, so a negative value or one past the width or height means outside. Every
     * touch is consumed.
     */
    private final View.OnTouchListener overlayTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getX() < 0 || event.getY() < 0 || event.getX() > view.getMeasuredWidth() || event.getY() > view.getMeasuredHeight()) {
                hidePanel(false);
            }
            return true;
        }
    };
    private WindowManager.LayoutParams leftEdgeParams;
    private WindowManager.LayoutParams rightEdgeParams;
    /** The A2DP proxy of the last panel open, closed at the next one and when the service ends. */
    private BluetoothProfile a2dpProxy;
    
    /**
     * Re-adds the edge windows that preferences enable once hideEdgesTemporarily's delay ends,
     * with a toast. The parent check prevents adding an edge that is already attached, since the
     * window manager rejects adding a view twice.
     */
    void restoreEdges() {
        Toast.makeText(appContext, getString(R.string.edge_restarted), Toast.LENGTH_SHORT).show();
        if (leftEdgeActive) {
            if(leftEdgeArea.getParent() == null)
                windowManager.addView(leftEdgeArea, leftEdgeParams);
        }
        if (rightEdgeActive) {
            if(rightEdgeArea.getParent() == null)
                windowManager.addView(rightEdgeArea, rightEdgeParams);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so serviceMessenger is not handed to clients through
        // onBind.
        return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.v(TAG, "Config changed! Readjusting edges...");
        Log.v(TAG, "Config changed! Light/dark ui mode?..");

        // Integer division comes first: a height of 2400 at 20% gives 24*20 = 480, and at 40%
        // position triggerY is 960 - 240 = 720; a height of 2399 gives 23*20 = 460.
        triggerHeightPx = DisplayUtil.getRealScreenHeight(appContext) / 100 * (triggerHeightPercent);
        triggerY = DisplayUtil.getRealScreenHeight(appContext) / 100 * (triggerPositionPercent) - triggerHeightPx / 2;
        leftEdgeParams.height = triggerHeightPx;
        leftEdgeParams.y = triggerY;
        rightEdgeParams.height = triggerHeightPx;
        rightEdgeParams.y = triggerY;

        // updateViewLayout throws for a view that is not attached, so only edges currently in the
        // window manager are updated.
        if (leftEdgeArea.getParent() != null) {
            windowManager.updateViewLayout(leftEdgeArea, leftEdgeParams);
        }
        if (rightEdgeArea.getParent() != null) {
            windowManager.updateViewLayout(rightEdgeArea, rightEdgeParams);
        }

    }

    /**
     * The order of the calls matters: loadPreferences sets cardWidthMode for loadDimensions, whose
     * containerWidth sizes the overlay inflateOverlay builds, the icon pack it loads is applied by
     * refreshAppItems, and createEdgeViews must create the edge views before setupEdgeSprings and
     * attachTouchListeners use them.
     */
    @Override public void onCreate() {super.onCreate();
        // The file name is the package name followed by a suffix resource; MODE_MULTI_PROCESS asks
        // the framework to reload the file when another process has changed it.
        prefs = getSharedPreferences(getPackageName() + getString(R.string._prefs), Context.MODE_MULTI_PROCESS);
        appTheme = prefs.getInt(getString(R.string.pref_app_theme), 0);

        serviceHandler = new ServiceHandler(this);
        serviceMessenger = new Messenger(serviceHandler);

        // The service itself serves as the context for every view, window and resource lookup
        // below.
        appContext = this;

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Besides putting the service in the foreground, this registers songInfoReceiver, which
        // onDestroy unregisters.
        startForegroundNotification();

        loadPreferences();
        loadDimensions();
        inflateOverlay();
        refreshAppItems();
        refreshContactItems();
        createEdgeViews();
        setupEdgeSprings();
        showPullReleaseHint();
        attachTouchListeners();
    }

    /**
     * Takes each window out of the window manager only if it is attached, unregisters the track
     * receiver, closes the last A2DP proxy and empties the handler.
     */
    @Override public void onDestroy() {Log.v(TAG, "EdgeService: onDestroy() called");
        super.onDestroy();
        if (overlayContainer.getParent() != null) {
            windowManager.removeView(overlayContainer);
        }
        if (leftEdgeArea.getParent() != null) {
            windowManager.removeView(leftEdgeArea);
        }
        if (rightEdgeArea.getParent() != null) {
            windowManager.removeView(rightEdgeArea);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(songInfoReceiver);

        if (a2dpProxy != null) {
            BluetoothAdapter.getDefaultAdapter().closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);
        }
        // Passing null removes every pending callback, including a delayed restoreEdges that would
        // otherwise re-add edge windows after the service has ended.
        serviceHandler.removeCallbacksAndMessages(null);
        serviceHandler = null;
    }
    
    /**
     * Runs when a track-info broadcast arrives. The panel is updated only when it is open and the
     * media page is showing. Otherwise the pager's adapter rebinds the media page, which reads
     * SongInfo, since the pager keeps the pages it built in advance.
     */
    void refreshMediaPanel() {
        if (overlayContainer.getParent() != null) {
            ViewPager2 contentsPager = overlayContainer.findViewById(R.id.contents_pager);
            int currentPageIndex = contentsPager.getCurrentItem();
            // indexOf gives -1 when the media page is disabled; getCurrentItem is never negative,
            // so in that case neither branch acts.
            int mediaPanelPageIndex = panelTitles.indexOf(getString(R.string.media));
            if (currentPageIndex == mediaPanelPageIndex) {
                ImageView albumArtImage = overlayContainer.findViewById(R.id.album_art);
                TextView title = overlayContainer.findViewById(R.id.song_title);
                TextView artist = overlayContainer.findViewById(R.id.artist_name);
                ImageView mediaPlayPause = overlayContainer.findViewById(R.id.media_play_pause);

                // seekDirection 1, which is also its start value and what next sets, gives 3;
                // previous sets -1, which gives 2. These are the same two values showOverlay
                // passes for the right and left side.
                int dir = SongInfo.seekDirection == 1 ? 3 : 2;
                // The new bitmap is set in loadAlbumArt, handed to AnimationHelper as its final
                // argument, rather than immediately here.
                AnimationHelper.animate(albumArtImage, 1, dir, 50, 0f, 250, 0, ()->loadAlbumArt(albumArtImage, dir));
                title.setText(SongInfo.title);
                artist.setText(SongInfo.artist);
                // While playing, the button offers pause.
                mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, SongInfo.playbackState == PlaybackState.STATE_PLAYING ? R.drawable.ic_media_pause : R.drawable.ic_media_play));
                // A page first bound with no track hid these views behind its tip; they cover it now.
                overlayContainer.findViewById(R.id.media_panel).setVisibility(View.VISIBLE);
            } else if (mediaPanelPageIndex >= 0) {
                // Rebinding makes the adapter read SongInfo again, so the media page shows the new
                // track when it is next on screen.
                contentsPager.getAdapter().notifyItemChanged(mediaPanelPageIndex);
            }
            Log.v(TAG, "current page: "+contentsPager.getCurrentItem());
        }
    }

    /**
     * Sets the latest SongInfo bitmap, places the view 100px to the left, and starts a second
     * animation with the same direction value.
     */
    private static void loadAlbumArt(ImageView albumArtImage, int dir) {
        albumArtImage.setImageBitmap(SongInfo.albumArt);
        albumArtImage.setTranslationX(-100f);
        AnimationHelper.animate(albumArtImage, 0, dir, 50, 1f, 250, 0, null);
    }

    /**
     * Each start request also starts EdgeNotificationService. START_STICKY asks the system to
     * recreate this service after it is killed.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {Log.v(TAG, "EdgeService: onStartCommand() called");
            Intent intent2 = new Intent(appContext, EdgeNotificationService.class);
            appContext.startService(intent2);
        return START_STICKY;
    }

    /**
     * Static state shared between songInfoReceiver and the pages. Empty title and artist mean no
     * track yet, and the blank 128x128 bitmap gives the album view something to show before any
     * art arrives. seekDirection is written by the pager's previous and next buttons and read by
     * refreshMediaPanel.
     */
    private static class SongInfo {
        static String title = "";
        static String artist = "";
        static Bitmap albumArt = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        static int playbackState = PlaybackState.STATE_NONE;
        static int seekDirection = 1;
    }

    /**
     * Both edges share one SpringForce aiming translationY at 0, with stiffness 200 and a damping
     * ratio of 0.75; a ratio below 1 lets the strip overshoot slightly before settling.
     */
    private void setupEdgeSprings() {
        leftEdgeSprings = new SpringAnimation(leftEdgeArea, SpringAnimation.TRANSLATION_Y);
        rightEdgeSprings = new SpringAnimation(rightEdgeArea, SpringAnimation.TRANSLATION_Y);

        SpringForce edgeSpringConfig = new SpringForce();
        edgeSpringConfig.setFinalPosition(0f);
        edgeSpringConfig.setStiffness(200);
        edgeSpringConfig.setDampingRatio(0.75f);
        leftEdgeSprings.setSpring(edgeSpringConfig);
        rightEdgeSprings.setSpring(edgeSpringConfig);
    }

    /**
     * Builds one page per panelTitles entry. The view type is chosen from the title, apps and
     * contacts share the grid layout and media has its own. bindOverlayButtons makes a new
     * instance on every open, so pages reflect the current lists and SongInfo.
     */
    class ContentsPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof GridPageHolder) {
                GridPageHolder gridHolder = (GridPageHolder) holder;
                gridHolder.title.setText(panelTitles.get(position));
                gridHolder.title.setTextColor(accentColor);
                // A fresh layout manager per bind picks up the current columnCount.
                gridHolder.grid.setLayoutManager(new GridLayoutManager(appContext, columnCount));

                if(panelTitles.get(position).equals(getString(R.string.apps))) {

                    // The adapter wraps appItems itself, and the ItemTouchHelper lets items in
                    // this grid be dragged through ItemTouchCallback.
                    IconGridAdapter appsAdapter = new IconGridAdapter(appItems, appContext);
                    gridHolder.grid.setAdapter(appsAdapter);
                    ItemTouchHelper ith = new ItemTouchHelper(
                            new ItemTouchCallback(appsAdapter));
                    ith.attachToRecyclerView(gridHolder.grid);

                    // With no favourite apps the grid is empty, so the tip image and text show
                    // instead and tapping the image opens the selection screen through onApps.
                    if (appItems.isEmpty()) {
                        gridHolder.tipImage.setVisibility(View.VISIBLE);
                        gridHolder.tipImage.setImageTintList(ColorStateList.valueOf(getColor(R.color.content_tip_image_color)));
                        gridHolder.tipText.setVisibility(View.VISIBLE);
                        gridHolder.tipImage.setOnClickListener(this::onApps);
                    } else {
                        gridHolder.tipImage.setVisibility(View.GONE);
                        gridHolder.tipText.setVisibility(View.GONE);
                    }

                }else if(panelTitles.get(position).equals(getString(R.string.contacts))){

                    IconGridAdapter contactsAdapter = new IconGridAdapter(contactItems, appContext);
                    gridHolder.grid.setAdapter(contactsAdapter);

                    ItemTouchHelper ith = new ItemTouchHelper(
                            new ItemTouchCallback(contactsAdapter));
                    ith.attachToRecyclerView(gridHolder.grid);

                    // The same empty-list tip as for apps, but with the contact icon and a tap
                    // that goes to onContacts, which checks the contacts permission first.
                    if (contactItems.isEmpty()) {
                        gridHolder.tipImage.setVisibility(View.VISIBLE);
                        gridHolder.tipImage.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_contact));
                        gridHolder.tipText.setVisibility(View.VISIBLE);
                        gridHolder.tipImage.setOnClickListener(this::onContacts);
                    } else {
                        gridHolder.tipImage.setVisibility(View.GONE);
                        gridHolder.tipText.setVisibility(View.GONE);
                    }

                }
            }else if(holder instanceof MediaPageHolder) {
                MediaPageHolder mediaHolder = (MediaPageHolder) holder;
                mediaHolder.title.setText(panelTitles.get(position));
                mediaHolder.title.setTextColor(accentColor);

                // A page bound before any track info hides the media views, leaving the tip
                // showing.
                if (SongInfo.title == "" && SongInfo.artist == "") {
                    mediaHolder.mediaPanel.setVisibility(View.INVISIBLE);
                } else {
                    mediaHolder.tipImage.setVisibility(View.INVISIBLE);
                    mediaHolder.tipText.setVisibility(View.INVISIBLE);
                    // A holder first bound with no track hid this; a rebind with one shows it.
                    mediaHolder.mediaPanel.setVisibility(View.VISIBLE);
                    mediaHolder.songTitle.setText(SongInfo.title);
                    mediaHolder.artistName.setText(SongInfo.artist);
                    mediaHolder.albumArt.setImageBitmap(SongInfo.albumArt);
                    Log.i(TAG, "song title: " + SongInfo.title);
                    Log.i(TAG, "artist: " + SongInfo.artist);
                    Log.i(TAG, "album art: " + SongInfo.albumArt);

                    // On bind the play or pause icon follows AudioManager.isMusicActive, not
                    // SongInfo.playbackState.
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    mediaHolder.mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, audioManager.isMusicActive() ? R.drawable.ic_media_pause : R.drawable.ic_media_play));
                    // The listeners capture this holder, so the button icons they change belong to
                    // the page that was bound.
                    mediaHolder.mediaPrev.setOnClickListener((View view) -> onPrevMedia(mediaHolder, view));
                    mediaHolder.mediaNext.setOnClickListener((View view) -> onNextMedia(mediaHolder, view));
                    mediaHolder.mediaPlayPause.setOnClickListener((View view) -> onPlayPauseMedia(audioManager, mediaHolder, view));
                }
            }
        }

        /**
         * Sends the previous-track key, records -1 so the next album art change slides the other
         * way, and shows the pause icon whatever was playing before.
         */
        private void onPrevMedia(MediaPageHolder mediaHolder, View view) {

            vibrate();
            DisplayUtil.sendMediaKey(appContext, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            SongInfo.seekDirection = -1;
            mediaHolder.mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_media_pause));

        }

        /**
         * Like onPrevMedia but sends the next-track key and records a seekDirection of 1.
         */
        private void onNextMedia(MediaPageHolder mediaHolder, View view) {

            vibrate();
            DisplayUtil.sendMediaKey(appContext, KeyEvent.KEYCODE_MEDIA_NEXT);
            SongInfo.seekDirection = 1;
            mediaHolder.mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_media_pause));

        }

        /**
         * The key is chosen from isMusicActive before sending, and the icon from a second read
         * right after. If playback has not changed yet, music that was playing sends PAUSE and the
         * still-true second read shows the play icon, so the icon shows the state just asked for.
         */
        private void onPlayPauseMedia(AudioManager audioManager, MediaPageHolder mediaHolder, View view) {

            vibrate();
            DisplayUtil.sendMediaKey(appContext, audioManager.isMusicActive() ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY);
            mediaHolder.mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, audioManager.isMusicActive() ? R.drawable.ic_media_play : R.drawable.ic_media_pause));

        }

        @Override public int getItemCount() {
            return panelTitles.size();
        }

        /**
         * Apps map to 0, contacts to 1 and media to 2; any other title falls to the base adapter's
         * type 0.
         */
        @Override public int getItemViewType(int position) {
            String panelTitle = panelTitles.get(position);
            if (panelTitle.equals(getString(R.string.apps))) {
                return 0;

            }else if(panelTitle.equals(getString(R.string.contacts))){
                return 1;

            } else if (panelTitle.equals(getString(R.string.media))) {
                return 2;
            }

            return super.getItemViewType(position);
        }

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Case 0 falls through to case 1, so apps and contacts share the grid layout; media
            // and anything unknown get the media layout.
            switch (viewType) {
                case 0:

                case 1:  {
                    View gridView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_grid, parent, false);
                    return new GridPageHolder(gridView);
                }

                case 2: {
                    View mediaControlsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_media, parent, false);
                    return new MediaPageHolder(mediaControlsView);
                }

                default:
                    View mediaControlsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_item_media, parent, false);
                    return new MediaPageHolder(mediaControlsView);
            }
        }

        /**
         * Opens the favourite-apps selection screen with permission treated as granted, then
         * closes the card.
         */
        private void onApps(View view) {
            launchActivity("TAG_FAVORITE_APPS_FRAGMENT", true, 0);
            hidePanel(false);
        }

        /**
         * Without the contacts permission the activity is sent request code 103 in place of the
         * fragment tag.
         */
        private void onContacts(View view) {
            launchActivity("TAG_FAVORITE_CONTACTS_FRAGMENT", PermissionHelper.hasContactsPermission(appContext), 103);
            hidePanel(false);
        }

        /**
         * Change animations are turned off so notifyItemChanged redraws a cell without a
         * cross-fade.
         */
        class GridPageHolder extends RecyclerView.ViewHolder {
            TextView title;
            RecyclerView grid;
            TextView tipText;
            ImageView tipImage;

            GridPageHolder(View view) {
                super(view);
                title = view.findViewById(R.id.title);
                grid = view.findViewById(R.id.gridview);
                tipText = view.findViewById(R.id.tip_text);
                tipImage = view.findViewById(R.id.tip_image);
                if (grid != null) {
                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) grid.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.setSupportsChangeAnimations(false);
                    }
                }
            }
        }

        /**
         * Holds every view of the media page, found once when the holder is created.
         */
        class MediaPageHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView tipText;
            ImageView tipImage;
            TextView songTitle;
            TextView artistName;
            ImageView albumArt;
            RelativeLayout mediaPanel;
            ImageView mediaPrev;
            ImageView mediaPlayPause;
            ImageView mediaNext;

            MediaPageHolder(View view) {
                super(view);
                title = view.findViewById(R.id.title);
                tipText = view.findViewById(R.id.tip_text);
                tipImage = view.findViewById(R.id.tip_image);
                songTitle = view.findViewById(R.id.song_title);
                artistName = view.findViewById(R.id.artist_name);
                albumArt = view.findViewById(R.id.album_art);
                mediaPanel = view.findViewById(R.id.media_panel);
                mediaPrev = view.findViewById(R.id.media_prev);
                mediaPlayPause = view.findViewById(R.id.media_play_pause);
                mediaNext = view.findViewById(R.id.media_next);
            }
        }
    }

    /**
     * Shows app or contact items as icon cells. Type 0 items get a plain icon; type 1 items are
     * contacts with a round background tinted by the item colour and their initials shown when
     * there is no photo. A tap opens the item and then closes the card unless keepOpen is set. The
     * list passed in is held by reference, not copied.
     */
    public class IconGridAdapter extends RecyclerView.Adapter<IconGridAdapter.IconHolder> {

        List<? extends AppItem> items;
        Context context;
        RecyclerView recyclerView;
        
        IconGridAdapter(List<? extends AppItem> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override public void onBindViewHolder(IconHolder holder, int position) {
            holder.icon.setImageDrawable(items.get(position).icon);
            
            
            // Padding is set the same for both types; contacts also need the tinted round
            // background and their initials.
            if (items.get(position).getType() == 0) {
                
                holder.icon.setBackground(null);
                holder.icon.setPadding(dp(2), dp(2), dp(2), dp(2));
                holder.initials.setVisibility(View.GONE);

            } else if (items.get(position).getType() == 1) {
                
                holder.icon.setBackground(AppCompatResources.getDrawable(context,R.drawable.grid_item_background_round));
                // The tint comes from the item at the holder's binding position, which during
                // binding is normally the same item as position.
                holder.icon.setBackgroundTintList(ColorStateList.valueOf(items.get(holder.getBindingAdapterPosition()).color));
                holder.icon.setPadding(dp(2), dp(2), dp(2), dp(2));
                // Type 1 items are cast to ContactItem, so a type 1 item of another class would
                // throw here.
                holder.initials.setText(((ContactItem)items.get(position)).initials);
                // INVISIBLE, not GONE, keeps the initials' space when a photo icon covers it.
                holder.initials.setVisibility(items.get(position).icon == null ? View.VISIBLE : View.INVISIBLE);

            }
            
            if (showIconLabels) {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(items.get(position).label);
            } else {
                holder.label.setVisibility(View.GONE);
            }
            // The check mark is hidden on every bind in this adapter.
            holder.check.setVisibility(View.GONE);
            // The listener keeps the position this cell was bound at.
            holder.itemView.setOnClickListener((View v) -> onItemClick(position, v));
        }
        
        /**
         * Opens the item with the adapter's context, then hides the card unless keepOpen is set.
         */
        private void onItemClick(int pos, View v){
            
            items.get(pos).open(context);
            hidePanel(keepOpen);
        }
        
        @Override
        public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item, parent, false);
            ((TextView) view.findViewById(R.id.label)).setMaxLines(1);
            return new IconHolder(view);
        }
    
        @Override public void onViewRecycled(@NonNull IconHolder holder) {
            super.onViewRecycled(holder);
        }
        
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override public void onAttachedToRecyclerView(RecyclerView attachedRecyclerView) {
            super.onAttachedToRecyclerView(attachedRecyclerView);
            recyclerView = attachedRecyclerView;
        }

        /**
         * Views of one grid cell, found once per holder.
         */
        class IconHolder extends RecyclerView.ViewHolder {
            ImageView check;
            ImageView icon;
            TextView label;
            TextView initials;
            
            IconHolder(View v) {
                super(v);
                check = v.findViewById(R.id.check);
                icon = v.findViewById(R.id.icon);
                label = v.findViewById(R.id.label);
                initials = v.findViewById(R.id.initials);
            }
        }
        
    }

    /**
     * Reads every setting with its default, then derives pixel sizes: the edge window height and
     * top from the real screen height and the edge width from a dp value. The accent colour is
     * looked up by name with a default name, and loadIconPack runs last because it reads the pack
     * preference too.
     */
    void loadPreferences() {
        triggerHeightPercent = prefs.getInt(getString(R.string.pref_trigger_height), 20);
        triggerHeightPx = DisplayUtil.getRealScreenHeight(appContext) / 100 * (triggerHeightPercent);
        triggerPositionPercent = prefs.getInt(getString(R.string.pref_trigger_position), 40);
        triggerY = DisplayUtil.getRealScreenHeight(appContext) / 100 * (triggerPositionPercent) - triggerHeightPx / 2;
        // With the default 12 the edge window is dp(12) pixels wide.
        edgeSensitivityPx = dp(prefs.getInt(getString(R.string.pref_edge_sensitivity), 12));
        showLaunchAreas = prefs.getBoolean(getString(R.string.pref_show_launch_areas), true);
        showAppsPanel = prefs.getBoolean(getString(R.string.pref_show_apps_panel), true);
        showContactsPanel = prefs.getBoolean(getString(R.string.pref_show_contacts_panel), true);
        showMediaPanel = prefs.getBoolean(getString(R.string.pref_show_media_panel), false);
        showVolumePanel = prefs.getBoolean(getString(R.string.pref_show_volume_panel), true);
        brightnessControl = prefs.getBoolean(getString(R.string.pref_brightness_control), false);
        showIconLabels = prefs.getBoolean(getString(R.string.pref_show_icon_labels), true);
        // Default 1 selects the standard card width in loadDimensions.
        cardWidthMode = prefs.getInt(getString(R.string.pref_card_width), 1);
        columnCount = prefs.getInt(getString(R.string.pref_column_count), 3);
        vibrateOnTouch = prefs.getBoolean(getString(R.string.pref_vibrate), true);
        leftEdgeActive = prefs.getBoolean(getString(R.string.pref_left_edge_active), true);
        rightEdgeActive = prefs.getBoolean(getString(R.string.pref_right_edge_active), false);
        showLastActivePage = prefs.getBoolean(getString(R.string.pref_show_last_active_page_on_launch), false);
        keepOpen = prefs.getBoolean(getString(R.string.pref_keep_open), false);
        accentColor = AccentColor.fromName(prefs.getString(getString(R.string.pref_accent_color),"DefaultBlue")).getColor();
        loadIconPack();
    }

    /**
     * Maps cardWidthMode to a card width resource: 0 narrow, 2 wide, and any other value,
     * including the default 1, standard. Height and horizontal offset always come from fixed
     * resources.
     */
    private void loadDimensions() {
        screenHeight = DisplayUtil.getDisplayHeight(appContext);
        screenWidth = DisplayUtil.getDisplayWidth(appContext);
        int containerWidthRes;
        if (cardWidthMode == 0) {
            containerWidthRes = R.dimen.container_width_narrow;
        } else if (cardWidthMode == 2) {
            containerWidthRes = R.dimen.container_width_wide;
        } else {
            containerWidthRes = R.dimen.container_width_standard;
        }
        containerWidth = (int) getResources().getDimension(containerWidthRes);
        containerHeight = (int) getResources().getDimension(R.dimen.container_height);
        containerX = (int) getResources().getDimension(R.dimen.container_x);
    }

    /**
     * Builds a holder with this service as context and a loader over it, then sets the pack name
     * saved in preferences, falling back to "default".
     */
    private void loadIconPack() {
        iconPackLoader = new app.iconpack.AppContextHolder();
        iconPackLoader.context = appContext;
        iconPackName = prefs.getString(getString(R.string.pref_icon_pack), "default");
        iconPackSelection = new IconPackLoader(iconPackLoader);
        iconPackSelection.iconPackPackage = iconPackName;

        if (iconPackSelection.iconPackPackage != "default") {
            iconPackSelection.loadAppFilter();
        }

    }

    /**
     * Removes the edges now and schedules restoreEdges after hideTimeMs; onPauseClick uses 20000
     * ms. onDestroy clears the pending restore.
     */
    void hideEdgesTemporarily(int hideTimeMs) {
        removeEdgeViews();
        serviceHandler.postDelayed(this::restoreEdges, hideTimeMs);
    }

    /**
     * Removes only edges that are attached, since the window manager throws for a view it does not
     * hold.
     */
    void removeEdgeViews() {

            if (leftEdgeArea.getParent() != null) {
                windowManager.removeView(leftEdgeArea);
            }
            if (rightEdgeArea.getParent() != null) {
                windowManager.removeView(rightEdgeArea);
            }

    }

    /**
     * Each edge window is edgeSensitivityPx wide and triggerHeightPx tall at triggerY, against its
     * side of the screen. Inside, a dp(4)-wide strip is centred vertically, dp(2) in from its
     * side; with launch areas hidden it is transparent but the window still takes touches. Only
     * active sides are added to the window manager.
     */
    @SuppressLint("RtlHardcoded") private void createEdgeViews() {
        leftEdgeParams = new EdgeLayoutParams(edgeSensitivityPx, triggerHeightPx, triggerY, Gravity.LEFT);
        rightEdgeParams = new EdgeLayoutParams(edgeSensitivityPx, triggerHeightPx, triggerY, Gravity.RIGHT);
        leftEdgeArea = new RelativeLayout(appContext);
        rightEdgeArea = new RelativeLayout(appContext);
        View leftEdgeDummyContent = new View(appContext);
        View rightEdgeDummyContent = new View(appContext);
        // Visible drawables show where the touch areas are; otherwise the strips are transparent.
        if (showLaunchAreas) {
            leftEdgeDummyContent.setBackground(AppCompatResources.getDrawable(appContext, R.drawable.edge_area_left_visible));
            rightEdgeDummyContent.setBackground(AppCompatResources.getDrawable(appContext, R.drawable.edge_area_right_visible));
        } else {
            leftEdgeDummyContent.setBackgroundColor(getColor(R.color.transparent));
            rightEdgeDummyContent.setBackgroundColor(getColor(R.color.transparent));
        }
        if (leftEdgeActive) {
            if(leftEdgeArea.getParent() == null)
                windowManager.addView(leftEdgeArea, leftEdgeParams);
        }
        if (rightEdgeActive) {
            if(rightEdgeArea.getParent() == null)
                windowManager.addView(rightEdgeArea, rightEdgeParams);
        }

        // The visible strip is as tall as the window, so its vertical centring rule only matters
        // if the window's height changes.
        RelativeLayout.LayoutParams leftEdgeDummyParams = new RelativeLayout.LayoutParams(dp(4), triggerHeightPx);
        RelativeLayout.LayoutParams rightEdgeDummyParams = new RelativeLayout.LayoutParams(dp(4), triggerHeightPx);
        leftEdgeDummyParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightEdgeDummyParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        leftEdgeDummyParams.leftMargin = dp(2);
        rightEdgeDummyParams.rightMargin = dp(2);
        leftEdgeDummyParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rightEdgeDummyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        leftEdgeArea.addView(leftEdgeDummyContent, leftEdgeDummyParams);
        rightEdgeArea.addView(rightEdgeDummyContent, rightEdgeDummyParams);
    }

    /**
     * Shown only until its preference is cleared: a full-screen window dimmed behind at 0.7 with
     * the pull-and-release animation running. The first touch removes it for good through
     * onPullHintTouch.
     */
    @SuppressLint("ClickableViewAccessibility") private void showPullReleaseHint() {
        if (prefs.getBoolean(getString(R.string.pref_first_run_pull_release_hint), true)) {

            LayoutInflater inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    DisplayUtil.getScreenWidth(appContext),
                    DisplayUtil.getScreenHeight(appContext));
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.dimAmount = .7f;
            RelativeLayout pullReleaseHint = (RelativeLayout) inf.inflate(R.layout.pull_release_hint, null, false);
            ImageView pullRelease = pullReleaseHint.findViewById(R.id.pull_release);
            AnimatedVectorDrawable pullReleaseAnimation = (AnimatedVectorDrawable) pullRelease.getDrawable();
            pullReleaseAnimation.start();
            if(pullReleaseHint.getParent() == null)
                windowManager.addView(pullReleaseHint, layoutParams);
            pullReleaseHint.setOnTouchListener((View view, MotionEvent event) -> onPullHintTouch(pullReleaseHint, view, event));
        }
    }

    /**
     * Any touch action, including the first ACTION_DOWN, removes the hint and stores false so it
     * is not shown again.
     */
    private boolean onPullHintTouch(RelativeLayout pullReleaseHint, View view, MotionEvent event) {
        windowManager.removeView(pullReleaseHint);
        prefs.edit().putBoolean(getString(R.string.pref_first_run_pull_release_hint), false).apply();
        return true;
    }

    /**
     * The card window is containerWidth wide with content height, so loadDimensions must run
     * first. It is focusable in touch mode and requests focus so the BACK key reaches
     * onOverlayKey.
     */
    private void inflateOverlay() {
        overlayParams = new OverlayLayoutParams(containerWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        overlayContainer = (LinearLayout) LayoutInflater.from(appContext).inflate(R.layout.overlay_container, null);
        overlayCardView = overlayContainer.findViewById(R.id.card_view);
        mainContainer = overlayContainer.findViewById(R.id.main);
        headerContainer = overlayContainer.findViewById(R.id.header);
        footerContainer = overlayContainer.findViewById(R.id.footer);
        mediaControls = overlayContainer.findViewById(R.id.media_controls);
        overlayContainer.setFocusableInTouchMode(true);
        overlayContainer.requestFocus();
        overlayContainer.setOnKeyListener(this::onOverlayKey);


    }

    /**
     * Shown only when brightness control is on and the hint has not been dismissed yet. The hint
     * window has the card's size and is centred vertically; on the right edge it is laid out right
     * to left and its arrow is flipped.
     */
    @SuppressLint("ClickableViewAccessibility") private void showBrightnessHint() {
        if (prefs.getBoolean(getString(R.string.pref_first_brightness_control_hint), true) && brightnessControl) {
            LayoutInflater inf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    containerWidth,
                    containerHeight);
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.dimAmount = .05f;
            // For a screen height of 2400 and a container height of 600 this is 1200 - 300 = 900.
            containerY = DisplayUtil.getScreenHeight(appContext) / 2 - containerHeight / 2;
            layoutParams.y = containerY;
            LinearLayout brightnessControlHint = (LinearLayout) inf.inflate(R.layout.brightness_control_hint, null, false);

            ImageView leftArrow = brightnessControlHint.findViewById(R.id.left_arrow);
            if (!isLeftSide) {
                brightnessControlHint.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                leftArrow.setScaleX(-1);
            }

            if(brightnessControlHint.getParent() == null)
                windowManager.addView(brightnessControlHint, layoutParams);
            brightnessControlHint.setOnTouchListener((View v, MotionEvent event) -> onBrightnessHintTouch(brightnessControlHint, v, event));
        }
    }

    /**
     * Any touch removes the hint and stores false so it is not shown again.
     */
    private boolean onBrightnessHintTouch(LinearLayout brightnessControlInfoWindow, View view, MotionEvent event) {
        windowManager.removeView(brightnessControlInfoWindow);
        prefs.edit()
                .putBoolean(getString(R.string.pref_first_brightness_control_hint), false)
                .apply();
        return true;
    }
    
    /**
     * Rebinds the slider, buttons and pager on every open, then places the card at the top of the
     * touched side at containerX, vertically centred. The window is added only if it is not
     * attached, and only then are the layout direction set and the brightness hint offered. State
     * left by hidePanel's animation is reset before the entry animations run.
     */
    @SuppressLint("RtlHardcoded") private void showOverlay() {
        
        // The slider row is hidden when neither volume nor brightness is enabled.
        if (showVolumePanel || brightnessControl){
            bindSliderPanel();
        } else {
            ((RelativeLayout) overlayContainer.findViewById(R.id.slider_layout)).setVisibility(View.GONE);
        }
        
        bindOverlayButtons();
        
        // With Gravity.RIGHT the window manager measures x from the right edge, so the same
        // containerX keeps the card off whichever side was touched.
        overlayParams.gravity = (0 |Gravity.TOP | (isLeftSide ? Gravity.LEFT : Gravity.RIGHT));
        overlayParams.x = containerX;
        containerY = DisplayUtil.getScreenHeight(appContext) / 2 - containerHeight / 2;
        overlayParams.y = containerY;
        // This replaces whatever flags OverlayLayoutParams set with FLAG_DIM_BEHIND alone; without
        // FLAG_NOT_FOCUSABLE the window can take focus, which the BACK key handling needs.
        overlayParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        if(overlayContainer.getParent() == null) {
            applyLayoutDirection();
            windowManager.addView(overlayContainer, overlayParams);
            showBrightnessHint();
        }
        // hidePanel's animation leaves the card faded and shifted, so visibility, alpha and
        // translation are reset before showing it again.
        overlayContainer.setVisibility(View.VISIBLE);
        overlayContainer.setAlpha(1);
        overlayContainer.setTranslationX(0);
        AnimationHelper.animate(overlayContainer, 0, (isLeftSide ? 2 : 3), dp(32), 0.75f, 500, 5, null);
        AnimationHelper.animate(overlayContainer.findViewById(R.id.slider_layout), 0, (isLeftSide ? 2 : 3), dp(8), 0.75f, 700, 100, null);
        AnimationHelper.animate(overlayContainer.findViewById(R.id.contents_pager), 0, (isLeftSide ? 2 : 3), dp(12), 0.75f, 700, 150, null);
        // The values grow with each child: child 0 gets dp(4) and 40, child 2 gets dp(12) and 120.
        for (int i = 0; i < footerContainer.getChildCount(); i++) {
            AnimationHelper.animate(footerContainer.getChildAt(i), 0, (isLeftSide ? 2 : 3), dp(4+(i*4)), 0.75f, 700, 40+(i*40), null);
        }
        for (int i = 0; i < headerContainer.getChildCount(); i++) {
            AnimationHelper.animate(headerContainer.getChildAt(i), 0, (isLeftSide ? 2 : 3), dp(4+(i*4)), 0.75f, 700, 40+(i*40), null);
        }
    }

    /**
     * Mirrors the main area, header and footer for the right edge. The media controls stay left to
     * right so previous, play and next keep their order on both sides.
     */
    private void applyLayoutDirection() {
        if (isLeftSide) {
            mainContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            headerContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            footerContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }else {
            mainContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            headerContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            footerContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        mediaControls.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Converts dp to pixels through DisplayUtil with this service's context.
     */
    private int dp(int dp) {
        return DisplayUtil.dpToPx(appContext, dp);
    }

    /**
     * Header controls are bound first. panelTitles is then rebuilt in the fixed order apps,
     * contacts, media from the current switches and a new pager adapter is set over it. With apps
     * off and contacts and media on, the list is contacts then media, so media sits at index 1.
     */
    private void bindOverlayButtons() {
        
        bindMediaControls();
        bindIconButtons();
        
        panelTitles = new ArrayList<>();
        if (showAppsPanel) {
            panelTitles.add(getString(R.string.apps));
        }
        if (showContactsPanel) {
            panelTitles.add(getString(R.string.contacts));
        }
        if (showMediaPanel) {
            panelTitles.add(getString(R.string.media));
        }
        contentsPager = overlayContainer.findViewById(R.id.contents_pager);
        contentsPager.setAdapter(new ContentsPagerAdapter());
        // setCurrentItem without smooth scrolling jumps straight to the page, with no animation on
        // open.
        if (showLastActivePage) {
            contentsPager.setCurrentItem(savedPageIndex, false);
        }else {
            contentsPager.setCurrentItem(0, false);
        }

        TabLayout pagerIndicatorDots = overlayContainer.findViewById(R.id.indicator_layout);
        pagerIndicatorDots.setSelectedTabIndicatorColor(accentColor);

        // The mediator gives the indicator one tab per pager page; configureTab sets no text or
        // icon, so each tab is only an indicator.
        new com.google.android.material.tabs.TabLayoutMediator(pagerIndicatorDots, contentsPager, EdgeService::configureTab).attach();

    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        
    }

    /**
     * Tints the rotate and flashlight buttons with the accent when each feature is on at open time
     * and wires the toggle buttons; each handler vibrates and closes the card unless keepOpen is
     * set.
     */
    private void bindIconButtons() {
        ImageView expandNotif = (ImageView) overlayContainer.findViewById(R.id.expand_notif);
        ImageView rotateScreen = (ImageView) overlayContainer.findViewById(R.id.rotate_screen);
        ImageView flashlight = (ImageView) overlayContainer.findViewById(R.id.flashlight);
        ImageView settings = (ImageView) overlayContainer.findViewById(R.id.settings);
        ImageView edit = (ImageView) overlayContainer.findViewById(R.id.edit);

        if (DisplayUtil.isAutoRotateEnabled(appContext)) {
            rotateScreen.setImageTintList(ColorStateList.valueOf(accentColor));
        }else {
            rotateScreen.setImageTintList(null);
        }

        if (DisplayUtil.flashlightOn) {
            flashlight.setImageTintList(ColorStateList.valueOf(accentColor));
        } else {
            flashlight.setImageTintList(null);
        }

        // The expand button runs onVibrateClick, which calls DisplayUtil.expandNotifications.
        expandNotif.setOnClickListener((View v) -> onVibrateClick(v));
        rotateScreen.setOnClickListener((View v) -> onRotateClick(rotateScreen, v));
        flashlight.setOnClickListener((View v) -> onFlashlightClick(flashlight, v));
        settings.setOnClickListener((View v) -> onSettingsClick(v));
        edit.setOnClickListener((View v) -> onEditClick(v));

    }

    /**
     * The header shows either media buttons or the date and time: when the media page is enabled
     * the buttons are hidden and the clock shows, otherwise the reverse. Clock and battery text
     * are set once per open and do not update while the card stays open.
     */
    private void bindMediaControls() {
        LinearLayout mediaButtons = overlayContainer.findViewById(R.id.media_controls);
        ImageView mediaPlayPause = overlayContainer.findViewById(R.id.media_play_pause);
        ImageView mediaPrev = overlayContainer.findViewById(R.id.media_prev);
        ImageView mediaNext = overlayContainer.findViewById(R.id.media_next);
        LinearLayout dateTime = overlayContainer.findViewById(R.id.date_time);
        TextView date = overlayContainer.findViewById(R.id.date_text);
        TextView time = overlayContainer.findViewById(R.id.time_text);
        LocalDateTime now = LocalDateTime.now();
        // HH gives a 24-hour hour, and the date shows a short weekday, day and short month in the
        // default locale.
        String currentTime = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        String currentDate = now.format(DateTimeFormatter.ofPattern("EEE, d MMM"));
        ImageView pauseService = overlayContainer.findViewById(R.id.pause_service);
        updateBatteryText((TextView) overlayContainer.findViewById(R.id.battery_text));
        
        if (showMediaPanel) {
            mediaButtons.setVisibility(View.GONE);
            dateTime.setVisibility(View.VISIBLE);
            time.setText(currentTime);
            date.setText(currentDate);
        } else {
            mediaButtons.setVisibility(View.VISIBLE);
            dateTime.setVisibility(View.GONE);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, audioManager.isMusicActive() ? R.drawable.ic_media_pause : R.drawable.ic_media_play));
            mediaPlayPause.setOnClickListener((View v) -> handleMediaPlayPause(audioManager, mediaPlayPause, v));
            mediaPrev.setOnClickListener((View v) -> onMediaPrev(mediaPlayPause, v));
            mediaNext.setOnClickListener((View v) -> onMediaNext(mediaPlayPause, v));
        }
        pauseService.setOnClickListener((View v) -> onPauseClick(v));
    }

    /**
     * One vertical track serves both volume and brightness. Which one it drives lives in the
     * one-element isBrightnessSlider array, as does the cached brightness, because lambdas cannot
     * reassign captured locals. It starts on brightness only when the volume panel is off and
     * brightness control is on.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindSliderPanel() {

        ImageView voiceAssist = overlayContainer.findViewById(R.id.voice_assist);
        RelativeLayout sliderTrackParent = overlayContainer.findViewById(R.id.slider_layout);
        TextView sliderLevelText = overlayContainer.findViewById(R.id.slider_level_text);
        ImageView audioSource = overlayContainer.findViewById(R.id.audio_source);

        ImageView sliderIconMusic = overlayContainer.findViewById(R.id.slider_type_music);
        sliderIconMusic.setColorFilter(accentColor);
        ImageView sliderIconBrightness = overlayContainer.findViewById(R.id.slider_type_brightness);
        sliderIconBrightness.setColorFilter(accentColor);
        ImageView sliderIconTip = overlayContainer.findViewById(R.id.slider_type_tip);

        // A new SliderState is tagged on the slider row at each open; onSliderTouch writes the
        // level text into it.
        SliderState sliderState = new SliderState();
        sliderTrackParent.setTag(sliderState);

        View sliderTrack = sliderTrackParent.findViewById(R.id.slider_bar);
        View sliderLevelIndicator = sliderTrackParent.findViewById(R.id.slider_level);
        sliderLevelIndicator.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        View sliderBackground = sliderTrackParent.findViewById(R.id.slider_background);
        ImageView sliderThumb = sliderTrackParent.findViewById(R.id.slider_thumb);
        LayerDrawable thumb = (LayerDrawable) sliderThumb.getDrawable();
        Drawable thumbForeground = thumb.findDrawableByLayerId(R.id.foreground);
        thumbForeground.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        ImageView sliderThumbBackground = sliderTrackParent.findViewById(R.id.slider_thumb_bg);
        // The halo behind the thumb only shows while the track is being touched.
        sliderThumbBackground.setVisibility(View.INVISIBLE);

        int sliderBarHeight = (int) getResources().getDimension(R.dimen.slider_bar_height);
        int sliderThumbSize = (int) getResources().getDimension(R.dimen.slider_thumb_size);
        int sliderThumbBackgroundSize = (int) getResources().getDimension(R.dimen.slider_thumb_active_bg_size);

        // 125 is the fallback if the brightness setting cannot be read.
        int[] currentBrightness = {125};
        currentBrightness[0] = Settings.System.getInt(appContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
        int maxBrightness = DisplayUtil.getMaxBrightness(appContext, 255);
        int oldBrightnessPercentage = (currentBrightness[0])*100/maxBrightness;
        boolean[] isBrightnessSlider = {(!showVolumePanel && brightnessControl)};

        // With volume on, the music icon shows and, if brightness is also on, the brightness icon
        // waits at dp(-26) as the switch target; with only brightness, the brightness icon shows
        // alone.
        if (showVolumePanel) {
            sliderIconMusic.setVisibility(View.VISIBLE);
            sliderIconMusic.setAlpha(1f);
            sliderIconMusic.setTranslationX(0);
            sliderIconBrightness.setVisibility(View.INVISIBLE);
            if (brightnessControl) {
                sliderIconTip.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_brightness));
                sliderIconTip.setTranslationX(dp(-26));
            } else {
                sliderIconTip.setVisibility(View.INVISIBLE);
            }
        } else if (brightnessControl) {
            sliderIconMusic.setVisibility(View.INVISIBLE);
            sliderIconBrightness.setVisibility(View.VISIBLE);
            sliderIconTip.setVisibility(View.INVISIBLE);
        }

        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);

        // The stream is fixed when the card opens: voice call volume during a call or
        // communication, music volume otherwise.
        int streamType = isInCall(audioManager) ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        int maxValue = audioManager.getStreamMaxVolume(streamType);
        // Position from the top of the bar. With volume 5 of 15 and a 300px bar: 5*100/15 = 33,
        // 100 - 33 = 67, 67*300/100 = 201. With a 48px thumb, thumbY = 201 - 24 = 177 and the
        // background height goes back to 201.
        int oldVolumePercentage = (100 - (audioManager.getStreamVolume(streamType)) * 100 / (maxValue)) * sliderBarHeight / 100;
        int thumbHeightCompensation = sliderThumbSize / 2;
        int thumbY = oldVolumePercentage - thumbHeightCompensation;
        sliderThumb.setY(thumbY);
        RelativeLayout.LayoutParams sliderTrackLayoutParams = (RelativeLayout.LayoutParams) sliderBackground.getLayoutParams();
        sliderTrackLayoutParams.height = thumbY + thumbHeightCompensation;
        sliderBackground.setLayoutParams(sliderTrackLayoutParams);

        sliderIconMusic.setImageDrawable(AppCompatResources.getDrawable(appContext, (isInCall(audioManager) ? R.drawable.ic_phone_in_call : R.drawable.ic_music)));
        // Tapping the music icon switches to brightness; this listener is set only when brightness
        // control is on, and the reverse listener only when volume is on.
        if (brightnessControl) {
            sliderIconMusic.setOnClickListener((View v) ->
                showBrightnessSliderAt(this, sliderIconBrightness, sliderIconMusic, sliderIconTip,
                            isBrightnessSlider, currentBrightness, maxBrightness, sliderBarHeight, sliderThumbSize, sliderThumb, sliderBackground, v)
            );
        }
        if (showVolumePanel) {
            sliderIconBrightness.setOnClickListener((View v) ->
                showVolumeSliderAt(this, sliderIconMusic, sliderIconBrightness, sliderIconTip,
                        isBrightnessSlider, audioManager, streamType, maxValue, sliderBarHeight, sliderThumbSize, sliderThumb, sliderBackground, v)
            );
        }

        // Every touch on the track goes through onPageChange to onSliderTouch with all the views
        // and shared arrays captured here.
        sliderTrack.setOnTouchListener((View view, MotionEvent event) -> onPageChange(
            this, sliderLevelIndicator, isBrightnessSlider, maxBrightness, currentBrightness, audioManager, streamType, sliderLevelText, sliderThumb,
            sliderThumbSize, sliderThumbBackground, sliderThumbBackgroundSize, sliderTrackLayoutParams, sliderBackground, sliderState, audioSource, view, event)
        );

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getProfileProxy answers asynchronously, so the audio source icon is set later in the
        // listener; without the Bluetooth permission it keeps its current image.
        if (PermissionUtil.hasBluetoothPermission(appContext)) {
            bluetoothAdapter.getProfileProxy(appContext, new BluetoothProfile.ServiceListener() {
                // Each open requests a new proxy; this callback keeps the newest in a2dpProxy so
                // the next open or onDestroy can close it.
                @SuppressLint("MissingPermission")
                @Override
                public void onServiceConnected(int profileType, BluetoothProfile proxy) {
                    // Closing the earlier proxy runs its onServiceDisconnected, so the icon is set
                    // from this one afterwards.
                    if (a2dpProxy != null) {
                        bluetoothAdapter.closeProfileProxy(profileType, a2dpProxy);
                    }
                    a2dpProxy = proxy;
                    List<BluetoothDevice> deviceList = proxy.getConnectedDevices();
                    BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) proxy;
                    // The icon is set once per connected device, so the last device in the list
                    // decides it; with no connected device it is left unchanged.
                    for (BluetoothDevice device : deviceList) {
                        if (bluetoothA2dp.isA2dpPlaying(device)) {
                            audioSource.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_bluetooth));
                            audioSource.setImageTintList(ColorStateList.valueOf(accentColor));
                        }else {
                            audioSource.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_audio_source_phone_speaker));
                        }
                    }
                }
                @Override
                public void onServiceDisconnected(int profile) {
                    audioSource.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_audio_source_phone_speaker));
                }
            }, BluetoothProfile.A2DP);
        }
        // Both buttons vibrate and close the card unless keepOpen is set before their action.
        audioSource.setOnClickListener((View view) -> onMediaOutputClick(view));
        voiceAssist.setOnClickListener((View view) -> onVoiceAssistClick(view));
    }

    /**
     * Vibrates, closes the card unless keepOpen is set, and calls DisplayUtil.expandNotifications.
     */
    private void onVibrateClick (View v) {
        vibrate();
        hidePanel(keepOpen);
        DisplayUtil.expandNotifications(appContext);
    }

    /**
     * Static bridge used by the slider track's touch lambda: forwards every argument unchanged to
     * onSliderTouch on the given service and returns its result.
     */
    public static boolean onPageChange(EdgeService edgeService, View sliderLevel, boolean[] isBrightnessSlider, int maxBrightness, int[] currentBrightness,
                                 AudioManager audioManager, int streamType, TextView sliderLevelText, ImageView sliderThumb, int sliderThumbSize,
                                 ImageView sliderThumbBackground, int sliderThumbBackgroundSize, RelativeLayout.LayoutParams sliderTrackLayoutParams, View sliderBackground, SliderState sliderState,
                                 ImageView audioSource, View sliderBar, MotionEvent event) {
        return edgeService.onSliderTouch(sliderLevel, isBrightnessSlider, maxBrightness, currentBrightness, audioManager, streamType, sliderLevelText, sliderThumb,
                sliderThumbSize, sliderThumbBackground, sliderThumbBackgroundSize, sliderTrackLayoutParams, sliderBackground, sliderState, audioSource, sliderBar, event);
    }

    /**
     * Toggles auto-rotate and then reads the setting back, so the tint follows the actual state
     * rather than an assumed one.
     */
    private void onRotateClick (ImageView rotateScreen, View v) {
        vibrate();
        hidePanel(keepOpen);
        DisplayUtil.toggleAutoRotate(appContext);
        rotateScreen.setImageTintList(DisplayUtil.isAutoRotateEnabled(appContext) ? ColorStateList.valueOf(accentColor) : null);
    }

    /**
     * The tint follows DisplayUtil.flashlightOn as read after the toggle.
     */
    private void onFlashlightClick (ImageView flashlight, View v) {
        vibrate();
        hidePanel(keepOpen);
        DisplayUtil.toggleFlashlight(appContext);
        flashlight.setImageTintList(DisplayUtil.flashlightOn ? ColorStateList.valueOf(accentColor) : null);
    }

    private void onSettingsClick (View v) {
        vibrate();
        hidePanel(keepOpen);
        // A service is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start the settings
        // screen.
        Intent intent = new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onEditClick (View v) {
        vibrate();
        hidePanel(keepOpen);
        // BROUGHT_TO_FRONT together with NEW_TASK reuses a running settings task if there is one.
        startActivity(new Intent(appContext, ActivityEdge.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
    }

    /**
     * Same pattern as the pager's play button: with music playing, PAUSE is sent, and the
     * immediate re-read, if still true, shows the play icon.
     */
    private void handleMediaPlayPause (AudioManager audioManager, ImageView mediaPlayPause, View v) {
        vibrate();
        DisplayUtil.sendMediaKey(appContext, audioManager.isMusicActive() ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY);
        mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, audioManager.isMusicActive() ? R.drawable.ic_media_play : R.drawable.ic_media_pause));
    }

    /**
     * Unlike the pager's media buttons, the header's previous and next buttons leave
     * SongInfo.seekDirection unchanged.
     */
    private void onMediaPrev (ImageView mediaPlayPause, View v) {
        vibrate();
        DisplayUtil.sendMediaKey(appContext, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_media_pause));
    }

    private void onMediaNext (ImageView mediaPlayPause, View v) {
        vibrate();
        DisplayUtil.sendMediaKey(appContext, KeyEvent.KEYCODE_MEDIA_NEXT);
        mediaPlayPause.setImageDrawable(AppCompatResources.getDrawable(appContext, R.drawable.ic_media_pause));
    }

    /**
     * The 20 passed to the toast string matches the 20000 ms pause.
     */
    private void onPauseClick (View v) {
        vibrate();
        hidePanel(keepOpen);
        hideEdgesTemporarily(20000);
        Toast.makeText(appContext, getString(R.string.edge_paused_time, 20), Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the touch Y to a percentage with the top of the track at 100 and the bottom at 0,
     * clamped to 0..100, and applies it to brightness or to the chosen stream. The thumb, halo and
     * filled background follow the finger, with the thumb pinned at the track ends. ACTION_DOWN
     * shows the level label and halo, and ACTION_UP hides the halo and queues hiding the label.
     */
    private boolean onSliderTouch(View sliderLevel, boolean[] isBrightnessSlider, int maxBrightness, int[] currentBrightness,
        AudioManager audioManager, int streamType, TextView sliderLevelText, ImageView sliderThumb,
        int sliderThumbSize, ImageView sliderThumbBackground, int sliderThumbBackgroundSize, RelativeLayout.LayoutParams sliderTrackLayoutParams, View sliderBackground, SliderState sliderState,
            ImageView audioSource, View sliderBar, MotionEvent event) {

        // With a 300px tall view and a touch at y 75: 75*100/300 = 25, so 75%. A touch at y -10
        // gives 103, which the next lines clamp to 100.
        int newPercentage = (int) (100-event.getY() * 100/sliderLevel.getHeight());

        if (newPercentage > 100) newPercentage = 100;
        if (newPercentage < 0) newPercentage = 0;
        // Writing the system brightness needs write-settings access; without it a toast appears on
        // every touch event and the cached brightness keeps its old value.
        if (isBrightnessSlider[0]) {
            if (PermissionUtil.canWriteSettings(appContext)) {
                // Multiplying before dividing keeps precision: 75% of 255 is 19125/100 = 191.
                int newBrightness = newPercentage * (maxBrightness);
                newBrightness /= 100;
                Settings.System.putInt(appContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, newBrightness);
                currentBrightness[0] = newBrightness;
            }else {
                Toast.makeText(appContext, getString(R.string.need_permission_to_write_settings), Toast.LENGTH_SHORT).show();
            }
        } else {
            // 75% of a 15-step stream gives 11 after integer division. Flags of 0 change the
            // volume without showing the system volume UI.
            audioManager.setStreamVolume(streamType, ((audioManager.getStreamMaxVolume(streamType) * newPercentage) / 100), 0);
        }
        sliderLevelText.setText(String.valueOf(newPercentage));
        float thumbOffset = (float) sliderThumbSize / 2;
        sliderThumb.setY(event.getY() - thumbOffset);
        float thumbBackgroundOffset = (float) sliderThumbBackgroundSize / 2;
        sliderThumbBackground.setY(event.getY() - thumbBackgroundOffset);
        sliderTrackLayoutParams.height = (int) (event.getY() + sliderThumbSize / 2);
        sliderBackground.setLayoutParams(sliderTrackLayoutParams);
        // The label and the stored level text both come from the clamped percentage.
        sliderState.levelText = newPercentage + "%";
        if (event.getY() > sliderBar.getHeight()) {
            sliderThumb.setY(sliderBar.getHeight() - thumbOffset);
            sliderThumbBackground.setY(sliderBar.getHeight() - thumbBackgroundOffset);
        }
        if (event.getY() < 0) {
            sliderThumb.setY(0 - thumbOffset);
            sliderThumbBackground.setY(0 - thumbBackgroundOffset);
        }

        // If the label is still visible from the last release, its queued hide is dropped so it
        // stays up; otherwise it is shown at zero alpha and animated in while the audio source
        // icon animates out.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sliderThumbBackground.setVisibility(View.VISIBLE);
            if (sliderLevelText.getVisibility() == View.VISIBLE) {
                audioSource.clearAnimation();
                sliderLevelText.clearAnimation();
                sliderLevelText.getHandler().removeCallbacksAndMessages(null);
            }else {
                sliderLevelText.setVisibility(View.VISIBLE);
                sliderLevelText.setAlpha(0);
                AnimationHelper.animate(audioSource, 1, 2, dp(16), 0, 150, 0, null);
                AnimationHelper.animate(sliderLevelText, 0, 2, dp(16), 0, 150, 150, null);
            }
        }else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The label and audio source icon swap back 1500 ms after release, unless a new touch
            // drops that callback first.
            sliderThumbBackground.setVisibility(View.GONE);
            sliderLevelText.getHandler().postDelayed(() -> hideLabelAndIcon(sliderLevelText, audioSource), 1500);
            sliderBar.performClick();
        }

        return true;

    }

    /**
     * Restores alpha and translation after the fade-out so the next reveal starts from a known
     * state.
     */
    private static void hideTextView(TextView sliderLevelText) {
        sliderLevelText.setVisibility(View.INVISIBLE);
        sliderLevelText.setAlpha(1);
        sliderLevelText.setTranslationX(0);
    }

    /**
     * Reverses the reveal: the label animates out and is then reset by hideTextView, while the
     * audio source icon animates back in.
     */
    private void hideLabelAndIcon(TextView sliderLevelText, ImageView audioSource) {
        AnimationHelper.animate(sliderLevelText, 1, 2, dp(16), 0f, 150, 0, () -> hideTextView(sliderLevelText));
        AnimationHelper.animate(audioSource, 0, 2, dp(16), 0f, 150, 150, null);
    }

    /**
     * Static bridge used by the music icon's click lambda; forwards every argument to
     * showBrightnessSlider on the given service.
     */
    public static void showBrightnessSliderAt(EdgeService edgeService, ImageView sliderIconBrightness, ImageView sliderIconMusic, ImageView sliderIconTip, boolean[] isBrightnessSlider, int[] currentBrightness,
                                              int maxBrightness, int sliderBarHeight, int sliderThumbSize, ImageView sliderThumb, View sliderBackground, View clickedView) {
        edgeService.showBrightnessSlider(sliderIconBrightness, sliderIconMusic, sliderIconTip, isBrightnessSlider, currentBrightness, maxBrightness, sliderBarHeight, sliderThumbSize, sliderThumb, sliderBackground, clickedView);
    }

    /**
     * Switches the track to brightness: swaps the visible icons, sets the shared flag, and moves
     * the thumb to the cached brightness, which onSliderTouch keeps up to date, rather than
     * reading the setting again. At 191 of 255 on a 300px bar: 191*100/255 = 74, 26*300/100 = 78,
     * so the thumb top is 78 minus half its size.
     */
    private void showBrightnessSlider(ImageView sliderIconBrightness, ImageView sliderIconMusic, ImageView sliderIconTip, boolean[] isBrightnessSlider, int[] currentBrightness,
                                      int maxBrightness, int sliderBarHeight, int sliderThumbSize, ImageView sliderThumb, View sliderBackground, View clickedView) {
        vibrate();
        sliderIconBrightness.setVisibility(View.VISIBLE);
        sliderIconBrightness.setAlpha(0f);
        AnimationHelper.animate(sliderIconMusic, 1, 2, dp(16), 0f, 150, 0, () -> hideImageView(sliderIconMusic));
        AnimationHelper.animate(sliderIconBrightness, 0, 2, dp(16), 0f, 150, 150, null);
        AnimationHelper.animate(sliderIconTip, 1, 2, dp(16), 0f, 150, 0, () -> showMusicIcon(sliderIconTip));
        isBrightnessSlider[0] = true;
        int newPercentage = (100 - (currentBrightness[0])*100/(maxBrightness))*sliderBarHeight/100;
        int thumbHeightCompensation = sliderThumbSize / 2;
        int thumbY = newPercentage - thumbHeightCompensation;
        sliderThumb.setY(thumbY);
        RelativeLayout.LayoutParams sliderTrackLayoutParams = (RelativeLayout.LayoutParams) sliderBackground.getLayoutParams();
        sliderTrackLayoutParams.height = thumbY + thumbHeightCompensation;
        sliderBackground.setLayoutParams(sliderTrackLayoutParams);
    }

    /**
     * Runs after the music icon's animation so it stops taking touches once hidden.
     */
    private static void hideImageView(ImageView sliderIconMusic) {
        sliderIconMusic.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the tip icon into the music icon at dp(-26), where it becomes the way back to volume.
     */
    private void showMusicIcon(ImageView imageView) {
        imageView.setAlpha(1f);
        imageView.setTranslationX(dp(-26));
        imageView.setImageDrawable(getDrawable(R.drawable.ic_music));
    }

    /**
     * Static bridge used by the brightness icon's click lambda; forwards every argument to
     * showVolumeSlider on the given service.
     */
    public static void showVolumeSliderAt(EdgeService edgeService, ImageView sliderIconMusic, ImageView sliderIconBrightness, ImageView sliderIconTip, boolean[] isBrightnessSlider, AudioManager audioManager,
    int streamType, int maxValue, int barSize, int sliderThumbSize, ImageView sliderThumb, View sliderBackground, View clickedView) {
        edgeService.showVolumeSlider(sliderIconMusic, sliderIconBrightness, sliderIconTip, isBrightnessSlider, audioManager, streamType, maxValue, barSize, sliderThumbSize, sliderThumb, sliderBackground, clickedView);
    }

    /**
     * Mirror of showBrightnessSlider for volume, except that it reads the stream volume afresh, so
     * changes made outside the card show up.
     */
    private void showVolumeSlider(ImageView sliderIconMusic, ImageView sliderIconBrightness, ImageView sliderIconTip, boolean[] isBrightnessSlider, AudioManager audioManager,
    int streamType, int maxValue, int sliderBarHeight, int sliderThumbSize, ImageView sliderThumb, View sliderBackground, View clickedView
    ) {
        vibrate();
        sliderIconMusic.setVisibility(View.VISIBLE);
        sliderIconMusic.setAlpha(0f);
        AnimationHelper.animate(sliderIconBrightness, 1, 2, dp(16), 0f, 150, 0, () -> hideBrightnessIcon(sliderIconBrightness));
        AnimationHelper.animate(sliderIconMusic, 0, 2, dp(16), 0f, 150, 150, null);
        AnimationHelper.animate(sliderIconTip, 1, 2, dp(16), 0f, 150, 0, () -> showBrightnessIcon(sliderIconTip));
        isBrightnessSlider[0] = false;
        int newPercentage = (100 - (audioManager.getStreamVolume(streamType)) * 100 / (maxValue)) * sliderBarHeight / 100;
        int thumbHeightCompensation = sliderThumbSize / 2;
        int thumbY = newPercentage - thumbHeightCompensation;
        sliderThumb.setY(thumbY);
        RelativeLayout.LayoutParams sliderTrackLayoutParams = (RelativeLayout.LayoutParams) sliderBackground.getLayoutParams();
        sliderTrackLayoutParams.height = thumbY + thumbHeightCompensation;
        sliderBackground.setLayoutParams(sliderTrackLayoutParams);

    }

    private static void hideBrightnessIcon(ImageView sliderIconBrightness) {
        sliderIconBrightness.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the tip icon into the brightness icon at dp(-26), ready to switch back to brightness.
     */
    private void showBrightnessIcon(ImageView imageView) {
        imageView.setAlpha(1f);
        imageView.setTranslationX(dp(-26));
        imageView.setImageDrawable(getDrawable(R.drawable.ic_brightness));
        
    }

    /**
     * Does nothing when keepOpen is true; the argument must not be null, as it is unboxed.
     * Otherwise it saves the current page and animates the card out, with the window removal left
     * to hideOverlay, which is passed to AnimationHelper.
     */
    public void hidePanel(Boolean keepOpen) {
        if(!keepOpen) {
            savedPageIndex = contentsPager.getCurrentItem();
            AnimationHelper.animate(overlayContainer, 1, (isLeftSide ? 3 : 2), dp(64), 0.f, 200, 5, EdgeService.this::hideOverlay);
        }
    }

    /**
     * Hides the card and takes it out of the window manager only if it is still attached, since
     * the window manager throws for a view it does not hold.
     */
    private void hideOverlay() {
        overlayContainer.setVisibility(View.INVISIBLE);
        if (overlayContainer.getParent() != null) {
            windowManager.removeView(overlayContainer);
        }
    }

    /**
     * Clearing and refilling the same list keeps any adapter that wraps appItems current; icons
     * are then replaced according to the icon pack.
     */
    private void refreshAppItems() {
        appItems.clear();
        appItems.addAll(app.data.FavoriteAppsStore.loadSelectedAppsFromPreferences(appContext));
        applyIconPack(iconPackSelection, appItems);
    }

    /**
     * Icon pack icons replace only items without a custom icon ("0"). Custom icon paths are then
     * resolved for the rest, whatever pack is selected.
     */
    private void applyIconPack(IconPackLoader ip, List<AppItem> items) {

        if (!ip.iconPackPackage.equalsIgnoreCase("default")) {
            for (int i = 0; i < items.size(); i++) {
                AppItem item = items.get(i);
                if (item.filePath.equals("0")) {
                    // Only items with file path "0" reach this cast, and each of them must be a
                    // LegacyApp; the item's current icon is passed along with its package name.
                    item.icon = ip.getIconDrawable(((LegacyApp) item).packageName, item.icon);

                }
            }
        }

        // Items with a custom path get their icon from IconResolver whether or not a pack is
        // selected, so their custom icon takes precedence over the pack.
        IconResolver iconResolver = new IconResolver(appContext);

        for (int i = 0; i < items.size(); i++) {
            AppItem item = items.get(i);

            if (!item.filePath.equals("0")) {
                item.icon = iconResolver.resolve(item.filePath);
            }

        }
    }

    /**
     * Refills the same list object so an adapter built over contactItems reads the new contacts.
     */
    private void refreshContactItems() {
        contactItems.clear();
        contactItems.addAll(ContactLoader.loadContacts(appContext));
    }

    /**
     * Both edges share edgeDragListener. The gesture detector is created last, and it must exist
     * before the first edge touch reaches that listener.
     */
    private void attachTouchListeners() {
        leftEdgeArea.setOnTouchListener(edgeDragListener);
        rightEdgeArea.setOnTouchListener(edgeDragListener);
        overlayContainer.setOnTouchListener(overlayTouchListener);
        gestureDetector = new GestureDetector(appContext, new EdgeGestureListener());
    }

    /**
     * Acting only on ACTION_UP closes the card once per BACK press. Returning false leaves the
     * event unconsumed.
     */
    private boolean onOverlayKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hidePanel(false);
            }
        }
        return false;
    }

    /**
     * Creates a low-importance channel whose id is the package name, builds an ongoing
     * notification and puts the service in the foreground under id 2. From Android Q the
     * three-argument startForeground also passes a foreground service type. It then registers the
     * local track receiver.
     */
    private void startForegroundNotification() {
        
        String channelId = getPackageName();
        String channelName = getString(R.string.notification_channel_name);
        String notificationTitle = "ECLauncher is running";
        String notificationText = "Tap and hold to hide this notification. ";
        
        NotificationChannel channel = new NotificationChannel(
            channelId, channelName,
            NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(getString(R.string.notification_channel_desc));
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
            .createNotificationChannel(channel);
        
        Notification notification = new androidx.core.app.NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setSmallIcon(R.drawable.app_notification_icon_light)
            .setForegroundServiceBehavior(2)
            .setCategory("service").build();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            startForeground(2, notification, 1073741824);
        }else {
            startForeground(2, notification);
        }

        // LocalBroadcastManager delivers only broadcasts sent through it inside this process with
        // the action EDGE_SONG_INFO.
        LocalBroadcastManager.getInstance(this).registerReceiver(songInfoReceiver, new IntentFilter("EDGE_SONG_INFO"));
    }

    /**
     * registerReceiver with a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
     * without registering anything. Level 73 of scale 100 gives 73.0 and the text "73". With no
     * intent both stay 0, and 0 divided by 0f is NaN, which the int cast turns into "0".
     */
    private void updateBatteryText(TextView batteryText) {
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = appContext.registerReceiver(null, iFilter);

        int level = 0;
        int scale = 0;
        if (batteryStatus != null) {
            level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }

        float batteryPct = level * 100 / (float) scale;
        String batteryPctText = Integer.toString((int)batteryPct);
        batteryText.setText(batteryPctText);
    }

    /**
     * Extra ways to open the card from an edge, fed by edgeDragListener: a double tap or a
     * sideways fling.
     */
    private class EdgeGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Returning true on down makes ACTION_DOWN count as consumed, so the edge view keeps
         * getting the events needed for double taps and flings.
         */
        @Override public boolean onDown(MotionEvent event) {
            return true;
        }
        @Override public boolean onDoubleTap(MotionEvent event) {
            
            event.getRawX();
            event.getRawY();
            vibrate();
            showOverlay();
            return true;
        }
        /**
         * Only horizontal travel counts: more than 100px between the start and end points and more
         * than 100 px/s horizontal velocity. A 150px swipe at 800 px/s opens the card, while a
         * purely vertical fling does not.
         */
        @Override public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            boolean result = false;
            float xDiff = event2.getX() - event1.getX();
            float xDiffThresh = 100;
            float xVelocityThresh = 100;
            if (Math.abs(xDiff) > xDiffThresh && Math.abs(velocityX) > xVelocityThresh) {
                
                event1.getRawX();
                event1.getRawY();
                vibrate();
                showOverlay();
                result = true;
            }

            return result;
        }
    }

    /**
     * A 15 ms buzz, only when vibration on touch is enabled.
     */
    private void vibrate() {
        if (vibrateOnTouch) vibrator.vibrate(15);
    }

    /**
     * Both a phone call and VoIP communication mode count as being in a call, which selects the
     * voice call stream in bindSliderPanel.
     */
    private boolean isInCall(AudioManager audioManager) {
        return audioManager.getMode() == AudioManager.MODE_IN_CALL || audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Below API 31 it starts the settings media output panel activity and catches any failure to
     * start it. From API 31 it sends the system UI media output broadcast to each receiver that
     * resolves for it, setting each receiver explicitly as the component before sending; if none
     * resolve, nothing is sent.
     */
    private void onMediaOutputClick(View view) {
        vibrate();
        hidePanel(keepOpen);
        if (Build.VERSION.SDK_INT < 31) {
            Intent intent = new Intent("com.android.settings.panel.action.MEDIA_OUTPUT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                appContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Intent intent = new Intent("com.android.systemui.action.LAUNCH_MEDIA_OUTPUT_DIALOG").setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent.putExtra("package_name", "com.android.systemui");
            List<ResolveInfo> resolveInfos = getPackageManager().queryBroadcastReceivers(intent, 0);
            for (ResolveInfo resolveInfo : resolveInfos) {
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                sendBroadcast(intent);
            }
        }
    }

    /**
     * Starts whatever activity handles voice commands, in a new task because the caller is a
     * service.
     */
    private void onVoiceAssistClick(View view) {
        vibrate();
        hidePanel(keepOpen);
        startActivity(new Intent(Intent.ACTION_VOICE_COMMAND).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * With permission, the activity gets the fragment tag in FRAGMENT; without it, it gets the
     * request code in PERMISSION_MISSING so it can ask for the permission first.
     */
    private void launchActivity(String className, boolean isGranted, int requestCode){
        Intent toActivity = new Intent(appContext, ActivityEdge.class);
        if (isGranted) {
            Log.v(TAG, "We have permission to launch item select fragment!");
            toActivity.putExtra("FRAGMENT", className);
        }else {
            Log.v(TAG, "We don't have permission! Asking...");
            toActivity.putExtra("PERMISSION_MISSING", requestCode);
        }
        toActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        appContext.startActivity(toActivity);
    }

    /**
     * Copies title, artist, album art and playback state from the broadcast into SongInfo, then
     * refreshes the media page. Intents without extras are ignored; a missing title or artist
     * becomes null, and a missing playback_state becomes 0, the value of STATE_NONE.
     */
    private BroadcastReceiver songInfoReceiver = new BroadcastReceiver() {

        @Override public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == "EDGE_SONG_INFO") {
                Bundle songInfoBundle = intent.getExtras();
                if (songInfoBundle != null) {
                    SongInfo.title = intent.getStringExtra("title");
                    SongInfo.artist = intent.getStringExtra("artist");
                    SongInfo.albumArt = decodeAlbumArt(intent.getByteArrayExtra("album_art"));
                    SongInfo.playbackState = intent.getIntExtra("playback_state", 0);

                    refreshMediaPanel();
                }
            }
        }
    };
    /**
     * The album_art extra must be present, since its length is read; bytes that are not a
     * decodable image make decodeByteArray return null.
     */
    private Bitmap decodeAlbumArt(byte[] artByteArray){
        return BitmapFactory.decodeByteArray(artByteArray, 0, artByteArray.length);
    }

}
