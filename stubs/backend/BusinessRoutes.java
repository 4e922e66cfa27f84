/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the merchant's side (issue 14).
 */
package backend;

final class BusinessRoutes {
    private BusinessRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
