package dev.briberex.symboly;

/** Holds the connection to a bound remote service. */
public class ServiceConnectionHolder {
    public final Connection connection;

    public ServiceConnectionHolder(Connection connection) {
        this.connection = connection;
    }

    public interface Connection {
        /** The bound service, or null when not connected. */
        RemoteService getService();
    }
}
