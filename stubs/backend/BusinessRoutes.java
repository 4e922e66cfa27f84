/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the merchant's side (issue 14).
 * The merchant's screens call none of their own; seed/business.json holds an approved merchant
 * (user 800, store application 800) and a bank card, served by the other parts' endpoints.
 */
package backend;

final class BusinessRoutes {
    private BusinessRoutes() {
    }

    static void register(final BackendServer server) {
    }
}
