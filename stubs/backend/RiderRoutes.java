/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the rider's side (issue 13).
 */
package backend;

final class RiderRoutes {
    private RiderRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
