package billing;

import java.util.List;

/**
 * Stand-in for the Play Billing library's purchases answer listener (PurchasesResponseListener).
 */
public interface PurchasesListener {
    void onPurchasesResult(DrawStyle result, List list);
}
