/*
 * A one-method Binder interface, written out by hand, that delivers a GPIO number and a state as
 * two ints. Stub receives incoming transactions and calls gpioStateEvent on the receiving side.
 * Proxy packs the two ints for a remote receiver and sends them as a one-way call. asInterface
 * returns the local object when the binder is in the same process, and a Proxy otherwise. Both
 * sides must use the same DESCRIPTOR and the same transaction code.
 */
package android.hardware.spirit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISpiritGpioStateListener extends IInterface {
	public void gpioStateEvent(int gpionum, int status) throws RemoteException;
	public static abstract class Stub extends Binder implements
			ISpiritGpioStateListener {

		private static final String DESCRIPTOR = "android.hardware.spirit.ISpiritGpioStateListener";

		/**
		 * The only call code. Stub's switch and Proxy's transact must both use it.
		 */
		static final int TRANSACTION_gpioStateEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ISpiritGpioStateListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// A same-process binder returns its own object here, so calls skip marshalling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof ISpiritGpioStateListener)) {
				return ((ISpiritGpioStateListener) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;

			case TRANSACTION_gpioStateEvent:
				// Rejects data whose interface token is not DESCRIPTOR. The ints are read in the
				// order Proxy writes them: GPIO number first, then state.
				data.enforceInterface(DESCRIPTOR);
				int gpionum = data.readInt();
				int state = data.readInt();
				this.gpioStateEvent(gpionum, state);
				return true;
			}
			// Codes not handled above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISpiritGpioStateListener {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void gpioStateEvent(int gpionum, int state)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(gpionum);
					data.writeInt(state);
					// FLAG_ONEWAY with a null reply makes transact return without waiting for the
					// receiver, so the caller never sees the receiver's exceptions.
					mRemote.transact(TRANSACTION_gpioStateEvent, data, null,
							IBinder.FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}
		}
	}
}
