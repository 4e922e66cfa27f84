/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the applications for a role (issue 12).
 */
package backend;

final class ApplyRoutes {
    private ApplyRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
