/*
 * Carries one IBinder through a Parcel: the constructor wraps the raw binder with
 * BinderAdapter.wrap inside a RemoteBinderWrapper, and writeToParcel unwraps it again with
 * asBinder, so only the binder itself is written, as field 2.
 */
package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import binder.BinderAdapter;
import creators.ParcelableCreator;

public final class OverlayBinder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OverlayBinder> CREATOR = new ParcelableCreator(29);
    public final RemoteBinderWrapper overlayHandle;

    public OverlayBinder(IBinder binder) {
        this.overlayHandle = new RemoteBinderWrapper(BinderAdapter.wrap(binder));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBinder(parcel, 2, this.overlayHandle.remoteBinder.asBinder());
        ParcelWriter.finishHeader(start, parcel);
    }
}
