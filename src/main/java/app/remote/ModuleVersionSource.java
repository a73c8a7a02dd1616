/*
 * Contract for looking up an integer version of a module from a context and a module id, with a
 * second form that also takes a fallback flag.
 */
package app.remote;

import android.content.Context;

public interface ModuleVersionSource {
	public int getVersion(Context context, String moduleId);
	public int getVersionWithFallback(Context context, String moduleId,
			boolean crashWithFallbackToStaticVersions);
}
