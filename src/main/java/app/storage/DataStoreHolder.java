/*
 * Obtains the DataStore behind one named store through a delegate that cc.j.A builds from the name
 * and two objects made on this holder. The constructor fills the delegate's store once under the
 * delegate's lock, wiring migrations, file storage and a corruption handler, and keeps the result
 * in store. runMigration hands a migration, with this holder, to an ActionSuspendLambda run
 * through fc.a0_2.x.
 */
package app.storage;

import ac.d_2;

import android.content.Context;

import app.quicksettings.ActionSuspendLambda;

import app.state.i_2;

import app.handlers.c0_2;

import fc.r_2;
import fc.x_2;

import java.util.List;

import m4.e_2;

import q4.a0_2;
import q4.c_2;
import q4.e0_2;

import ub.b_2;
import ub.j;
import ub.p_2;
import ub.w_2;

public final class DataStoreHolder {
  /**
   * Holds one property reference, at index 0, for the getDataStore(Context) accessor.
   */
  public static final d_2[] delegates;

  public final String storeName;

  public final ThreadLocal threadLocal;

  public final e_2 store;

  static {
    final p_2 dataStoreProperty = new p_2(b_2.l, DataStoreHolder.class, "dataStore",
        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    w_2.a.getClass();
    delegates = new d_2[] {dataStoreProperty};
  }

  public DataStoreHolder(final Context context, final String name) {
    j.g(context, "context");
    j.g(name, "name");
    this.storeName = name;
    this.threadLocal = new ThreadLocal<>();
    final r_2 handler = new r_2(this);
    final t4.b_2 delegate = cc.j.A(name, new e_2(13, handler), new i_2(7, this), 8);
    j.g(DataStoreHolder.delegates[0], "property");
    e_2 instance = delegate.f;
    // The unlocked read skips the lock once the store exists; the second null check inside the
    // lock lets only the first thread to enter build it.
    if (instance == null) {
      // The store is created once under the delegate's lock.
      synchronized (delegate.e) {
        if (delegate.f == null) {
          // Migrations and the file producer get the application context rather than the context
          // passed in.
          final Context applicationContext = context.getApplicationContext();
          final c_2 corruptionHandler = delegate.b;
          final tb.c_2 produceMigrations = delegate.c;
          j.f(applicationContext, "applicationContext");
          final List migrations = (List) produceMigrations.f(applicationContext);
          final x_2 scope = delegate.d;
          final a0.p_2 produceFile = new a0.p_2(25, applicationContext, delegate);
          j.g(migrations, "migrations");
          final e0_2 storage = new e0_2(new n0.d_2(18, produceFile));
          // A missing corruption handler is replaced by c0_2(10).
          final c_2 handlerOrDefault = corruptionHandler == null ? new c0_2(10) : corruptionHandler;
          // The migrations become the only init task of the new store.
          final List initTasks = wb.a_2.A(new a0.b_2(migrations, null, 26));
          final a0_2 dataStore = new a0_2(storage, initTasks, handlerOrDefault, scope);
          final e_2 wrapped = new e_2(19, dataStore);
          delegate.f = new e_2(19, wrapped);
        }
        instance = delegate.f;
        j.d(instance);
      }
    }
    this.store = instance;
  }

  public final void runMigration(final tb.c_2 migration) {
    final ActionSuspendLambda action = (ActionSuspendLambda)new ActionSuspendLambda(this, migration, null, 9);

    final kb.j coroutine = kb.j.l;

    final u4.b_2 result = (u4.b_2)fc.a0_2.x(coroutine, action);
  }

}
