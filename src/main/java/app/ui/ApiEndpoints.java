package app.ui;

import app.network.ConnectionManager;

/**
 * The request senders the screens hand to their view models, under the names the screens use.
 * Each call returns a new ConnectionManager, so a screen's error-message setting stays its own.
 */
public final class ApiEndpoints {

    private ApiEndpoints() {
    }

    public static ConnectionManager getToken() {
        return new ConnectionManager();
    }

    public static ConnectionManager baseUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager getAuthToken() {
        return new ConnectionManager();
    }

    public static ConnectionManager connectionManager() {
        return new ConnectionManager();
    }

    public static ConnectionManager getAuthorization() {
        return new ConnectionManager();
    }

    public static ConnectionManager getEndpointParams() {
        return new ConnectionManager();
    }

    public static ConnectionManager endpoint() {
        return new ConnectionManager();
    }

    public static ConnectionManager getService() {
        return new ConnectionManager();
    }

    public static ConnectionManager getBaseUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager authHeader() {
        return new ConnectionManager();
    }

    public static ConnectionManager getDefault() {
        return new ConnectionManager();
    }

    public static ConnectionManager getAccessToken() {
        return new ConnectionManager();
    }

    public static ConnectionManager identity() {
        return new ConnectionManager();
    }

    public static ConnectionManager getRequestContext() {
        return new ConnectionManager();
    }

    public static ConnectionManager api() {
        return new ConnectionManager();
    }

    public static ConnectionManager service() {
        return new ConnectionManager();
    }

    public static ConnectionManager getVaFixedEndpoint() {
        return new ConnectionManager();
    }

    public static ConnectionManager identityUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager eventCalendarUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager statisticDashboard() {
        return new ConnectionManager();
    }

    public static ConnectionManager create() {
        return new ConnectionManager();
    }

    public static ConnectionManager collateralList() {
        return new ConnectionManager();
    }

    public static ConnectionManager autoInvestCriteria() {
        return new ConnectionManager();
    }

    public static ConnectionManager getLoanHistoryUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager calculatorEndpoint() {
        return new ConnectionManager();
    }

    public static ConnectionManager getFinancialCalculatorUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager getIdentityPath() {
        return new ConnectionManager();
    }

    public static ConnectionManager getIdentityUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager updateIdentityPath() {
        return new ConnectionManager();
    }

    public static ConnectionManager updateIdentityUrl() {
        return new ConnectionManager();
    }

    public static ConnectionManager getEndpoint() {
        return new ConnectionManager();
    }

    public static ConnectionManager reportProjections() {
        return new ConnectionManager();
    }

    public static ConnectionManager projectionDetail() {
        return new ConnectionManager();
    }

    public static ConnectionManager walletSaldo() {
        return new ConnectionManager();
    }

    public static ConnectionManager getConnectionManager() {
        return new ConnectionManager();
    }

    public static ConnectionManager autoInvestmentList() {
        return new ConnectionManager();
    }

    public static ConnectionManager currentUser() {
        return new ConnectionManager();
    }
}
