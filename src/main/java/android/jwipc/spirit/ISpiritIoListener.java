/*
 * Binder interface for delivering io events, built as the usual Stub and Proxy pair. On the
 * sending side, asInterface wraps a remote IBinder in a Proxy. Its ReportIoEvent writes the
 * interface token and the two ints into a Parcel and sends them as a one-way transaction. On the
 * receiving side, Stub.onTransact checks the token, reads the two ints in the same order and calls
 * the implementation's ReportIoEvent. Because the call is one-way with no reply parcel, the sender
 * does not wait and gets no result or exception back.
 */
package android.jwipc.spirit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that receives io state change events.
 */
public interface ISpiritIoListener extends IInterface {
    abstract class Stub extends Binder implements ISpiritIoListener {
        private static final String DESCRIPTOR = "android.jwipc.spirit.ISpiritIoListener";

        /**
         * Proxy sends this code and Stub dispatches on it, so both sides must agree on its value.
         */
        static final int TRANSACTION_ReportIoEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the
         * stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ISpiritIoListener interface,
         * generating a proxy if needed.
         */
        public static ISpiritIoListener asInterface(IBinder obj){
            if ((obj == null)) {
                return null;
            }

            // A binder owned by this process returns its local object here, so in-process callers
            // reach ReportIoEvent directly without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISpiritIoListener))) {
                return ((ISpiritIoListener)iin);
            }

            return new Proxy(obj);
        }

        public IBinder asBinder()
        {
            return this;
        }

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	            throws RemoteException {
	        switch (code) {
	            case INTERFACE_TRANSACTION:

	                reply.writeString(DESCRIPTOR);

	                return true;

	            case TRANSACTION_ReportIoEvent:

	                // Throws SecurityException if the parcel's token is not DESCRIPTOR, before any
	                // argument is read.
	                data.enforceInterface(DESCRIPTOR);

	                // The read order mirrors the Proxy's write order: io first, then state.
	                int io = data.readInt();
					int state = data.readInt();
	                ReportIoEvent(io,state);
	                return true;
		        }

            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);

		}

		private static class Proxy implements ISpiritIoListener
		{
		    private IBinder mRemote;

		    Proxy(IBinder remote)
		    {
			mRemote = remote;
		    }

		    public IBinder asBinder()
		    {
				return mRemote;
		    }

		    public String getInterfaceDescriptor()
		    {
				return DESCRIPTOR;
		    }
			public void ReportIoEvent(int io,int state) throws RemoteException{
				Parcel _data = Parcel.obtain();
	                try {
	                    _data.writeInterfaceToken(DESCRIPTOR);
						_data.writeInt(io);
						_data.writeInt(state);
						// FLAG_ONEWAY with a null reply makes transact return without waiting, so
						// receiver exceptions never reach this caller.
						mRemote.transact(Stub.TRANSACTION_ReportIoEvent, _data, null, IBinder.FLAG_ONEWAY);
	                } finally {
	                    // The parcel is recycled in finally so it returns to the pool even if
	                    // transact throws.
	                    _data.recycle();
	                }

			}
		}
	}

	void ReportIoEvent(int io, int state) throws RemoteException;
}
