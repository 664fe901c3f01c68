package b.b.a.a;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the billing library's client. No store answers here, so it answers unpaid: a
 * purchase buys nothing and no purchase is ever reported to the listener.
 */
public class f {

    private final BillingEventListener listener;

    f(BillingEventListener listener) {
        this.listener = listener;
    }

    /** Connects: the listener hears that the client is set up and ready. */
    public void a() {
        listener.onInitialized();
        listener.onReady();
    }

    /** Disconnects. */
    public void b() {
        listener.onDisconnected();
    }

    /** Starts the purchase of the sku: unpaid, so nothing is bought and nothing reported. */
    public void a(Activity activity) {
    }

    /** Asks for the sku's details. */
    public void c() {
        listener.onSkuDetails(new q());
    }

    /** Asks for the purchases made: there are none to report. */
    public void d() {
    }

    /** Consumes the purchase: there is none. */
    public void e() {
    }

    /** No purchase flow was started, so no activity result is this client's. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
