/*
 * Turns a JSONObject into an untyped object through toInputStream.
 */
package dev.briberex.symboly;

import org.json.JSONObject;

public interface StreamSource {
    Object toInputStream(JSONObject jsonObject);
}
