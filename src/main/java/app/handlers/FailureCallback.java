/*
 * Single-method callback that receives a status code, a throwable and the raw response bytes when
 * an operation fails.
 */
package app.handlers;

public interface FailureCallback {
    void onFailure(int statusCode, Throwable error, byte[] responseBody);
}
