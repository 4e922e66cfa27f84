/*
 * Part of the backend stand-in (see BackendServer): the endpoints of orders, refunds and evaluations (issue 10).
 */
package backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
