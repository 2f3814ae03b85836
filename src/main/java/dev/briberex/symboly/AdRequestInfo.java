/*
 * Carries the settings of one ad request as public, mutable fields, such as size, location,
 * consent, keywords and extras, and has no behavior of its own.
 */
package dev.briberex.symboly;

import android.os.Bundle;

import java.util.List;

public final class AdRequestInfo {

   public GeoLocation location;
   public String adSize;
   public String userId;
   public String sessionId;
   public String contentUrl;
   public Object payload;
   public boolean childDirected;
   public boolean testMode;
   public Double rating;
   public Bundle extras;
   public List keywords;
   public ConsentStatus consent;
   public String name;
   public String language;

}
