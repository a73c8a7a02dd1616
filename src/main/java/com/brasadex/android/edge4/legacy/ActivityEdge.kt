/*
 * Hosts the settings screen and keeps the edge service in step with the overlay permission and the
 * shared preferences. onCreate loads the preferences, sends first-run users to the intro, starts
 * billing, starts or stops the service, and then puts a SettingsFragment into fragment_container.
 * Later preference changes restart the service, and permission results are written into the shown
 * fragment's arguments. On resume, a "FRAGMENT" intent extra chooses a sub-screen for
 * showFragment. The companion helpers work out whether the service is running from the system's
 * running-service list.
 */
package com.brasadex.android.edge4.legacy

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import app.cct.CctBackend
import app.settings.PermissionsFragment
import app.settings.SelectItemsFragment
import app.settings.SettingsFragment
import com.brasadex.android.edge4.R
import com.brasadex.android.edge4.ActivityIntro
import com.brasadex.android.edge4.EdgeService
import billing.ProUnlockBilling

/**
 * Activity class which is a home for Settings Fragment,
 * Has some initializations and methods for starting/stopping Edge panel service
 * starts the intro (ActivityIntro) if it's a first time run
 */
class ActivityEdge : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var context: Context

    lateinit var preferences: SharedPreferences

    lateinit var billing: ProUnlockBilling

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clears the sub-screen request so that the onResume that follows the returned result does
        // not open the same fragment again.
        intent.removeExtra("FRAGMENT")
    }

    override fun onCreate(bundle: Bundle?) {
        // This is the same preferences file name BootReceiver reads, so both see the same
        // first-run flag.
        val prefsName = "${getPackageName()}${getString(R.string._prefs)}"
        val prefsMode = 4
        val sharedPreferences = getSharedPreferences(prefsName, prefsMode)
        preferences = sharedPreferences
        // From here on, every stored key change reaches onSharedPreferenceChanged, which may
        // restart the service.
        preferences.registerOnSharedPreferenceChangeListener(this)
        super.onCreate(bundle)
        val root = layoutInflater.inflate(R.layout.activity_edge, null, false)
        // The layout must hold fragment_container, because every fragment transaction below
        // targets it. The exception message names the missing resource.
        if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragment_container) == null) {
            val missingId = root.getResources().getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val contentView = root as ConstraintLayout
            setContentView(contentView)
            context = this
            // A missing flag counts as first run. finish() does not end this method, so billing,
            // the service checks and the fragment commit still run for this instance.
            if (preferences.getBoolean(getString(R.string.pref_first_time_activity), true)) {
                startActivity(Intent(this, ActivityIntro::class.java))
                finish()
            }
            billing = ProUnlockBilling(context)
            billing.start()
            if (Settings.canDrawOverlays(context)) {
                // Defaulting to true means the service starts here only after "stopped by user"
                // has been stored as false.
                if (!preferences.getBoolean(getString(R.string.pref_service_stopped_by_user), true)) {
                    startServiceIfNeeded(context)
                }
            } else if (isServiceRunning(context)) {
                stopServices(context)
            }

            val fragment: Fragment = SettingsFragment()
            val arguments = Bundle()
            arguments.putBoolean("isServiceRunning", isServiceRunning(context))
            // The missing-permission flags come from the launching intent and default to NO_FLAGS
            // when absent.
            arguments.putInt("PERMISSION_MISSING", getIntent().getIntExtra("PERMISSION_MISSING", NO_FLAGS))
            fragment.setArguments(arguments)
            var fragmentManager: FragmentManager = getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment, "TAG_MAIN_FRAGMENT")
            transaction.commit()

        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var fragment: Fragment? = getSupportFragmentManager().findFragmentById(R.id.fragment_container)
        // Only the first result is read. Granted (0) stores NO_FLAGS. A denial where either
        // permission still shows a rationale stores 1. A denial (-1) with no rationale for either
        // stores 2, so [-1] with both rationales false gives 2. An empty result with no rationale
        // stores nothing. Writes reach the fragment only if it already has an arguments Bundle.
        if (grantResults.size == 0 || grantResults[0] != 0) {
            if (!shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS") && !shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                if (grantResults.size != 0 && grantResults[0] == -1) {
                    if (fragment != null) {
                        fragment.getArguments()?.putInt("permission_grant_result", 2)
                    }
                    if (fragment != null) {
                        fragment.getArguments()?.putInt("request_code", requestCode)
                    }
                }
            } else {
                if (fragment != null) {
                    fragment.getArguments()?.putInt("permission_grant_result", 1)
                }
                if (fragment != null) {
                    fragment.getArguments()?.putInt("request_code", requestCode)
                }
            }
        } else {
            if (fragment != null) {
                fragment.getArguments()?.putInt("permission_grant_result", NO_FLAGS)
            }
            if (fragment != null) {
                fragment.getArguments()?.putInt("request_code", requestCode)
            }
        }
        getIntent().removeExtra("FRAGMENT")
    }

    public override fun onResume() {
        super.onResume()
        val fm: FragmentManager = getSupportFragmentManager()
        val callback = CctBackend(10, this)
        // Runs on every resume. The new listener replaces the one registered before, so only one
        // stays registered; none is registered once the lifecycle is destroyed.
        fm.setFragmentResultListener("requestToActivity", this, callback)
        val intent = getIntent()
        // Unknown values fall through the when and open nothing.
        if (intent.getStringExtra("FRAGMENT") != null) {
            val actionFromNotif: String? = intent.getStringExtra("FRAGMENT")
            if (actionFromNotif != null) {
                when (actionFromNotif) {
                    "TAG_PERMISSIONS_FRAGMENT" -> {
                        var dialog: Fragment
                        dialog = PermissionsFragment()
                        showFragment(dialog, "TAG_PERMISSIONS_FRAGMENT", getString(R.string.permissions))
                    }

                    "TAG_FAVORITE_CONTACTS_FRAGMENT" -> showFragment(SelectItemsFragment(), "TAG_FAVORITE_CONTACTS_FRAGMENT", getString(R.string.select_favorite_contacts))
                    "TAG_FAVORITE_APPS_FRAGMENT" -> showFragment(SelectItemsFragment(), "TAG_FAVORITE_APPS_FRAGMENT", getString(R.string.select_favorite_apps))
                }
            }
        }
    }

    public override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Changes to the hint flags or to "stopped by user" itself do nothing. Any other key
        // restarts the service, but only while the stored "stopped by user" is false.
        if (key == getString(R.string.pref_first_run_pull_release_hint)
                || key == getString(R.string.pref_service_stopped_by_user) ||
                key == getString(R.string.pref_first_brightness_control_hint)) {

        } else if (!preferences.getBoolean(getString(R.string.pref_service_stopped_by_user), true)) {
            stopServices(context)
            startServiceIfNeeded(context)
        }
    }

    /**
     * Each call pops the top back-stack entry before adding its own, so opening one sub-screen
     * after another replaces the first instead of stacking both.
     */
    fun showFragment(settings: Fragment, tag: String, title: String) {
        val args = Bundle()
        args.putString("title", title)
        args.putBoolean("isServiceRunning", isServiceRunning(context))
        settings.setArguments(args)
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        fragmentManager.popBackStack()
        val transaction = getSupportFragmentManager().beginTransaction()
        transaction.replace(R.id.fragment_container, settings, tag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(null)
        // Allowing state loss lets this run from onResume even after state is saved, at the cost
        // of the transaction being dropped if the state is later restored.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Used as the default PERMISSION_MISSING value and as the "granted" permission result.
         */
        const val NO_FLAGS = 0

        @JvmStatic
        fun startServiceIfNeeded(context: Context) {
            // Does nothing without overlay permission or while the service is already listed as
            // running, so repeated calls start it at most once.
            if (Settings.canDrawOverlays(context)) {
                val intent = Intent(context, EdgeService::class.java)
                if (!isServiceRunning(context)) {
                    context.startService(intent)
                }
            }
        }

        @JvmStatic
        fun stopServices(context: Context){
            // Stops the edge service if it is running.
            context.stopService(Intent(context, EdgeService::class.java))
        }

        @JvmStatic
        fun isServiceRunning(context: Context): Boolean {
            val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for every entry the system is willing to report. The result is
            // only as complete as getRunningServices makes it on the running platform.
            val services = manager.`getRunningServices`(Int.MAX_VALUE).iterator()

            var service: ActivityManager.RunningServiceInfo
            // Walks the list until an entry's class name equals EdgeService's. It returns true on
            // the first match and false once the list runs out, including when the list is empty.
            do {
                if (!services.hasNext()) {
                    return false
                }

                service = services.next()
            } while(EdgeService::class.java.name != service.service.className)

            return true
        }
    }
}
