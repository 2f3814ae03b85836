/* Stand-in for a media extractor of the Google Mobile Ads SDK (not served) given extra track formats. */
package dev.briberex.symboly;

import java.util.List;

public final class ListFetcher implements Fetcher {
    public final List<?> formats;

    public ListFetcher(List<?> formats) {
        this.formats = formats;
    }
}
