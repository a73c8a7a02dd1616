/*
 * Client side of a Binder interface with four module-load calls. Each call writes its arguments
 * into a request parcel from obtainRequest and sends it with its own transaction code: 2, 8, 4 or
 * 7. The strong binder in the reply is converted to an IModuleLoader, and only then is the reply
 * recycled. A RemoteException from transact reaches the caller.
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
public final class ModuleLoaderProxy extends BinderProxyBase {
	public ModuleLoaderProxy(IBinder remote, String url, int version) {
		super(remote, url, version);
	}

	public final IModuleLoader loadModule(ModuleLoaderStub moduleLoader, String moduleId, int minimumApiVersion) throws RemoteException {
		Parcel data = obtainRequest();
		// Argument order is loader binder, then module id, then minimum API version; the remote
		// side must read them in the same order.
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleId);
		data.writeInt(minimumApiVersion);
		Parcel reply = transact(data, 2);
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}

	public final IModuleLoader loadModuleWithCallback(ModuleLoaderStub moduleLoader, String moduleId, int minimumApiVersion, ModuleLoaderStub callback) throws RemoteException {
		Parcel data = obtainRequest();
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleId);
		data.writeInt(minimumApiVersion);
		// The callback binder goes last, after the version, and the transaction code 8 keeps this
		// request apart from loadModule.
		ParcelWriter.writeBinder(data, callback);
		Parcel reply = transact(data, 8);
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}

	public final IModuleLoader loadModuleLegacy(ModuleLoaderStub moduleLoader, String moduleName, int minimumApiVersion) throws RemoteException {
		Parcel data = obtainRequest();
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleName);
		data.writeInt(minimumApiVersion);
		// Same layout as loadModule but sent with code 4, so the receiver tells the two calls
		// apart by code alone.
		Parcel reply = transact(data, 4);
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}

	public final IModuleLoader loadModuleTimed(ModuleLoaderStub moduleLoader, String moduleId, boolean isPrimary, long timeoutMs) throws RemoteException {
		Parcel data = obtainRequest();
		ParcelWriter.writeBinder(data, moduleLoader);
		data.writeString(moduleId);
		// The boolean is sent as an int, 1 for true and 0 for false, and is followed by the
		// timeout as a long; the remote side must read an int and then a long.
		data.writeInt(isPrimary ? 1 : 0);
		data.writeLong(timeoutMs);
		Parcel reply = transact(data, 7);
		IModuleLoader result = ModuleLoaderStub.asInterface(reply.readStrongBinder());
		reply.recycle();
		return result;
	}
}
