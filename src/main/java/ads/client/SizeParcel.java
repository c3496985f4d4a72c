/*
 * Carries an ad width and height as a parcelable, built from two ints or copied from an
 * AdDimensions.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import sdk.AdDimensions;
import serialization.ParcelWriter;

public final class SizeParcel extends BaseParcelable {
    public static final Parcelable.Creator<SizeParcel> CREATOR = new androidx.activity.result.a_2(17);
    public final int height;
    public final int width;

    public SizeParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SizeParcel(AdDimensions adSize) {
        this.width = adSize.width;
        this.height = adSize.height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is passed to finishObject after the last field, so each beginObject
        // must be paired with it.
        int objectStart = ParcelWriter.beginObject(parcel, 20293);

        int widthValue = width;
        // Width is field 1 and height field 2, whatever the constructor argument order.
        // SizeParcel(320, 50) writes 320 as field 1 and 50 as field 2.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(widthValue);

        int heightValue = height;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(heightValue);

        ParcelWriter.finishObject(parcel, objectStart);
    }
}
