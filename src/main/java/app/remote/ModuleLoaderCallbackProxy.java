/*
 * Client side of a Binder interface that sends module-load requests to a remote IBinder and wraps
 * the binder it returns as an IModuleLoader. Both methods marshal the same four arguments and
 * differ only in their transaction code, 2 or 3. Any RemoteException from transact reaches the
 * caller.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxyBase;
import binder.ParcelWriter;

import wrapper.IModuleLoader;
import wrapper.ModuleLoaderStub;

/**
 * Binder proxy for the remote module loader; each call returns an IModuleLoader.
 */
public final class ModuleLoaderCallbackProxy extends BinderProxyBase {
	public ModuleLoaderCallbackProxy(IBinder remote, String url, int version) {
		super(remote, url, version);
	}

	public final IModuleLoader loadModuleWithCallback(ModuleLoaderStub moduleLoader, String moduleId, int minimumApiVersion, ModuleLoaderStub callback) throws RemoteException {
		Parcel data = obtainRequest();
		// Arguments are written in a fixed order (loader binder, module id, minimum API version,
		// callback binder), and the receiver reads them back in that same order.
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleId);
		data.writeInt(minimumApiVersion);
		ParcelWriter.writeBinder(data, callback);
		Parcel reply = transact(data, 2);
		// The strong binder is read before the reply parcel is recycled, because a recycled parcel
		// must not be read.
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}

	public final IModuleLoader loadModuleAsync(ModuleLoaderStub moduleLoader, String moduleId, int minimumApiVersion, ModuleLoaderStub callback) throws RemoteException {
		Parcel data = obtainRequest();
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleId);
		data.writeInt(minimumApiVersion);
		ParcelWriter.writeBinder(data, callback);
		Parcel reply = transact(data, 3);
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}
}
