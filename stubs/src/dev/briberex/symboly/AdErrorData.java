/* Stand-in for the Google Mobile Ads SDK (not served): an ad error as sent over binder. */
package dev.briberex.symboly;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorData implements Parcelable {
    public final int code;
    public final String message;

    public AdErrorData(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }
}
