/*
 * Dispatches on kind over one captured object. upload POSTs a gzipped JSON batch to the holder's
 * URL and turns the reply into a TaskResult of status, redirect target and next-request delay.
 * create builds a ReportController for kind 2 and otherwise hands back the captured object. run
 * does event-store work inside SQLite transactions for kinds 3 to 5 and schedules pending
 * deliveries otherwise, accept forwards a result for kind 1, and unregister removes an observer
 * from a shared list. Each cast holds only when the constructor received the object that matches
 * the kind and the method called.
 */
package app.cct;

import app.ui.compose.j1_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.AppHandle;

import binding.ActionBarBinding;

import callback.ResultListener;

import com.google.android.gms.internal.measurement.z3;

import component.InstanceFactory;
import component.SettingsSeekBarListener;

import app.ui.compose.ProxyHandler;

import encoding.WriteFailedException;

import flow.TaggedFunction;

import guard.GuardedBlock;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonObjectWriter;

import metrics.DropReason;
import metrics.MetricsReport;

import observers.ObserverRegistry;

import persistence.StoreLambda;

import platform.VersionSource;

import reporting.ReportController;
import reporting.ReportStorage;

import request.RequestBatch;
import request.ResponseParser;

import settings.SettingsClickListener;

import state.SnapshotHolder;

import store.EventDatabase;
import store.EventRepository;
import store.MetricsStore;

import transport.DeliveryContext;

import util.RequestHolder;

// Library code (Firebase datatransport's CCT backend, Firebase components, the event store) that R8 merged
// into CctBackend; moved aside so the app's callbacks in CctBackend build. Kept out of the build.
public final class CctTransportBackend implements ResultListener, InstanceFactory, GuardedBlock {
    /**
     * Picks the branch in create, run and accept. A value with no case of its own falls to the
     * default of create and run, and accept then ignores the result.
     */
    public final int kind;
    /**
     * Cast to a different type on each path: a UrlBuilder in upload, a qualifier in create, a
     * metrics store, event repository, settings listener or binding holder in run, an observer in
     * unregister and a SnapshotHolder in accept.
     */
    public final Object captured;

    public CctTransportBackend(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Needs captured to be a UrlBuilder, and the holder to carry a URL as target and a
     * RequestBatch as body. A connection failure maps to 500 and a failure while writing the body
     * maps to 400, but an IOException while reading the status or the response body is not caught
     * and reaches the caller.
     */
    public TaskResult upload(RequestHolder requestHolder) throws IOException {
        UrlBuilder backend = (UrlBuilder) this.captured;
        URL url = (URL) requestHolder.target;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", new Object[]{url});
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // UrlBuilder.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        // HttpURLConnection refuses getOutputStream unless output is enabled, so this has to come
        // before the body is written.
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the status check below and
        // is handed back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // These headers describe what the code below does: the body is gzip-wrapped JSON, and gzip
        // is accepted in return.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the holder carries a non-null key.
        String apiKey = (String) requestHolder.key;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The streams close innermost first, and a failure while closing is attached to the
        // original exception as suppressed rather than replacing it.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    RequestBatch batch = (RequestBatch) requestHolder.body;
                    ProxyHandler encoder = backend.dataEncoder;
                    // OutputStreamWriter is built without a charset here, so it uses the platform
                    // default one.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    EncoderConfig config = (EncoderConfig) encoder.config;
                    // The writer takes the object encoders, value encoders, fallback encoder and
                    // null-handling flag from the encoder's config, so how each type in the batch
                    // is written is decided there.
                    JsonObjectWriter jsonWriter = new JsonObjectWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    jsonWriter.add(batch);
                    jsonWriter.finish();
                    // The flush pushes the text still held by the BufferedWriter into the gzip
                    // stream. Without it, closing gzipStream directly below would leave that tail
                    // unsent and the JSON cut short.
                    jsonWriter.output.flush();
                } catch (Throwable t) {
                    try {
                        gzipStream.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                // Closing the gzip stream writes its trailer, so it has to happen before the
                // response code is read below, or the server gets a truncated body.
                gzipStream.close();
            } catch (Throwable t) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            // If the host cannot be reached, the result is 500 with no redirect and a zero delay.
            return new TaskResult(500, (URL) null, 0);
        } catch (WriteFailedException | IOException e) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            // Any other failure while writing the body, including an encoding failure, becomes
            // 400.
            return new TaskResult(400, (URL) null, 0);
        }
        // Reading the status sends the request if it is still pending and blocks until the status
        // line arrives. It sits outside the try, so an IOException here propagates.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)});
        }
        z3.p("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        z3.p("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // The new target comes from the Location header. If that header is missing, the URL
        // constructor throws.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new TaskResult(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        }
        // Any status other than 200, including other 2xx codes, is returned without reading the
        // body.
        if (responseCode != 200) {
            return new TaskResult(responseCode, (URL) null, 0);
        }
        // Only a 200 reaches this point.
        InputStream inputStream = httpURLConnection.getInputStream();
        TaskResult result;
        try {
            // The body is decompressed only when the server declares gzip, whatever was asked for
            // in Accept-Encoding.
            InputStream gzipInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestMillis is kept from the parsed response.
                result = new TaskResult(responseCode, (URL) null, ResponseParser.parse(new BufferedReader(new InputStreamReader(gzipInputStream))).nextRequestMillis);
            } catch (Throwable t) {
                if (gzipInputStream != null) {
                    try {
                        gzipInputStream.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                }
                throw t;
            }
            if (gzipInputStream != null) {
                gzipInputStream.close();
            }
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
            }
            throw t;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return result;
    }

    @Override
    public Object create(j1_2 container) {
        // Kind 2 builds a ReportController from the container. Every other kind returns the
        // captured object unchanged.
        switch (this.kind) {
            case 2:
                SettingsSeekBarListener qualifier = (SettingsSeekBarListener) this.captured;
                // Context and AppHandle are fetched from the container by class, and the executor
                // is looked up with the captured qualifier, so kind 2 needs captured to be that
                // qualifier.
                return new ReportController((Context) container.c(Context.class), ((AppHandle) container.c(AppHandle.class)).key(), container.e(SettingsSeekBarListener.of(ReportStorage.class)), container.f(VersionSource.class), (Executor) container.h(qualifier));
            default:
                Object value = this.captured;
                return value;
        }
    }

    @Override
    public Object run() {
        int kind = this.kind;
        Object value = this.captured;
        switch (kind) {
            case 3: {
                // Reads the dropped-event counters into a metrics report.
                EventDatabase store = (EventDatabase) ((MetricsStore) value);
                int defaultValue = MetricsReport.defaultValue;
                // The holder starts with null primary and secondary, an empty list and an empty
                // label. It is handed to StoreLambda together with the store and the empty map,
                // which are used while the cursor is read.
                ActionBarBinding builder = new ActionBarBinding();
                builder.primary = null;
                builder.list = new ArrayList<>();
                builder.secondary = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                // The read runs inside a transaction so that all three columns come from one
                // consistent view of the table.
                database.beginTransaction();
                MetricsReport report;
                try {
                    // The query takes no arguments, hence the empty array. The value readCursor
                    // builds from the cursor and the lambda is taken as the report.
                    report = (MetricsReport) EventDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new StoreLambda(store, map, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            case 4:
                // Deletes events older than the configured age and counts them as dropped.
                EventDatabase eventStore = (EventDatabase) ((EventRepository) value);
                // For example, a clock of 1,000,000 and a maxAgeMillis of 600,000 give a cutoff of
                // 400,000, so rows with timestamp_ms below 400,000 go.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMillis;
                SQLiteDatabase eventDatabase = eventStore.getDatabase();
                eventDatabase.beginTransaction();
                int delete;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting before deleting, within the same transaction and with the same
                    // bound, keeps the recorded drop counts equal to the rows removed.
                    Cursor cursor = eventDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            // Each group adds its count under MESSAGE_TOO_OLD for its transport
                            // name. For example, three old rows for one transport record a drop of
                            // 3 for that transport.
                            eventStore.recordDroppedEvents(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                        }
                    } finally {
                        cursor.close();
                    }
                    // The result is the number of rows deleted. If nothing is old enough, it is 0
                    // and no drops are recorded.
                    delete = eventDatabase.delete("events", "timestamp_ms < ?", args);
                    eventDatabase.setTransactionSuccessful();
                } finally {
                    eventDatabase.endTransaction();
                }
                // For example, 5 old rows across two transports give 5 here, and the same 5 were
                // recorded as drops just above.
                return Integer.valueOf(delete);
            case 5:
                // The store is reached through the listener's store field.
                EventDatabase metricsStore = (EventDatabase) ((SettingsClickListener) value).store;
                SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
                // Clearing the counters and stamping the upload time share one transaction, so
                // either both take effect or neither does.
                metricsDatabase.beginTransaction();
                try {
                    metricsDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock's time is concatenated into the SQL as a number. With no WHERE
                    // clause, every row of global_log_event_state gets the new upload time.
                    metricsDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.getTime()).execute();
                    metricsDatabase.setTransactionSuccessful();
                    // On success the transaction ends here. Any failure ends it in the catch and
                    // rethrows, which rolls it back because it was never marked successful.
                    metricsDatabase.endTransaction();
                    return null;
                } catch (Throwable e) {
                    metricsDatabase.endTransaction();
                    throw e;
                }
            default:
                // Here the holder's primary has to be an EventDatabase and its secondary a
                // RequestHolder.
                ActionBarBinding holder = (ActionBarBinding) value;
                // Each delivery context returned by the transactional query is scheduled with the
                // arguments 1 and false.
                for (DeliveryContext deliveryContext : (Iterable<DeliveryContext>) ((EventDatabase) ((EventRepository) holder.primary)).inTransaction(new TaggedFunction(6))) {
                    ((RequestHolder) holder.secondary).schedule(deliveryContext, 1, false);
                }
                return null;
        }
    }

    /**
     * Needs captured to be the registered observer. A reader that already holds the old list keeps
     * iterating it unchanged, because the old list is never modified.
     */
    public void unregister() {
        tb.e_2 observer = (tb.e_2) this.captured;
        // A new list replaces the shared reference while the lock is held. The current list is not
        // modified in place.
        synchronized (ObserverRegistry.lock) {
            Object current = ObserverRegistry.observers;
            ub.j.g(current, "<this>");
            ArrayList arrayList = new ArrayList(hb.n_2.X((Iterable) current, 10));
            Iterator it = ((Iterable) current).iterator();
            boolean removed = false;
            // Copies the list without the first occurrence of the observer.
            while (it.hasNext()) {
                Object next = it.next();
                boolean keep = true;
                // Once one match has been dropped, later equal entries are kept, so an observer
                // registered twice needs two calls to leave the list.
                if (!removed && ub.j.b(next, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(next);
                }
            }
            // If the observer was not present, the replacement holds the same elements as before.
            ObserverRegistry.observers = arrayList;
        }
    }

    /**
     * The holder's value is read when accept is called, not when this object was built, so the
     * result goes to whatever value the holder has at that moment.
     */
    @Override
    public void accept(Object result) {
        int kind = this.kind;
        Object value = this.captured;
        switch (kind) {
            case 1:
                ((tb.c_2) ((SnapshotHolder) value).getValue()).f(result);
                return;
        }
    }
}
