/*
 * Part of the backend stand-in (see BackendServer): registers each part's endpoints.
 */
package backend;

final class Routes {
    private Routes() {
    }

    static void registerAll(BackendServer server) {
        MainRoutes.register(server);
        LoginRoutes.register(server);
        HomeRoutes.register(server);
        ShopRoutes.register(server);
        OrderRoutes.register(server);
        WalletRoutes.register(server);
        ApplyRoutes.register(server);
        RiderRoutes.register(server);
        TemplateRoutes.register(server);
    }
}
