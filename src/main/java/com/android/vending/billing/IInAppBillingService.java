/*
 * Binder contract for the store's billing service. A client passes the IBinder from its service
 * binding to asInterface, which returns the local Stub when the service runs in the same process
 * and a Proxy otherwise. Each Proxy method hands its arguments to call with its declaration index,
 * and call marshals them, sends the transaction and reads back an int or a Bundle.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The store's in-app billing service, as the app binds it. Written by hand in the form the aidl
 * tool gives; transaction codes follow the declaration order.
 */
public interface IInAppBillingService extends IInterface {
    /**
     * Written as the interface token ahead of every call's arguments and used to look up a local
     * implementation, so both sides must use the same string.
     */
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getBuyIntentV3(int apiVersion, String packageName, String sku, String developerPayload, Bundle extraData)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder
            // returns it and same-process callers skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder gives null rather than a Proxy.
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                // Same process: the implementation itself is returned and calls are direct method
                // calls.
                return (IInAppBillingService) local;
            }
            // Another process: every call is wrapped in parcels and sent through the binder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements IInAppBillingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Unlike Stub, which returns itself, the Proxy hands out the remote binder it
                // wraps.
                return remote;
            }

            /** Writes the arguments (int, String or Bundle), runs the call and reads an int or Bundle back. */
            private Object call(int index, boolean bundleResult, Object... args) throws RemoteException {
                // Both parcels come from the pool and go back in the finally block, even when
                // transact or reading throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        // Boxed ints are written as ints and a Bundle goes after a flag; every
                        // other argument is cast to String, so an argument of any other type
                        // throws ClassCastException.
                        if (arg instanceof Integer) {
                            data.writeInt((Integer) arg);
                        } else if (arg instanceof Bundle) {
                            // The 1 flag marks a present Bundle; the same leading-int form is read
                            // back for Bundle results below.
                            data.writeInt(1);
                            ((Bundle) arg).writeToParcel(data, 0);
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    // Codes count up from FIRST_CALL_TRANSACTION in declaration order, so index 0
                    // is isBillingSupported and index 6 is getBuyIntentV3, and inserting a method
                    // would shift every code after it. Flag 0 makes the call wait for the reply.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply, before any result is
                    // read.
                    reply.readException();
                    if (!bundleResult) {
                        return reply.readInt();
                    }
                    // A Bundle result starts with an int: 0 means null, anything else means a
                    // Bundle follows.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
                // Index 0; the int result comes back boxed and is unboxed here.
                return (Integer) call(0, false, apiVersion, packageName, type);
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
                    throws RemoteException {
                return (Bundle) call(1, true, apiVersion, packageName, type, skusBundle);
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                    String developerPayload) throws RemoteException {
                return (Bundle) call(2, true, apiVersion, packageName, sku, type, developerPayload);
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
                    throws RemoteException {
                return (Bundle) call(3, true, apiVersion, packageName, type, continuationToken);
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken)
                    throws RemoteException {
                // Index 4; ConsumeFunction treats a 0 result as a successful consume.
                return (Integer) call(4, false, apiVersion, packageName, purchaseToken);
            }

            @Override
            public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type,
                    String developerPayload) throws RemoteException {
                return (Bundle) call(5, true, apiVersion, packageName, sku, type, developerPayload);
            }

            @Override
            public Bundle getBuyIntentV3(int apiVersion, String packageName, String sku, String developerPayload,
                    Bundle extraData) throws RemoteException {
                // Index 6; the extra Bundle goes last, after its presence flag.
                return (Bundle) call(6, true, apiVersion, packageName, sku, developerPayload, extraData);
            }
        }
    }
}
