/*
 * Hosts the app's main screen. It opens a shared preferences file, connects billing, starts or
 * stops JavaEdgeService based on permissions and a disabled flag, and puts a MainFragment into the
 * nav host container. Fragments send commands back through a fragment result keyed
 * "requestToActivity": its "request" string selects start, stop or purchase. An intent extra
 * "FRAGMENT" names a screen to push on resume, and the activity clears that extra after onResume,
 * onActivityResult and permission results. Any preference change restarts the service, except
 * changes to three skip keys.
 */
package com.brasadex.android.edge4

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brasadex.android.edge4.databinding.ActivityEdgeBinding
import com.brasadex.android.edge4.billing.BillingManager
import com.brasadex.android.edge4.res.StringRes
import com.brasadex.android.edge4.services.EdgeOverlayService
import com.brasadex.android.edge4.services.JavaEdgeService
import com.brasadex.android.edge4.ui.fragments.FavoritesFragment
import com.brasadex.android.edge4.ui.fragments.MainFragment
import com.brasadex.android.edge4.ui.fragments.PermissionsFragment
import com.brasadex.android.edge4.ui.legacy.ActivityIntro
import com.brasadex.android.edge4.util.hasRequiredPermissions
import runtime.hook.ActivityHook

class ActivityEdge : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {
    lateinit var context: Context
    lateinit var activityBinding: ActivityEdgeBinding
    lateinit var preferences: SharedPreferences
    lateinit var billing: BillingManager

    private val tag: String = ActivityEdge::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.attach(this)

        // The listener is registered before super.onCreate, so preference writes made while the
        // rest of onCreate runs already reach onSharedPreferenceChanged.
        preferences = getSharedPreferences("${packageName}${getString(StringRes.preferences_file_suffix)}", Context.MODE_MULTI_PROCESS)
        preferences.registerOnSharedPreferenceChangeListener(this)

        super.onCreate(savedInstanceState)

        activityBinding = ActivityEdgeBinding.inflate(layoutInflater)
        val view = activityBinding.root
        setContentView(view)
        context = this

        preferences.getBoolean(getString(StringRes.pref_show_intro), true)

        // The intro screen is currently never shown
        if (false) {
            val go_welcome = Intent(this, ActivityIntro::class.java)
            startActivity(go_welcome)
            finish()
        }

        billing = BillingManager(context)
        billing.connect()

        if (hasRequiredPermissions(context)) {
            // The default is true, so the service counts as disabled until this preference has
            // been stored as false.
            val isEdgeServiceDisabled = preferences.getBoolean(getString(StringRes.pref_edge_service_disabled), true)
            if (!isEdgeServiceDisabled) startEdgeService(0, context)
        } else {
            // Without the required permissions, a service left running from earlier is stopped
            // rather than left in place.
            if (isServiceRunning(context)) stopEdgeService(context)
        }

        val mainFragment: Fragment = MainFragment()

        // Pass data to fragment
        val data = Bundle()
        data.putBoolean("isServiceRunning", isServiceRunning(context))
        // Forwards the launching intent's missing-permission value, or 0 when the intent carries
        // no such extra.
        data.putInt("PERMISSION_MISSING", intent.getIntExtra("PERMISSION_MISSING", 0))

        mainFragment.arguments = data

        // This replace is not added to the back stack, so MainFragment is the root that back
        // navigation returns to.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.nav_host_fragment,
                mainFragment,
                "TAG_MAIN_FRAGMENT"
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()

        // Setting a listener again for the same key replaces the earlier one, so each onResume
        // leaves a single listener, and it is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("requestToActivity", this) { _, bundle ->
            Log.v(tag, "ActivityEdge -> onResume: fragmentResult - REQUEST: ${bundle.get("request")}")
            // Any request value other than these three strings, including a missing one, is
            // ignored.
            when (bundle.get("request")) {
                "startService" -> startEdgeService(0, context)
                "stopService" -> stopEdgeService(context)
                "startPurchaseFlow" -> billing.startPurchaseFlow(this)
            }
        }

        handleFragmentExtra(intent)
        // Clearing the extra after handling keeps a later onResume, such as one after returning
        // from another screen, from pushing the same fragment again.
        intent.removeExtra("FRAGMENT")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.v(tag, "ActivityEdge -> onActivityResult: requestCode: $requestCode")
        Log.v(tag, "ActivityEdge -> onActivityResult: resultCode: $resultCode")

        intent.removeExtra("FRAGMENT")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Log.v(tag, "ActivityEdge -> onSharedPreferenceChanged: restarting service...")

        Log.v(tag, "onSharedPreferenceChanged -> key: $key")
        // Changes to these three keys return without a restart. Any other key restarts the
        // service, and so does a null key, because null equals none of them.
        if (key == getString(StringRes.pref_skip_restart_primary) || key == getString(StringRes.pref_edge_service_disabled) || key == getString(StringRes.pref_skip_restart_secondary)) {
            return
        } else {
            restartEdgeService()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.v(tag, "ActivityEdge -> onRequestPermissionsResult: Returning from asking for permission...")
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        when {
            // Only the first grant result is checked. Codes written into the current fragment's
            // arguments are 0 for granted, 1 for denied while a contacts or camera rationale
            // should be shown, and 2 for denied otherwise. With an empty result and no rationale,
            // nothing is written. If the fragment has no arguments bundle, the safe calls write
            // nothing.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                fragment?.getArguments()?.putInt("permission_grant_result", 0)
                fragment?.getArguments()?.putInt("request_code", requestCode)
            }
            shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                fragment?.getArguments()?.putInt("permission_grant_result", 1)
                fragment?.getArguments()?.putInt("request_code", requestCode)
            }
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                fragment?.getArguments()?.putInt("permission_grant_result", 2)
                fragment?.getArguments()?.putInt("request_code", requestCode)
            }
        }

        intent.removeExtra("FRAGMENT")
    }

    private fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // The service is matched by its class name against every entry the system returns.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (JavaEdgeService::class.java.name == service.service.className) {
                Log.v(tag,"=====Edge service is running!=====")
                return true
            }
        }
        Log.v(tag,"=====Edge service is NOT running!=====")
        return false
    }

    /**
     * The new fragment gets fresh arguments holding only the title and the current running state,
     * replacing any arguments it had.
     */
    private fun showFragment(fragment: Fragment, tag: String, title: String) {
        val data = Bundle()
        data.putString("title", title)
        data.putBoolean("isServiceRunning", isServiceRunning(context))
        fragment.arguments = data
        // Pending transactions are flushed first, so the initial MainFragment replace is committed
        // before this one. The pushed fragment then sits above it on the back stack, and back
        // returns to MainFragment.
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.nav_host_fragment,
                fragment,
                tag
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()

    }

    /**
     * With the disabled flag true (its default), nothing happens. Otherwise both services are
     * stopped, then the edge service is started again.
     */
    private fun restartEdgeService() {
        val isEdgeServiceDisabled = preferences.getBoolean(getString(StringRes.pref_edge_service_disabled), true)
        if (isEdgeServiceDisabled) return
        stopEdgeService(context)
        startEdgeService(0, context)
    }

    private fun startEdgeService(message: Int, context: Context) {
        if (hasRequiredPermissions(context)) {
            val java = Intent(context, JavaEdgeService::class.java)
            // A message of 0 means no extra is attached. Every caller here passes 0.
            if (message != 0) {
                java.putExtra("message", message)
            }
            // Starting is skipped when the service is already reported as running, so repeated
            // start requests do not issue another startService.
            if (!isServiceRunning(context)) context.startService(java)
        }
    }

    private fun stopEdgeService(context: Context) {
        Log.v(tag, "ActivityEdge -> stopEdgeService: Stopping Edge Service")
        // The overlay service is stopped together with the edge service. Stopping one that isn't
        // running has no effect.
        context.stopService(Intent(context, JavaEdgeService::class.java))
        context.stopService(Intent(context, EdgeOverlayService::class.java))
    }

    private fun handleFragmentExtra(intent: Intent) {
        // An absent extra does nothing. The two favorites tags open the same FavoritesFragment
        // class and differ only in tag and title, and unrecognised values are ignored.
        if (intent.getStringExtra("FRAGMENT") != null) {
            when (intent.getStringExtra("FRAGMENT")) {
                "TAG_FAVORITE_APPS_FRAGMENT" -> {
                    showFragment(
                        FavoritesFragment(),
                        "TAG_FAVORITE_APPS_FRAGMENT",
                        getString(StringRes.title_favorite_apps)
                    )
                }
                "TAG_FAVORITE_CONTACTS_FRAGMENT" -> {
                    showFragment(
                        FavoritesFragment(),
                        "TAG_FAVORITE_CONTACTS_FRAGMENT",
                        getString(StringRes.title_favorite_contacts)
                    )
                }
                "TAG_PERMISSIONS_FRAGMENT" -> {
                    showFragment(
                        PermissionsFragment(),
                        "TAG_PERMISSIONS_FRAGMENT",
                        getString(StringRes.title_permissions)
                    )
                }
            }
        }
    }

    /**
     * Only logs before the standard teardown. Billing is not disconnected here, and the preference
     * listener is not unregistered here.
     */
    override fun onDestroy() {
        Log.v(tag, "ActivityEdge -> onDestroy called!")
        super.onDestroy()
    }

    companion object
}
