package b.b.a.a;

/**
 * Stand-in for the billing library's event listener (the store's billing service is not part of
 * this build). Every event does nothing unless a subclass overrides it.
 */
public abstract class BillingEventListener {

    public void onInitialized() {
    }

    public void onDisconnected() {
    }

    public void onReady() {
    }

    public void onPurchased() {
    }

    public void onSkuDetails(q skuDetails) {
    }

    public void onPurchaseUpdated(k purchaseResponse) {
    }
}
