package server;

/**
 * The backend replacement that the tests run against: started once for the JVM, and the app
 * pointed at it through the evleza.baseUrl setting (and its public-IP lookup
 * through evleza.ipUrl). Its package is shared by every Robolectric
 * sandbox (AppTestRunner), so all tests see the same server.
 */
public final class Backend {
    private static StubServer sServer;

    /**
     * Synchronized so two first callers can't each start a server; the properties are set only
     * when the one server starts.
     */
    public static synchronized StubServer server() {
        if (sServer == null) {
            sServer = StubServer.start(0);
            System.setProperty("evleza.baseUrl", sServer.baseUrl());
            System.setProperty("evleza.ipUrl", sServer.baseUrl() + "cityjson");
        }
        return sServer;
    }
}
