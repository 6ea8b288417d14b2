/*
 * Maps a payment distribution context to the matching return-premium allocation timing, comparing
 * the argument against three known contexts in turn.
 */
package com.elnovio.bc.domain.invoice.tl;

import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.ReturnPremiumAllocateTiming;

public class DBPmntDistributionContexts {

    /**
     * Invoice due gives due timing, invoice billed gives bill timing and credit allocation gives
     * receipt timing; equals is called on the argument, so a null context throws
     * NullPointerException.
     */
    public static ReturnPremiumAllocateTiming toCreditAllocationTrigger(DBPmntDistributionContext context) {
        if (context.equals(DBPmntDistributionContext.TC_INVOICEDUE.get())) {
            return ReturnPremiumAllocateTiming.TC_DUE.get();
        } else if (context.equals(DBPmntDistributionContext.TC_INVOICEBILLED.get())) {
            return ReturnPremiumAllocateTiming.TC_BILL.get();
        } else if (context.equals(DBPmntDistributionContext.TC_CREDITALLOCATION.get())) {
            return ReturnPremiumAllocateTiming.TC_RECEIPT.get();
        }

        // Any other context has no timing, so callers must handle a null result.
        return null;
    }

}
