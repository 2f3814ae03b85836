package dev.briberex.symboly;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {}

    /** Writes 0 for null, else 1 followed by the object. */
    public static void writeParcelable(Parcel out, Parcelable value) {
        out.writeTypedObject(value, 0);
    }
}
