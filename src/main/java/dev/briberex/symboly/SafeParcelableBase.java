package dev.briberex.symboly;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the app's safe-parcel objects (play-services-basement). */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {}
