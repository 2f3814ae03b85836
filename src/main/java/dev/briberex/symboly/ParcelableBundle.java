/*
 * Wraps a Bundle so it can be written to a Parcel. writeToParcel opens an object header, writes
 * the bundle as field 1, and then closes the header with the position that beginObjectHeader
 * returned.
 */
package dev.briberex.symboly;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends SafeParcelableBase {
   public static final Parcelable.Creator<ParcelableBundle> CREATOR = new BundleCreator(28);
   public final Bundle extras;

   public ParcelableBundle(final Bundle extras) {
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(final Parcel out, final int flags) {
      int beginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
      ParcelWriter.writeBundle(out, 1, this.extras);
      ParcelWriter.finishObjectHeader(out, beginObjectHeader);
   }

}
