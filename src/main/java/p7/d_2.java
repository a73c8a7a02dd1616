package p7;

/**
 * Single-method callback that receives an o7.b_2 result through e.
 */
public interface d_2 {
    void e(com.google.android.gms.common.ConnectionResult result);
}
