package p7;

import java.util.Set;

import r7.h_2;

/**
 * Connection-style contract: isConnected reports state and disconnect tears it down.
 */
public interface a_2 {
    Set a();

    void b(String message);

    void c(m4.e_2 callback);

    void d(r7.d_2 callbacks);

    void disconnect();

    int e();

    boolean f();

    o7.d_2[] g();

    void h();

    void i(h_2 source, Set set);

    boolean isConnected();

    String j();

    boolean k();
}
