/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the start and the four main tabs (issue 6).
 */
package backend;

final class MainRoutes {
    private MainRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
