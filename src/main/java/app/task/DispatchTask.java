/*
 * Runs one of many unrelated jobs, chosen by the integer code fixed at construction, using two
 * untyped operand slots whose meaning depends on that code. run() switches on the code, and each
 * case casts primary and secondary to the types it expects. The constructor and code a caller uses
 * must therefore match the branch, or a ClassCastException follows at run time. The larger jobs
 * sit in private helpers: loading contacts, draining a worker queue, handling a connection result
 * and re-checking a recover animation. Several paths hand this same instance back to a queue,
 * handler or view so that the same branch runs again later.
 */
package app.task;

import app.iconpack.PermissionHelper;
import app.ui.compose.ProxyHandler;

import ad.d_2;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import b5.DismissListener;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import contacts.Contact;
import contacts.ContactsRepository;

import app.handlers.b2_2;
import app.handlers.b3_2;
import app.handlers.c1_2;
import app.handlers.d1_2;
import app.handlers.d2_2;
import app.handlers.d4_2;
import app.handlers.e1_2;
import app.handlers.e2_2;
import app.handlers.e3_2;
import app.handlers.f1_2;
import app.handlers.g0_2;
import app.handlers.g2_2;
import app.handlers.h2_2;
import app.handlers.i2_2;
import app.handlers.j0_2;
import app.handlers.j2_2;
import app.handlers.l2_2;
import app.handlers.m3_2;
import app.handlers.o0_2;
import app.handlers.o1_2;
import app.handlers.p3_2;
import app.handlers.p4_2;
import app.handlers.q0_2;
import app.handlers.q1_2;
import app.handlers.q3_2;
import app.handlers.q_2;
import app.handlers.r3_2;
import app.handlers.s1_2;
import app.handlers.u3_2;
import app.handlers.u4_2;
import app.handlers.v0;
import app.handlers.v2_2;
import app.handlers.w2_2;
import app.handlers.w4_2;
import app.handlers.x4_2;
import app.handlers.z3;

import fc.a0_2;
import fc.t_2;
import fc.u0_2;

import i8.e_2;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kb.j;

import kc.g;

import l0.w_2;

import la.c_2;

import app.task.b_2;

import q7.i_2;

import r0.SettingsClickListener;

import r7.h_2;
import r7.v_2;

import u5.p_2;
import u5.s_2;

/**
 * Runnable that performs one of several tasks, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run() and toString(). Codes 0 to 28 have their own cases, and every
     * other value goes to the default branch of run().
     */
    public final int kind;

    /**
     * First operand. It is not final because runWorker replaces it with the next queued Runnable
     * before the instance is handed back for a later run.
     */
    public Object primary;
    /**
     * Second operand. It is set once in every constructor and never reassigned.
     */
    public final Object secondary;

    /**
     * Stores both operands in argument order. The caller must choose a code whose case casts them
     * to the types that were passed.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        primary = first;
        secondary = second;
    }

    /**
     * The boolean is never read and only selects this overload, which stores the operands
     * reversed. For example, new DispatchTask(3, a, b, true) leaves primary == b and secondary ==
     * a.
     */
    public DispatchTask(int kind, Object first, Object second, boolean swapped) {
        this.kind = kind;
        primary = second;
        secondary = first;
    }

    /**
     * Fixes the code at 14, with the service in primary and the task in secondary. The handler
     * argument only selects this overload and is not stored; case 14 then queues the task on the
     * service.
     */
    public DispatchTask(ProxyHandler handler, p4_2 service, Runnable task) {
        kind = 14;
        primary = service;
        secondary = task;
    }

    /**
     * Fixes the code at 2. The service goes to primary and the first referrer to secondary; the
     * third argument is not stored anywhere.
     */
    public DispatchTask(f1_2 referrer, b0_2 service, f1_2 other) {
        kind = 2;
        primary = service;
        secondary = referrer;
    }

    /**
     * Fixes the code at 11. The screen may be null, which case 11 handles by sending zero and
     * nulls. A null client is rejected here at construction instead of later inside run().
     */
    public DispatchTask(r3_2 serviceClient, e3_2 screen) {
        kind = 11;
        primary = screen;
        Objects.requireNonNull(serviceClient);
        secondary = serviceClient;
    }

    /**
     * Fixes the code at 5, with the receiver in primary. A null settings object fails here rather
     * than when the task runs.
     */
    public DispatchTask(w2_2 settings, l0_2 receiver) {
        kind = 5;
        primary = receiver;
        Objects.requireNonNull(settings);
        secondary = settings;
    }

    /**
     * Fixes the code at 27. The animation lands in primary and the helper in secondary, the
     * reverse of the argument order; the int only picks the overload.
     */
    public DispatchTask(s_2 helper, p_2 animation, int unused) {
        kind = 27;
        secondary = helper;
        primary = animation;
    }

    /**
     * Takes the monitor from secondary's c field, so this runs one at a time with other code
     * locking that object. Inside it, it removes the key held in d.m from the map reached through
     * d.n.
     */
    private final void removeListener() {
        synchronized (((e_2) secondary).c) {
            SettingsClickListener d = (SettingsClickListener) ((e_2) secondary).d;
            ((Map) ((pa.b0_2) d.n).n).remove((i8.b_2) d.m);
        }
    }

    /**
     * Under the same monitor, passes primary's b() to v_2.f and then calls g() on the object in d.
     * Because of that order, g() is reached only if the earlier calls return normally.
     */
    private final void deliverResult() {
        synchronized (((e_2) secondary).c) {
            i8.a_2 d = (i8.a_2) ((e_2) secondary).d;
            v_2.f(((d_2) primary).b());
            d.g();
        }
    }

    /**
     * Calls c() on primary before counting down the latch kept in d.m. A thread waiting on that
     * latch is therefore released only after c() has returned, and if c() throws, the count is not
     * decremented.
     */
    private final void completeAndCountDown() {
        synchronized (((e_2) secondary).c) {
            c_2 d = (c_2) ((e_2) secondary).d;
            ((d_2) primary).c();
            ((CountDownLatch) d.m).countDown();
        }
    }

    /**
     * Calls the Callable in secondary and passes the outcome to the task in primary. A normal
     * return goes to k. An Exception goes to j as it is. Any other Throwable is wrapped in a
     * RuntimeException, so j receives an exception in every failure case.
     */
    private final void runCallable() {
        d_2 task = (d_2) primary;
        try {
            task.k(((Callable) secondary).call());
        } catch (Exception e) {
            task.j(e);
        } catch (Throwable t) {
            task.j(new RuntimeException(t));
        }
    }

    /**
     * Runs the Runnable in primary, then keeps taking further Runnables from dispatcher.I() on
     * this same thread. The loop returns as soon as I() yields null. After 16 iterations, each
     * further pass asks delegate.G(dispatcher); once that returns true, the loop stops and
     * delegate.F receives this instance with the next task already in primary. For example, with
     * 20 tasks queued and G true at its first check, task0 to task15 run here and task16 is left
     * in primary.
     */
    private final void runWorker() {
        g dispatcher = (g) secondary;
        t_2 delegate = dispatcher.o;
        int count = 0;
        do {
            try {
                ((Runnable) primary).run();
            } catch (Throwable t) {
                // A Throwable from one task goes to a0_2.p together with j.l, and the loop carries
                // on with the next task instead of stopping.
                a0_2.p(t, j.l);
            }
            // An empty queue ends the method here, so F is not called and the instance is not
            // handed back.
            Runnable next = dispatcher.I();
            if (next == null) {
                return;
            }
            // Reusing primary is what lets F resume with the pending task rather than repeating
            // the one just run.
            primary = next;
            count++;
        } while (count < 16 || !delegate.G(dispatcher));
        delegate.F(dispatcher, this);
    }

    /**
     * Looks up the connection keyed by holder.n in the map reached through holder.q. When no entry
     * is found, the method does nothing.
     */
    private final void handleConnectionResult() {
        o7.b_2 result = (o7.b_2) primary;
        w_2 holder = (w_2) secondary;
        p7.a_2 client = (p7.a_2) holder.m;
        i_2 connection = (i_2) ((q7.d_2) holder.q).j_2.get((q7.a_2) holder.n);
        if (connection != null) {
            // A nonzero m in the result is passed to the connection's o() and ends handling. Only
            // a zero value continues to the client calls.
            if (result.m != 0) {
                connection.o(result, null);
                return;
            }
            // Set before the client calls, so the flag stays true even if those calls throw.
            holder.l = true;
            // When k() is false, the client gets i(null, a()) and handling ends. A
            // SecurityException there is logged on the client and reported to the connection as a
            // new result built from the number 10.
            if (!client.k()) {
                try {
                    client.i(null, client.a());
                    return;
                } catch (SecurityException e) {
                    client.b("Failed to get service from broker.");
                    connection.o(new o7.b_2(10), null);
                    return;
                }
            }
            if (holder.l) {
                // Otherwise the stored holder.o, when non-null, is passed to i() together with the
                // Set kept in holder.p. A null holder.o skips the call.
                h_2 accessor = (h_2) holder.o;
                if (accessor != null) {
                    client.i(accessor, (Set) holder.p);
                }
            }
        }
    }

    /**
     * Runs its queries on the calling thread. It fills ContactsRepository.photos, then
     * ContactsRepository.contacts, then the favorites, and only then posts a follow-up to the
     * repository handler. That order means whatever runs on the handler finds all three
     * collections set.
     */
    private final void loadContacts() {
        Uri phoneLookup = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Of these projection columns, times_contacted and _id are requested but never read below.
        String[] choicesPrimary = {"display_name", "data1", "is_primary", "times_contacted", "contact_id", "_id"};
        Context context = (Context) primary;
        // An empty selection returns every phone row, sorted by display name in locale order and
        // then by contact id. Without contacts permission no query runs; a null cursor skips
        // straight to the favourites step.
        Cursor numInput = !PermissionHelper.hasContactsPermission(context) ? null : context.getContentResolver()
                .query(phoneLookup, choicesPrimary, "", null, "display_name COLLATE LOCALIZED ASC, contact_id ASC");
        // Whichever branch runs, photos ends up referring to the repository map itself, so the
        // assignment after the branch leaves the static field unchanged.
        HashMap photos;

        if (!PermissionHelper.hasContactsPermission(context)) {
            photos = ContactsRepository.photos;
        } else {
            String[] photoColumns = {"data15", "contact_id", "display_name"};
            // In the contacts Data table, data15 is the column that holds a photo row's image
            // bytes. The selection keeps only rows where that column holds something.
            Cursor photo = context.getContentResolver()
                    .query(ContactsContract.Data.CONTENT_URI, photoColumns, "data15>0", null, null);
            if (photo != null) {
                // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never
                // runs and the cursor is just closed.
                photo.moveToFirst();
                while (!photo.isAfterLast()) {
                    String display = photo.getString(photo.getColumnIndexOrThrow("display_name"));
                    byte[] ex = photo.getBlob(photo.getColumnIndexOrThrow("data15"));
                    if (ex != null) {
                        Bitmap iPic = BitmapFactory.decodeByteArray(ex, 0, ex.length);
                        Resources res = context.getResources();
                        // Wraps the decoded bitmap with the app resources, then calls b(), turns
                        // on anti-aliasing for the paint in d, and calls invalidateSelf so a
                        // redraw uses that paint.
                        c4.a_2 rounded = new c4.a_2(res, iPic);
                        rounded.b();
                        rounded.d.setAntiAlias(true);
                        rounded.invalidateSelf();
                        // Photos are keyed by display name. Two contacts with the same name end up
                        // sharing whichever photo row was read last, because a later put replaces
                        // the earlier value.
                        ContactsRepository.photos.put(display, rounded);
                    }
                    photo.moveToNext();
                }
                photo.close();
            }
            photos = ContactsRepository.photos;
        }
        ContactsRepository.photos = photos;
        // A null cursor, from missing permission or a failed query, skips straight to the
        // favorites step.
        if (numInput != null) {
            numInput.moveToFirst();
            // Starts as null so the first row always creates a new contact.
            String sortOrder = null;

            while (!numInput.isAfterLast()) {
                String currentContactID = numInput.getString(numInput.getColumnIndexOrThrow("contact_id"));
                String name_ = numInput.getString(numInput.getColumnIndexOrThrow("display_name"));
                String number = numInput.getString(numInput.getColumnIndexOrThrow("data1"));
                // Removes dashes, spaces and parentheses but keeps other characters. For example,
                // "(555) 123-4567" becomes "5551234567", and "+1 555.0100" becomes "+1555.0100".
                number = number.replaceAll("-", "").replaceAll(" ", "").replaceAll("\\(", "").replaceAll("\\)", "");
                // If is_primary holds null, getString returns null and parseInt throws
                // NumberFormatException, which aborts the whole load.
                int isSuperPrimary = Integer.parseInt(numInput.getString(numInput.getColumnIndexOrThrow("is_primary")));
                // The photo is found by display name, matching the key used when the photo map was
                // filled.
                c4.a_2 rounded = (c4.a_2) ContactsRepository.photos.get(name_);

                Contact contact = new Contact();
                // Rows are sorted by name, then contact id; a further row of the same contact only replaces the number if primary.
                if (sortOrder != null && currentContactID.equals(sortOrder)) {
                    if (currentContactID.equals(sortOrder)) {
                        // Only a primary row replaces the number of the entry added last. For
                        // contact 7 with rows A, B and C where only B is primary: A is added, B
                        // replaces it, and C is skipped, so the entry keeps B. This relies on the
                        // sort putting all of a contact's rows next to each other.
                        if (isSuperPrimary > 0) {
                            ArrayList list = ContactsRepository.contacts;
                            ((Contact) list.get(list.size() - 1)).number = number;
                            numInput.moveToNext();
                        } else {
                            numInput.moveToNext();
                        }
                    }
                } else {
                    contact.id = currentContactID;
                    contact.name = name_;
                    contact.number = number;
                    contact.photo = rounded;
                    if (rounded == null) {
                        // Contacts without a photo get a random light colour. Each channel is
                        // nextInt(75)+155, so it falls in 155 to 229. Contacts with a photo keep
                        // the default colour value.
                        Random generator = new Random();
                        contact.color = Color.argb(255, generator.nextInt(75) + 155, generator.nextInt(75) + 155,
                                generator.nextInt(75) + 155);
                    }
                    // New entries are appended to the static list in cursor order, which is by
                    // display name and then by contact id.
                    ContactsRepository.contacts.add(contact);
                    numInput.moveToNext();
                }
                // Holds the previous row's contact id for the grouping check.
                sortOrder = currentContactID;
            }
            numInput.close();
        }
        // Contacts that are already favourites are dropped from the general list.
        if ((ContactsRepository.favorites = ContactsRepository.loadFavorites(context)).size() > 0) {
            // Compares every contact with every favorite by id string, so the work grows with
            // contacts times favorites.
            Iterator cIt = ContactsRepository.contacts.iterator();
            while (cIt.hasNext()) {
                Contact mContact3 = (Contact) cIt.next();
                Iterator cIt2 = ContactsRepository.favorites.iterator();
                while (cIt2.hasNext()) {
                    Contact mContact4 = (Contact) cIt2.next();
                    if (mContact3.id.equals(mContact4.id)) {
                        cIt.remove();
                    }
                }
            }
        }
        // Wraps this task in a DismissListener with code 22 and posts it, so the follow-up runs on
        // the handler's thread after the lists are complete.
        ContactsRepository.handler.post(new DismissListener(22, this));
    }

    /**
     * Stops quietly unless the RecyclerView exists, its D flag is set, the animation's k flag is
     * clear, and J gives the view holder something other than -1. A holder with a null r counts as
     * -1.
     */
    private final void checkRecoverAnimation() {
        p_2 animation = (p_2) primary;
        u5.f1_2 viewHolder = animation.e;
        s_2 helper = (s_2) secondary;
        RecyclerView recyclerView = helper.r;
        if (recyclerView != null && recyclerView.D && !animation.k
                && ((viewHolder.r == null) ? -1 : viewHolder.r.J(viewHolder)) != -1) {
            u5.l0_2 itemAnimator = helper.r.getItemAnimator();
            // The holder is passed to helper.m.i only when no item animator is present or its f()
            // is false, and every entry in helper.p has its l flag set. An empty helper.p passes
            // at once.
            if (itemAnimator == null || !itemAnimator.f()) {
                ArrayList list = helper.p;
                int size = list.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        helper.m.i(viewHolder);
                        return;
                    }
                    // The first entry with l unset ends the scan early. For example, entries
                    // [l=true, l=false] stop at index 1 and lead to the re-post below.
                    if (!((p_2) list.get(i)).l) {
                        break;
                    }
                    i++;
                }
            }
            // Reached when the item animator is still busy or some entry is not ready. Posting
            // this same task makes the view run the whole check again later, until it either hands
            // the holder on or the first condition fails.
            helper.r.post(this);
        }
    }

    /**
     * Each case returns on its own, so no case falls through into the next. Codes with no case of
     * their own all go to default.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        // Never reassigned, so it is always false. Cases 8 and 10 use it as their false value.
        boolean fallback = false;
        switch (kind) {
            // On success, registers nothing itself: it resets the settings' t and u fields, logs
            // the trigger success with the l value from callback.m, and then calls O() to continue
            // with settings.
            case 0:
                {
                    SettingsClickListener callback = (SettingsClickListener) secondary;
                    b_2 future = (b_2) this.primary;
                    try {
                        // Only when this call returns normally does the success path below run.
                        // Both failure routes return right after notifying the callback.
                        q9.b_2.z(future);
                    } catch (ExecutionException e) {
                        // Passes the cause so the callback sees the original failure instead of
                        // the ExecutionException wrapper around it.
                        callback.v(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        callback.v(e);
                        return;
                    }
                    w2_2 settings = (w2_2) callback.n;
                    settings.p();
                    callback.A();
                    settings.t = false;
                    settings.u = 1;
                    v0 log = ((s1_2) settings.l).q;
                    s1_2.l(log);
                    log.x.c(((d4_2) callback.m).l, "Successfully registered trigger URI");
                    settings.O();
                    return;
                }

            // Calls f() on the scheduler first. When g9.e_2.f() is true, this same task is handed
            // to y() on scheduler.c(), so case 1 can run again from there.
            case 1:
                {
                    d2_2 scheduler = (d2_2) this.primary;
                    scheduler.f();
                    if (g9.e_2.f()) {
                        scheduler.c().y(this);
                    } else {
                        f8.o_2 delayed = (f8.o_2) this.secondary;
                        // Reads the field and clears it before calling a(), so a() runs only when
                        // the field held a nonzero value. For example, with c = 1500, c becomes 0
                        // and a() runs; a second run finds 0 and skips it.
                        boolean pending = delayed.c != 0L;
                        delayed.c = 0L;
                        if (pending) {
                            delayed.a();
                        }
                    }
                    return;
                }

            case 2:
                {
                    // Works through the scion of the referrer's m. Calls on the worker's p()
                    // bracket the remote request.
                    f1_2 referrer = (f1_2) this.secondary;
                    s1_2 scion = referrer.m.b;
                    o1_2 worker = scion.r;
                    s1_2.l(worker);
                    worker.p();
                    // The request carries only package_name, taken from referrer.l.
                    Bundle request = new Bundle();
                    request.putString("package_name", referrer.l);
                    b0_2 service = (b0_2) this.primary;
                    try {
                        // Writes the bundle into a parcel from e(), sends it through d(data, 1),
                        // and reads a Bundle back from the reply. The reply parcel is recycled
                        // once it has been read.
                        b8.a_2 proxy = (z_2) service;
                        Parcel data = proxy.e();
                        y_2.b(data, request);
                        Parcel reply = proxy.d(data, 1);
                        Bundle result = (Bundle) y_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // A null reply bundle is only logged, and so is any exception from the
                        // exchange. Neither one stops the method at that point.
                        if (result == null) {
                            v0 log = scion.q;
                            s1_2.l(log);
                            log.q.b("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        v0 log = scion.q;
                        s1_2.l(log);
                        log.q.c(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                    o1_2 worker2 = scion.r;
                    s1_2.l(worker2);
                    worker2.p();
                    throw new IllegalStateException("Unexpected call on client side");
                }

            // Performs one-time setup of the scion in a fixed order: it builds and stores the
            // components, then initializes utils, prefs, identity and the job component. Each of
            // these steps throws "Can't initialize twice" if its m flag is already set. Each step
            // also increments scion.N, and the later check compares that count with scion.L.
            case 3:
                {
                    e2_2 uninitialized = e2_2.UNINITIALIZED;
                    s1_2 scion = (s1_2) this.secondary;
                    j2_2 initParams = (j2_2) this.primary;
                    o1_2 worker = scion.r;
                    v0 log = scion.q;
                    e1_2 prefs = scion.p;
                    u4_2 utils = scion.t;
                    s1_2.l(worker);
                    worker.p();
                    f8.g config = scion.o;
                    ((s1_2) config.l).getClass();
                    // Each component is stored on the scion right after it is built. Later steps
                    // read them back through scion, for example scion.E and scion.F.
                    q_2 initialComponent = new q_2(scion);
                    initialComponent.s();
                    scion.D = initialComponent;
                    t0_2 initData = initParams.d;
                    // Init data is optional. Without it the identity starts with id 0.
                    long initId = initData == null ? 0L : initData.l;
                    o0_2 identity = new o0_2(scion, initParams.c, initId);
                    identity.r();
                    scion.E = identity;
                    q0_2 secondaryComponent = new q0_2(scion);
                    secondaryComponent.r();
                    scion.B = secondaryComponent;
                    r3_2 serviceClient = new r3_2(scion);
                    serviceClient.r();
                    scion.C = serviceClient;
                    boolean utilsInitialized = utils.m;
                    s1_2 utilsScion = (s1_2) utils.l;
                    if (utilsInitialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    utils.p();
                    // A zero draw is retried once. A second zero is only logged, and whatever the
                    // second draw returned is stored in utils.o.
                    Random secureRandom = new SecureRandom();
                    long nextLong = secureRandom.nextLong();
                    if (nextLong == 0L) {
                        nextLong = secureRandom.nextLong();
                        if (nextLong == 0L) {
                            v0 utilsLog = ((s1_2) utils.l).q;
                            s1_2.l(utilsLog);
                            utilsLog.t.b("Utils falling back to Random for random id");
                        }
                    }
                    utils.o.set(nextLong);
                    utilsScion.N.incrementAndGet();
                    // Set only after the random id is stored. An exception before this point
                    // leaves utils marked as not initialized.
                    utils.m = true;
                    if (prefs.m) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    // Opens the named preferences file in private mode and reads has_been_opened.
                    // C is false only when the flag was not yet stored, and the flag is then
                    // written as true with apply().
                    boolean hasBeenOpened = (prefs.n = ((s1_2) prefs.l).l
                            .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                            .getBoolean("has_been_opened", false);
                    prefs.C = hasBeenOpened;
                    if (!hasBeenOpened) {
                        SharedPreferences.Editor editor = prefs.n.edit();
                        editor.putBoolean("has_been_opened", true);
                        editor.apply();
                    }
                    // Math.max clamps the value read from g0_2.d, so a negative value becomes 0
                    // before d1_2 is built.
                    prefs.p = new d1_2(prefs, Math.max(0L, ((Long) g0_2.d.a(null)).longValue()));
                    ((s1_2) prefs.l).N.incrementAndGet();
                    prefs.m = true;
                    o0_2 appIdentity = scion.E;
                    if (appIdentity.m) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    s1_2 identityScion = (s1_2) appIdentity.l;
                    v0 versionLog = identityScion.q;
                    v0 identityLog = identityScion.q;
                    s1_2.l(versionLog);
                    versionLog.y.d("sdkVersion bundled with app, dynamiteVersion", appIdentity.u, appIdentity.t);
                    Context appContext = identityScion.l;
                    String packageName = appContext.getPackageName();
                    PackageManager packageManager = appContext.getPackageManager();
                    // The empty fallback means the app id ends up empty whenever i2_2.b returns
                    // nothing.
                    String fallbackAppId = "";
                    String versionName = "Unknown";
                    int versionCode;
                    String appName;
                    String installer;
                    // Every path out of this block sets versionCode, appName, installer and
                    // versionName before they are copied onto the identity below. A null
                    // PackageManager uses placeholders for all four.
                    resolved: {
                        if (packageManager == null) {
                            s1_2.l(identityLog);
                            identityLog.q.c(v0.x(packageName),
                                    "PackageManager is null, app identity information might be inaccurate. appId");
                            versionCode = Integer.MIN_VALUE;
                            appName = "Unknown";
                            installer = "unknown";
                            versionName = "Unknown";
                        } else {
                            // A failing installer lookup becomes "unknown".
                            try {
                                installer = packageManager.getInstallerPackageName(packageName);
                            } catch (IllegalArgumentException e) {
                                s1_2.l(identityLog);
                                identityLog.q.c(v0.x(packageName), "Error retrieving app installer package name. appId");
                                installer = "unknown";
                            }
                            // A null installer becomes "manual_install", and the store package
                            // named in the code is recorded as an empty string. Any other
                            // installer name is kept as it is.
                            if (installer == null) {
                                installer = "manual_install";
                            } else if ("com.android.vending".equals(installer)) {
                                installer = "";
                            }
                            // A NameNotFoundException leaves appName as "Unknown" and falls
                            // through to the error log with version code MIN_VALUE. A null
                            // PackageInfo sets placeholders and skips that log. Success reads the
                            // label and version fields.
                            lookupFailed: {
                                PackageInfo packageInfo;
                                try {
                                    packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                                    if (packageInfo == null) {
                                        versionCode = Integer.MIN_VALUE;
                                        versionName = "Unknown";
                                        appName = "Unknown";
                                        break resolved;
                                    }
                                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                    // An empty or null label becomes "Unknown".
                                    if (!TextUtils.isEmpty(applicationLabel)) {
                                        appName = applicationLabel.toString();
                                    } else {
                                        appName = "Unknown";
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    appName = "Unknown";
                                    break lookupFailed;
                                }
                                try {
                                    if (false) {
                                        throw (PackageManager.NameNotFoundException) null;
                                    }
                                    versionName = packageInfo.versionName;
                                    versionCode = packageInfo.versionCode;
                                    break resolved;
                                } catch (PackageManager.NameNotFoundException e) {}
                            }
                            s1_2.l(identityLog);
                            identityLog.q.d("Error retrieving package info. appId, appName", v0.x(packageName), appName);
                            // Integer.MIN_VALUE is the version code whenever the package info
                            // could not be read.
                            versionCode = Integer.MIN_VALUE;
                        }
                    }
                    appIdentity.n = packageName;
                    appIdentity.q = installer;
                    appIdentity.o = versionName;
                    appIdentity.p = versionCode;
                    appIdentity.r = appName;
                    appIdentity.s = 0L;
                    // State 0 is logged as enabled. Each other state code listed gets its own
                    // disabled or deactivated message, and any unlisted nonzero value logs both a
                    // disabled message and an invalid-state error.
                    int state = identityScion.g();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 3) {
                                if (state != 4) {
                                    if (state != 6) {
                                        if (state != 7) {
                                            if (state != 8) {
                                                s1_2.l(identityLog);
                                                identityLog.w.b("App measurement disabled");
                                                s1_2.l(identityLog);
                                                identityLog.r.b("Invalid scion state in identity");
                                            } else {
                                                s1_2.l(identityLog);
                                                identityLog.w.b("App measurement disabled due to denied storage consent");
                                            }
                                        } else {
                                            s1_2.l(identityLog);
                                            identityLog.w.b("App measurement disabled via the global data collection setting");
                                        }
                                    } else {
                                        s1_2.l(identityLog);
                                        identityLog.v.b("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                                    }
                                } else {
                                    s1_2.l(identityLog);
                                    identityLog.w.b("App measurement disabled via the manifest");
                                }
                            } else {
                                s1_2.l(identityLog);
                                identityLog.w.b("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            }
                        } else {
                            s1_2.l(identityLog);
                            identityLog.w.b("App measurement deactivated via the manifest");
                        }
                    } else {
                        s1_2.l(identityLog);
                        identityLog.y.b("App measurement collection enabled");
                    }
                    // Preset so the identity has an empty id if i2_2.b throws
                    // IllegalStateException; that exception is only logged.
                    appIdentity.y = "";
                    try {
                        String googleAppId = i2_2.b(appContext, identityScion.A);
                        appIdentity.y = !TextUtils.isEmpty(googleAppId) ? googleAppId : fallbackAppId;
                        if (state == 0) {
                            s1_2.l(identityLog);
                            identityLog.y.d("App measurement enabled for app package, google app id", appIdentity.n, appIdentity.y);
                        }
                    } catch (IllegalStateException e) {
                        s1_2.l(identityLog);
                        identityLog.q.d("Fetching Google App Id failed with exception. appId", v0.x(packageName), e);
                    }
                    // Stays null unless the safelist checks below accept the list.
                    appIdentity.v = null;
                    f8.g identityConfig = identityScion.o;
                    s1_2 configScion = (s1_2) identityConfig.l;
                    v_2.c("analytics.safelisted_events");
                    // The metadata value under analytics.safelisted_events is used as a resource
                    // id for a string array. A missing bundle or a missing key both leave the list
                    // null.
                    BaseBundle metadata = identityConfig.A();
                    Integer resourceId;
                    if (metadata == null) {
                        v0 configLog = configScion.q;
                        s1_2.l(configLog);
                        configLog.q.b("Failed to load metadata: Metadata bundle is null");
                        resourceId = null;
                    } else if (metadata.containsKey("analytics.safelisted_events")) {
                        resourceId = metadata.getInt("analytics.safelisted_events");
                    } else {
                        resourceId = null;
                    }
                    List list;
                    // A resource id that does not exist is logged and treated as no list.
                    if (resourceId != null) {
                        try {
                            String[] stringArray = configScion.l.getResources().getStringArray(resourceId);
                            if (stringArray != null) {
                                list = Arrays.asList(stringArray);
                            } else {
                                list = null;
                            }
                        } catch (Resources.NotFoundException e) {
                            v0 configLog = configScion.q;
                            s1_2.l(configLog);
                            configLog.q.c(e, "Failed to load string array from metadata: resource not found");
                            list = null;
                        }
                    } else {
                        list = null;
                    }
                    // The safelist is only applied when every event name in it is valid.
                    safelist: {
                        // A null list skips the checks and assigns null. An empty list is logged
                        // and ignored. If q0 returns false for any name, the rest is skipped and v
                        // stays null. Only when every name passes is the list stored.
                        accepted: {
                            if (list != null) {
                                if (list.isEmpty()) {
                                    s1_2.l(identityLog);
                                    identityLog.v.b("Safelisted event list is empty. Ignoring");
                                    break safelist;
                                }
                                Iterator iterator = list.iterator();
                                String eventName;
                                u4_2 eventUtils;
                                do {
                                    if (!iterator.hasNext()) {
                                        break accepted;
                                    }
                                    eventName = (String) iterator.next();
                                    eventUtils = identityScion.t;
                                    s1_2.j(eventUtils);
                                } while (eventUtils.q0("safelisted event", eventName));
                                break safelist;
                            }
                        }
                        appIdentity.v = list;
                    }
                    // Without a PackageManager, x is forced to 0 rather than asking W.
                    if (packageManager != null) {
                        appIdentity.x = w7.a_2.W(appContext) ? 1 : 0;
                    } else {
                        appIdentity.x = 0;
                    }
                    ((s1_2) appIdentity.l).N.incrementAndGet();
                    appIdentity.m = true;
                    // The job component follows the same pattern as the others: build it, store it
                    // on the scion, refuse a second init, and increment N.
                    b3_2 jobComponent = new b3_2(scion);
                    jobComponent.r();
                    scion.F = jobComponent;
                    if (jobComponent.m) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    // Fetches the platform JobScheduler by its service name. F.u() reads state
                    // from it later in this case.
                    jobComponent.n = (JobScheduler) ((s1_2) jobComponent.l).l.getSystemService("jobscheduler");
                    ((s1_2) jobComponent.l).N.incrementAndGet();
                    jobComponent.m = true;
                    s1_2.l(log);
                    ad.b_2 debug = log.x;
                    ad.b_2 info = log.w;
                    ad.b_2 verbose = log.y;
                    ad.b_2 error = log.q;
                    config.u();
                    info.c(133005L, "App measurement initialized, version");
                    s1_2.l(log);
                    info.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    // Decides which debug-mode hint to log by passing the identity's app id to P()
                    // together with config.n.
                    String appId = identity.v();
                    if (utils.P(appId, config.n)) {
                        s1_2.l(log);
                        info.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        s1_2.l(log);
                        info.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(String.valueOf(appId)));
                    }
                    s1_2.l(log);
                    debug.b("Debug-level message logging enabled");
                    // Every step above that finishes an init increments N. A component added
                    // without also raising L, or an init that skips the increment, makes this
                    // warning fire.
                    int expectedComponents = scion.L;
                    AtomicInteger initializedComponents = scion.N;
                    if (expectedComponents != initializedComponents.get()) {
                        s1_2.l(log);
                        error.d("Not all components initialized", scion.L, initializedComponents.get());
                    }
                    // Set only after the count check, and it is set even when the warning was
                    // logged.
                    scion.G = true;
                    // Read once here and reused both for the first-open record and for restoring
                    // it after a preferences wipe.
                    long firstOpenTime = scion.O;
                    g2_2 analyticsStorage = g2_2.ANALYTICS_STORAGE;
                    w2_2 settings = scion.x;
                    o1_2 worker2 = scion.r;
                    s1_2.l(worker2);
                    worker2.p();
                    s1_2.i(scion.F);
                    // A job state of 2 marks that a job must be scheduled and the receiver
                    // registered.
                    int jobState = scion.F.u();
                    n8_2.a();
                    boolean triggersEnabled = config.z(null, g0_2.Q0);
                    int scheduleJob;
                    if (jobState == 2) {
                        scheduleJob = 1;
                    } else {
                        scheduleJob = 0;
                    }
                    // The receiver is registered when triggers are enabled with K() equal to 1, or
                    // when the job state is 2. The job is scheduled only for job state 2. For
                    // example, state 0 with triggers on registers without scheduling, and state 0
                    // with triggers off does neither.
                    registration: {
                        registerNow: {
                            if (triggersEnabled) {
                                utils.p();
                                if (utils.K() == 1L) {
                                    break registerNow;
                                }
                            }
                            if (scheduleJob == 0) {
                                break registration;
                            }
                            scheduleJob = 1;
                        }
                        utils.p();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                        x4_2 receiver = new x4_2(0, utilsScion);
                        Context receiverContext = utilsScion.l;
                        // The flags argument passed to registerReceiver differs by API level: 2 on
                        // API 33 and later, 0 before.
                        if (Build.VERSION.SDK_INT >= 33) {
                            receiverContext.registerReceiver(receiver, filter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(receiver, filter, null, null, 0);
                        }
                        v0 receiverLog = utilsScion.q;
                        s1_2.l(receiverLog);
                        receiverLog.x.b("Registered app receiver");
                        if (scheduleJob != 0) {
                            s1_2.i(scion.F);
                            scion.F.t((Long) g0_2.C.a(null));
                        }
                    }
                    // Later steps clear this instance-id preference whenever the app id changes or
                    // analytics storage is not granted.
                    d1.t0_2 instanceIdPref = prefs.r;
                    h2_2 storedConsent = prefs.w();
                    int consentSource = storedConsent.b;
                    e2_2 adStorageDefault = config.E("google_analytics_default_allow_ad_storage", false);
                    e2_2 analyticsStorageDefault = config.E("google_analytics_default_allow_analytics_storage", false);
                    h2_2 consent;
                    // Manifest defaults win only if at least one of the two is set and h2_2.l
                    // accepts source -10 against the stored consent_source. A missing
                    // consent_source counts as 100.
                    if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized)
                            && h2_2.l(-10, prefs.t().getInt("consent_source", 100))) {
                        EnumMap map = new EnumMap<>(g2_2.class);
                        map.put(g2_2.AD_STORAGE, adStorageDefault);
                        map.put(analyticsStorage, analyticsStorageDefault);
                        consent = new h2_2(map, -10);
                    } else {
                        // When the manifest defaults are not applied, an app with an id and a
                        // stored source of 0, 30, 10 or 40 has a bare -10 consent applied through
                        // L(..., false). The stored consent is then used as it stands.
                        if (!TextUtils.isEmpty(scion.q().w())
                                && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
                            s1_2.k(settings);
                            settings.L(new h2_2(-10), false);
                        }
                        consent = null;
                    }
                    if (consent != null) {
                        s1_2.k(settings);
                        settings.L(consent, true);
                    } else {
                        consent = storedConsent;
                    }
                    s1_2.k(settings);
                    s1_2 settingsScion = (s1_2) settings.l;
                    settings.t(consent);
                    prefs.p();
                    // The DMA source comes from the stored dma_consent_settings string. A missing
                    // entry is handed to f8.p_2.b as null.
                    int dmaSource = f8.p_2.b(prefs.t().getString("dma_consent_settings", null)).a;
                    e2_2 adPersonalization = config.E("google_analytics_default_allow_ad_personalization_signals", true);
                    if (adPersonalization != uninitialized) {
                        s1_2.l(log);
                        verbose.c(adPersonalization, "Default ad personalization consent from Manifest");
                    }
                    e2_2 adUserData = config.E("google_analytics_default_allow_ad_user_data", true);
                    dmaDefaults: {
                        // Exactly one of three routes can apply DMA defaults: a manifest
                        // ad_user_data value, a reset for apps with an id and stored source 0 or
                        // 30, or a bundle from the init data when no app id is present.
                        if (adUserData != uninitialized && h2_2.l(-10, dmaSource)) {
                            s1_2.k(settings);
                            EnumMap map = new EnumMap<>(g2_2.class);
                            map.put(g2_2.AD_USER_DATA, adUserData);
                            settings.K(new f8.p_2(map, -10, null, null), true);
                        } else if (!TextUtils.isEmpty(scion.q().w()) && (dmaSource == 0 || dmaSource == 30)) {
                            s1_2.k(settings);
                            settings.K(new f8.p_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                        } else if (TextUtils.isEmpty(scion.q().w()) && initData != null) {
                            Bundle dmaBundle = initData.o;
                            if (dmaBundle != null && h2_2.l(30, dmaSource)) {
                                f8.p_2 dmaConsent = f8.p_2.c(30, dmaBundle);
                                // The bundle's consent is applied only if at least one value is
                                // something other than UNINITIALIZED. A bundle whose values are
                                // all UNINITIALIZED changes nothing.
                                Iterator iterator = dmaConsent.e.values().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break dmaDefaults;
                                    }
                                } while ((e2_2) iterator.next() == uninitialized);
                                s1_2.k(settings);
                                settings.K(dmaConsent, true);
                            }
                        }
                    }
                    // An unset flag counts as enabled, so only an explicit false turns off the TCF
                    // listener registration.
                    Boolean tcfEnabled = config.B("google_analytics_tcf_data_enabled");
                    if (tcfEnabled == null || tcfEnabled) {
                        s1_2.l(log);
                        debug.b("TCF client enabled.");
                        s1_2.k(settings);
                        settings.p();
                        v0 settingsLog = settingsScion.q;
                        s1_2.l(settingsLog);
                        settingsLog.x.b("Register tcfPrefChangeListener.");
                        // The listener objects are created on first use only, so a repeat run
                        // registers the same listener object again.
                        if (settings.F == null) {
                            settings.G = new l2_2(settings, settingsScion, 2);
                            settings.F = new v2_2(settings);
                        }
                        e1_2 settingsPrefs = settingsScion.p;
                        s1_2.j(settingsPrefs);
                        settingsPrefs.u().registerOnSharedPreferenceChangeListener(settings.F);
                        s1_2.k(settings);
                        settings.v();
                    }
                    // Writes the first-open time only while the stored value is 0, so the earliest
                    // recorded value is kept.
                    c1_2 firstOpen = prefs.q;
                    if (firstOpen.a() == 0L) {
                        s1_2.l(log);
                        verbose.c(firstOpenTime, "Persisting first open");
                        firstOpen.b(firstOpenTime);
                    }
                    s1_2.k(settings);
                    q1_2 consentState = settings.C;
                    // Clears the H preference only when both d() and c() hold.
                    if (consentState.d() && consentState.c()) {
                        e1_2 statePrefs = consentState.l.p;
                        s1_2.j(statePrefs);
                        statePrefs.H.e(null);
                    }
                    // When h() is false, the only work is diagnostics. If b() is true, missing
                    // permissions and unregistered components are logged, followed by the
                    // "Uploading is not possible" error.
                    if (!scion.h()) {
                        if (scion.b()) {
                            if (!utils.M("android.permission.INTERNET")) {
                                s1_2.l(log);
                                error.b("App is missing INTERNET permission");
                            }
                            if (!utils.M("android.permission.ACCESS_NETWORK_STATE")) {
                                s1_2.l(log);
                                error.b("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context scionContext = scion.l;
                            // The receiver and service checks are skipped when d() on w7.b_2 is
                            // true or config.s() is true.
                            if (!w7.b_2.a(scionContext).d() && !config.s()) {
                                if (!u4_2.f0(scionContext)) {
                                    s1_2.l(log);
                                    error.b("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!u4_2.I(scionContext)) {
                                    s1_2.l(log);
                                    error.b("AppMeasurementService not registered/enabled");
                                }
                            }
                            s1_2.l(log);
                            error.b("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        if (!TextUtils.isEmpty(scion.q().w())) {
                            String currentAppId = scion.q().w();
                            prefs.p();
                            String storedAppId = prefs.t().getString("gmp_app_id", null);
                            boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                            boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                            // The wipe happens only when both ids are non-empty and differ. For
                            // example, stored "A" and current "B" clear the preferences, while an
                            // empty stored id just records the current one.
                            if (!currentEmpty && !storedEmpty) {
                                v_2.f(currentAppId);
                                if (!currentAppId.equals(storedAppId)) {
                                    s1_2.l(log);
                                    info.b("Rechecking which service to use due to a GMP App Id change");
                                    prefs.p();
                                    prefs.p();
                                    Boolean measurementEnabled;
                                    // measurement_enabled is read before the clear and written
                                    // back afterwards, so it survives the wipe while every other
                                    // key in this file is dropped.
                                    if (prefs.t().contains("measurement_enabled")) {
                                        measurementEnabled = prefs.t().getBoolean("measurement_enabled", true);
                                    } else {
                                        measurementEnabled = null;
                                    }
                                    SharedPreferences.Editor editor = prefs.t().edit();
                                    editor.clear();
                                    editor.apply();
                                    if (measurementEnabled != null) {
                                        prefs.p();
                                        SharedPreferences.Editor editor2 = prefs.t().edit();
                                        editor2.putBoolean("measurement_enabled", measurementEnabled);
                                        editor2.apply();
                                    }
                                    // After the wipe, t() is called on n() and x() and v() on the
                                    // service client, first open is restored from the value read
                                    // earlier, and the instance id is cleared.
                                    scion.n().t();
                                    scion.C.x();
                                    scion.C.v();
                                    firstOpen.b(firstOpenTime);
                                    instanceIdPref.e(null);
                                }
                            }
                            // The current id is stored on every run that has one, including when
                            // nothing changed.
                            String newAppId = scion.q().w();
                            prefs.p();
                            SharedPreferences.Editor editor = prefs.t().edit();
                            editor.putString("gmp_app_id", newAppId);
                            editor.apply();
                        }
                        // Drops the stored instance id whenever the stored consent does not grant
                        // analytics storage.
                        if (!prefs.w().i(analyticsStorage)) {
                            instanceIdPref.e(null);
                        }
                        s1_2.k(settings);
                        // The preference value, which may have just been cleared, is copied into
                        // settings.r.
                        String instanceId = instanceIdPref.d();
                        settings.r.set(instanceId);
                        // Checks only whether the named class can be loaded. If it is absent and
                        // rollouts are stored, the rollouts are cleared and a warning is logged.
                        try {
                            utilsScion.l.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            d1.t0_2 rollouts = prefs.G;
                            if (!TextUtils.isEmpty(rollouts.d())) {
                                s1_2.l(log);
                                log.t.b("Remote config removed with active feature rollouts");
                                rollouts.e(null);
                            }
                        }
                        if (!TextUtils.isEmpty(scion.q().w())) {
                            boolean enabled = scion.b();
                            SharedPreferences deferredPrefs = prefs.n;
                            // deferred_analytics_collection is written only when the key is absent
                            // and config.C() is false. It stores the opposite of b(), so a
                            // collection-enabled app stores false.
                            if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection"))
                                    && !config.C()) {
                                prefs.y(!enabled);
                            }
                            if (enabled) {
                                s1_2.k(settings);
                                settings.B();
                            }
                            // Calls r() on the session component's p, then runs t() on the service
                            // client with a fresh AtomicReference, followed by u() with the value
                            // from prefs.J.M().
                            z3 sessionComponent = scion.s;
                            s1_2.k(sessionComponent);
                            sessionComponent.p.r();
                            scion.o().t(new AtomicReference<>());
                            scion.o().u(prefs.J.M());
                        }
                    }
                    n8_2.a();
                    if (config.z(null, g0_2.Q0)) {
                        utils.p();
                        if (utils.K() == 1L) {
                            long bootDelaySeconds = ((Integer) g0_2.x0.a(null)).intValue();
                            int jitter = new Random().nextInt(5000);
                            scion.v.getClass();
                            // The delay is the configured seconds times 1000, plus a jitter of 0
                            // to 4999 ms, minus the time since boot, with a floor of 500 ms. For
                            // example, 60 s with jitter 1234 at 30000 ms after boot gives 31234
                            // ms; long after boot the result becomes 500.
                            long delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime());
                            // Only delays longer than the 500 ms floor are logged.
                            if (delay > 500L) {
                                s1_2.l(log);
                                verbose.c(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                            }
                            s1_2.k(settings);
                            settings.p();
                            // Created once and reused, so later runs schedule on the same object.
                            if (settings.w == null) {
                                settings.w = new l2_2(settings, settingsScion, 0);
                            }
                            settings.w.b(delay);
                        }
                    }
                    // Runs last, after every setup step in this case.
                    prefs.z.b(true);
                    return;
                }

            case 4:
                {
                    // Calls B() on the service first. Then it calls Z when conditional.n.b() is
                    // null and Y otherwise. Both run only if Q finds an app for the conditional's
                    // id, so an unknown id is dropped silently.
                    p4_2 service = ((b2_2) this.secondary).b;
                    service.B();
                    f8.e_2 conditional = (f8.e_2) this.primary;
                    if (conditional.n.b() == null) {
                        service.getClass();
                        String appId = conditional.l;
                        v_2.f(appId);
                        w4_2 app = service.Q(appId);
                        if (app != null) {
                            service.Z(conditional, app);
                        }
                    } else {
                        service.getClass();
                        String appId = conditional.l;
                        v_2.f(appId);
                        w4_2 app = service.Q(appId);
                        if (app != null) {
                            service.Y(conditional, app);
                        }
                    }
                    return;
                }

            case 5:
                {
                    // Answers a session-id request on the receiver.
                    l0_2 receiver = (l0_2) this.primary;
                    androidx.lifecycle.p_2 settings = (w2_2) this.secondary;
                    s1_2 scion = (s1_2) settings.l;
                    s1_2 resultScion = (s1_2) settings.l;
                    z3 sessionComponent = scion.s;
                    s1_2.k(sessionComponent);
                    s1_2 sessionScion = (s1_2) sessionComponent.l;
                    e1_2 prefs = sessionScion.p;
                    s1_2.j(prefs);
                    Long sessionId;
                    // No session id is read when the stored consent does not grant analytics
                    // storage.
                    if (!prefs.w().i(g2_2.ANALYTICS_STORAGE)) {
                        v0 log = sessionScion.q;
                        s1_2.l(log);
                        log.v.b("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        s1_2.j(prefs);
                        c1_2 sessionPref = prefs.B;
                        sessionScion.v.getClass();
                        // A stored id is returned only when z() is false for the current time and
                        // the stored value is nonzero. A stored 0 means there is no id.
                        if (!prefs.z(System.currentTimeMillis()) && sessionPref.a() != 0L) {
                            sessionId = sessionPref.a();
                        } else {
                            sessionId = null;
                        }
                    }
                    // A found id goes to the receiver through utils.Y. Otherwise the receiver gets
                    // m(null), and a RemoteException from it is only logged.
                    if (sessionId != null) {
                        u4_2 utils = resultScion.t;
                        s1_2.j(utils);
                        utils.Y(receiver, sessionId);
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            receiver.m(null);
                        } catch (RemoteException e) {
                            v0 log = resultScion.q;
                            s1_2.l(log);
                            log.q.c(e, "getSessionId failed with exception");
                        }
                    }
                    return;
                }

            // Passes the Boolean from primary to G together with true.
            case 6:
                ((w2_2) this.secondary).G((Boolean) this.primary, true);
                return;

            case 7:
                {
                    androidx.lifecycle.p_2 settings = (w2_2) this.secondary;
                    s1_2 scion = (s1_2) settings.l;
                    e1_2 prefs = scion.p;
                    v0 log = scion.q;
                    s1_2.j(prefs);
                    prefs.p();
                    prefs.p();
                    // Reads the stored DMA settings to compare sources with the proposal. A
                    // missing entry is handed to b() as null.
                    f8.p_2 stored = f8.p_2.b(prefs.t().getString("dma_consent_settings", null));
                    f8.p_2 proposed = (f8.p_2) this.primary;
                    int source = proposed.a;
                    // The proposal is stored only if h2_2.l accepts its source against the stored
                    // one. A rejected proposal is only logged, and nothing is sent to the service.
                    if (h2_2.l(source, stored.a)) {
                        SharedPreferences.Editor editor = prefs.t().edit();
                        editor.putString("dma_consent_settings", proposed.b);
                        editor.apply();
                        s1_2.l(log);
                        log.y.c(proposed, "Setting DMA consent(FE)");
                        s1_2 settingsScion = (s1_2) settings.l;
                        // After storing, the service client is told by queuing p3_2 when z() is
                        // true. Otherwise it queues m3_2 with the app from F(false), but only when
                        // y() is true.
                        if (settingsScion.o().z()) {
                            r3_2 client = settingsScion.o();
                            client.p();
                            client.q();
                            client.D(new p3_2(client, 1));
                        } else {
                            r3_2 client = settingsScion.o();
                            client.p();
                            client.q();
                            if (client.y()) {
                                w4_2 app = client.F(false);
                                client.D(new m3_2(client, app));
                            }
                        }
                    } else {
                        s1_2.l(log);
                        log.w.c(source, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }

            case 8:
                {
                    // Installs the interceptor in primary on the settings object.
                    w2_2 settings = ((AppMeasurementDynamiteService) this.secondary).b.x;
                    s1_2.k(settings);
                    SettingsClickListener interceptor = (SettingsClickListener) this.primary;
                    settings.p();
                    settings.q();
                    SettingsClickListener current = settings.o;
                    // When the new interceptor differs from the current one, v_2.h is called with
                    // true only if none is set yet. After that call returns, the field is replaced
                    // regardless.
                    if (interceptor != current) {
                        v_2.h("EventInterceptor already set.", current == null ? true : fallback);
                    }
                    settings.o = interceptor;
                    return;
                }

            case 9:
                {
                    // Queues triggers that are newer than the stored value for their id.
                    w2_2 settings = (w2_2) this.primary;
                    settings.p();
                    List triggers = (List) this.secondary;
                    e1_2 prefs = ((s1_2) settings.l).p;
                    s1_2.j(prefs);
                    SparseArray keys = prefs.v();
                    for (d4_2 trigger : (List<d4_2>) triggers) {
                        int id = trigger.n;
                        // A trigger is skipped when its id n already has a stored value greater
                        // than or equal to its m. For example, with stored 5 for id 3, a trigger
                        // with m 5 is skipped and one with m 6 is queued.
                        if (keys.contains(id) && (Long) keys.get(id) >= trigger.m) {
                            continue;
                        }
                        settings.N().add(trigger);
                    }
                    // O() is called even when every trigger was skipped.
                    settings.O();
                    return;
                }

            case 10:
                {
                    s1_2 scion = (s1_2) ((w2_2) this.primary).l;
                    o0_2 identity = scion.q();
                    String newId = (String) this.secondary;
                    String oldId = identity.B;
                    // Counts as a change only when an old id existed and differs. For example,
                    // null to "x" makes no call, "x" to "y" calls u(), and "x" to "x" does not.
                    boolean changed = oldId != null && !oldId.equals(newId) ? true : fallback;
                    identity.B = newId;
                    if (changed) {
                        scion.q().u();
                    }
                    return;
                }

            case 11:
                {
                    r3_2 serviceClient = (r3_2) this.secondary;
                    j0_2 service = serviceClient.o;
                    s1_2 scion = (s1_2) serviceClient.l;
                    // A missing service is only logged, and C() is not called.
                    if (service == null) {
                        v0 log = scion.q;
                        s1_2.l(log);
                        log.q.b("Failed to send current screen to service");
                    } else {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            e3_2 screen = (e3_2) this.primary;
                            // A null screen is sent as 0 with null fields together with the
                            // package name.
                            if (screen == null) {
                                service.r(0L, null, null, scion.l.getPackageName());
                            } else {
                                service.r(screen.c, screen.a, screen.b, scion.l.getPackageName());
                            }
                            // Reached only after r() returns without throwing.
                            serviceClient.C();
                        } catch (RemoteException e) {
                            v0 log = scion.q;
                            s1_2.l(log);
                            log.q.c(e, "Failed to send current screen to the service");
                        }
                    }
                    return;
                }

            // Passes the component name in primary to A() on the q3_2's client.
            case 12:
                ((q3_2) this.secondary).n.A((ComponentName) this.primary);
                return;

            case 13:
                {
                    r3_2 serviceClient = ((q3_2) this.secondary).n;
                    // Clears the client's o field before deciding what to do next.
                    serviceClient.o = null;
                    // For the one result code compared here, it schedules a DismissListener
                    // wrapping this task after the delay read from g0_2.Z. The single-thread pool
                    // is created on first need and kept in r. Any other code calls E() at once.
                    if (((o7.b_2) this.primary).m == 7777) {
                        if (serviceClient.r == null) {
                            serviceClient.r = Executors.newScheduledThreadPool(1);
                        }
                        serviceClient.r.schedule(new DismissListener(6, this), ((Long) g0_2.Z.a(null)).longValue(),
                                TimeUnit.MILLISECONDS);
                    } else {
                        serviceClient.E();
                    }
                    return;
                }

            case 14:
                {
                    p4_2 service = (p4_2) this.primary;
                    service.B();
                    Runnable task = (Runnable) this.secondary;
                    service.c().p();
                    // The list is created lazily, so tasks queue in arrival order and q() runs
                    // after each add.
                    if (service.A == null) {
                        service.A = new ArrayList<>();
                    }
                    service.A.add(task);
                    service.q();
                    return;
                }

            // Hands the job parameters to c() on the service held by the handler.
            case 15:
                {
                    ProxyHandler handler = (ProxyHandler) this.primary;
                    JobParameters params = (JobParameters) this.secondary;
                    ((u3_2) (Service) handler.m).c(params);
                    return;
                }

            // Cases 16 and 19 both call E on an fc.h_2, but with the slots reversed: here the
            // handler is in secondary, while in case 19 it is in primary.
            case 16:
                ((fc.h_2) this.secondary).E((u0_2) this.primary);
                return;

            case 17:
                {
                    c_2 holder = (c_2) this.primary;
                    Typeface typeface = (Typeface) this.secondary;
                    a4.b_2 callback = (a4.b_2) holder.m;
                    // With no callback set, the typeface is dropped.
                    if (callback != null) {
                        callback.j(typeface);
                    }
                    return;
                }

            // Passes secondary to accept() on the consumer in primary.
            case 18:
                ((g4.e_2) this.primary).accept(this.secondary);
                return;

            case 19:
                ((fc.h_2) this.primary).E((gc.e_2) this.secondary);
                return;

            case 20:
                removeListener();
                return;

            case 21:
                deliverResult();
                return;

            case 22:
                completeAndCountDown();
                return;

            case 23:
                runCallable();
                return;

            case 24:
                runWorker();
                return;

            case 25:
                handleConnectionResult();
                return;

            case 26:
                loadContacts();
                return;

            case 27:
                checkRecoverAnimation();
                return;

            case 28:
                {
                    v6.b_2 client = (v6.b_2) this.primary;
                    oa.a_2 listener = (oa.a_2) this.secondary;
                    // Always reports the same fixed result: first to x() with 24 and 3, then to
                    // the listener.
                    v6.e_2 result = v6.u_2.k;
                    client.x(24, 3, result);
                    listener.a(result);
                    return;
                }

            default:
                {
                    v6.b_2 client = (v6.b_2) this.primary;
                    v6.e_2 result = (v6.e_2) this.secondary;
                    // The result goes to z() only when the client's f.n is set. Otherwise the
                    // branch only queries whether logging is enabled.
                    if ((n9.b_2) client.f.n != null) {
                        ((n9.b_2) client.f.n).z(result, null);
                    } else {
                        int level = com.google.android.gms.internal.play_billing.u_2.a;
                        Log.isLoggable("BillingClient", 5);
                    }
                    return;
                }
        }
    }

    /**
     * Only code 0 gets a custom description. Every other code uses Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    n9.b_2 helper = new n9.b_2(DispatchTask.class.getSimpleName());
                    SettingsClickListener callback = (SettingsClickListener) this.secondary;
                    // Links a new holder after the helper's current o_3 node, moves o_3 to it, and
                    // stores the callback in it, so the callback appears in the helper's
                    // toString() output.
                    pa.b0_2 holder = new pa.b0_2(20, false);
                    ((pa.b0_2) helper.o_3).n = holder;
                    helper.o_3 = holder;
                    holder.m = callback;
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }
}
