package b.b.a.a;

import android.content.Context;

/**
 * Stand-in for the billing library's client builder: g.a(context).a(sku).a(listener).a().
 */
public class g {

    private BillingEventListener listener;

    public static g a(Context context) {
        return new g();
    }

    /** The one product that can be bought; the stand-in sells nothing, so it is not kept. */
    public g a(String sku) {
        return this;
    }

    public g a(BillingEventListener listener) {
        this.listener = listener;
        return this;
    }

    public f a() {
        return new f(listener);
    }
}
