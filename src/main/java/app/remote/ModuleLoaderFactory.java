/*
 * Single-method contract that creates a ModuleLoadHandle from an application context, a module id
 * and a ModuleVersionSource.
 */
package app.remote;

import loader.ModuleLoadHandle;

import android.content.Context;

public interface ModuleLoaderFactory {
	public ModuleLoadHandle createLoader(Context applicationContext, String moduleId,
			ModuleVersionSource versionSource);
}
