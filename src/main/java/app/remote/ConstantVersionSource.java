/*
 * Fixed ModuleVersionSource that ignores both the context and the module id.
 */
package app.remote;

import android.content.Context;

/**
 * ModuleVersionSource implementation that returns a constant version.
 */
public final class ConstantVersionSource implements ModuleVersionSource {
	public final int version;

	public ConstantVersionSource(int version) {
		this.version = version;
	}

	@Override
	public final int getVersion(Context context, String moduleId) {
		return version;
	}

	@Override
	public final int getVersionWithFallback(Context context, String moduleId,
			boolean crashWithFallbackToStaticVersions) {
		// Returns 0 on every call, whatever the flag, rather than the stored version.
		return 0;
	}
}
