package p7;

/**
 * Single-method callback that receives a ConnectionResult through e.
 */
public interface d_2 {
    void e(com.google.android.gms.common.ConnectionResult result);
}
