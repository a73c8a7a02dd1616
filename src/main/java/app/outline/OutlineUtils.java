/*
 * Sets a Path as an Outline's shape by forwarding to Outline.setPath.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {
  public static void applyPath(final Outline outline, final Path path) {
    outline.setPath(path);
  }
}
