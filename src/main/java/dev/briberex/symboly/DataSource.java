/*
 * Looks up a host name, returning a raw list or throwing UnknownHostException.
 */
package dev.briberex.symboly;

import java.net.UnknownHostException;
import java.util.List;

public interface DataSource {
    List resolveHost(String hostname) throws UnknownHostException;
}
