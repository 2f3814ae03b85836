/* Stand-in for the UMP consent SDK: PrivacyUpdateEndListener as the failure listener. */
package dev.briberex.symboly;

public final class PrivacyUpdateFailureListener extends PrivacyUpdateEndListener {
    public PrivacyUpdateFailureListener(ConsentInfo info, int kind) {
        super(info, kind);
    }
}
