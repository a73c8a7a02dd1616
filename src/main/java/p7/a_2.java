/*
 * Client interface whose methods take Google Play services types: sign-out and connection-progress
 * callbacks, a Feature array, and an IAccountAccessor with a Set. It also declares disconnect and
 * isConnected.
 */
package p7;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface a_2 {
    Set a();

    void b(String message);

    void c(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks callback);

    void d(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

    void disconnect();

    int e();

    boolean f();

    com.google.android.gms.common.Feature[] g();

    void h();

    void i(IAccountAccessor source, Set set);

    boolean isConnected();

    String j();

    boolean k();
}
