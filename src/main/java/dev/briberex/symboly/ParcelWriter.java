package dev.briberex.symboly;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe-parcel writing (play-services-basement's SafeParcelWriter). */
public final class ParcelWriter {
    private ParcelWriter() {}

    /**
     * Starts an object and returns where its fields start. id is the object header id, 20293,
     * the only one SafeParcelReader accepts and the one SafeParcelWriter writes.
     */
    public static int beginObjectHeader(Parcel out, int id) {
        return SafeParcelWriter.beginObjectHeader(out);
    }

    /** Writes bundle as field id; a null bundle is left out. */
    public static void writeBundle(Parcel out, int id, Bundle bundle) {
        SafeParcelWriter.writeBundle(out, id, bundle, false);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
