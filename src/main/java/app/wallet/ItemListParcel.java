/*
 * Wraps a raw list and writes it into a Parcel as one list of parcelables under field id 1,
 * between a header start and finish.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui.compose.ParcelWriter;
import app.util.AbstractParcelable;
import walletmodel.CreatorFactory;

public final class ItemListParcel extends AbstractParcelable {

	public ArrayList items;

	public static final Parcelable.Creator<ItemListParcel> CREATOR = new CreatorFactory(8);

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		int start = ParcelWriter.beginHeader(20293, dest);
		ParcelWriter.writeParcelableList(dest, 1, this.items);
		ParcelWriter.finishHeader(start, dest);
	}
}
