package billing;

import java.util.List;

/**
 * Stand-in for the Play Billing library's purchase flow listener (PurchasesUpdatedListener): how a
 * purchase flow ended (0 paid, 1 cancelled by the user, ...) and the purchases made.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(DrawStyle result, List purchases);
}
