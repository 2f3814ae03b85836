package dev.briberex.symboly;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableBundle back: field 1 is the Bundle, unknown fields are skipped. */
public final class BundleCreator implements Parcelable.Creator<ParcelableBundle> {
    /** kind is the number ParcelableBundle passes (28); this creator serves only that class. */
    public BundleCreator(int kind) {}

    @Override
    public ParcelableBundle createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle extras = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 1) {
                extras = SafeParcelReader.createBundle(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableBundle(extras);
    }

    @Override
    public ParcelableBundle[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
