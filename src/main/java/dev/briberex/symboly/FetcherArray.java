/*
 * Creates an array of fetchers for a URI and a raw map.
 */
package dev.briberex.symboly;

import android.net.Uri;

import java.util.Map;

public interface FetcherArray {
    Fetcher[] createFetchers(Uri uri, Map map);
}
