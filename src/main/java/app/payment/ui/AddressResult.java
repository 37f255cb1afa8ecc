/*
 * Parcelable base for address results: Cancelled reports status code 0 and ProfileEvent reports
 * -1.
 */
package app.payment.ui;

import android.os.Parcelable;

public abstract class AddressResult implements Parcelable {
    public abstract int getStatusCode();
}
