/*
 * Holds one token string as a TypedEntry whose getTypeCode always returns the same constant.
 */
package dev.briberex.symboly;

public final class TokenWrapper implements TypedEntry {
   public final String value;

   public TokenWrapper(String token) {
      this.value = token;
   }

   @Override
   public final int getTypeCode() {
      return 1852994675;
   }
}
