/*
 * Callback interface with an int-taking method a and a no-argument method d.
 */
package p7;

public interface c_2 {
    void a(int value);

    void d();
}
