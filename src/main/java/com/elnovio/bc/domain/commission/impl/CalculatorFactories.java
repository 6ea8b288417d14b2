/*
 * Maps each payable criteria typecode to one payable calculator, with all of them built once when
 * the class loads. Each lookup for the same criteria returns that same instance, so a calculator
 * is shared by every caller. A criteria with no entry fails fast with an exception instead of
 * giving back null.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.collect.ImmutableMap;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.commission.typekey.PayableCriteria;
import gw.entity.IColumnPropertyInfo;

public class CalculatorFactories {
    private final static ImmutableMap<PayableCriteria, PayableCalculator> PAYABLE_CALCULATORS;
    static {
        ImmutableMap.Builder<PayableCriteria, PayableCalculator> builder = ImmutableMap.builder();
        builder.put(PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get(), new FirstPaymentReceivedPayableCalculator());
        builder.put(PayableCriteria.TC_PAYMENTRECEIVED.get(), new PaymentReceivedPayableCalculator());
        builder.put(PayableCriteria.TC_BINDING.get(), new BindingPayableCalculator());
        builder.put(PayableCriteria.TC_BILLING.get(), new BillingPayableCalculator());
        builder.put(PayableCriteria.TC_INVOICEPAID.get(), new InvoicePaidPayableCalculator());
        builder.put(PayableCriteria.TC_CUSTOM.get(), new CustomPayableCalculator());
        // Effective-date and expiration-date criteria use the same calculator class. They differ
        // only in which policy period date column is passed in.
        builder.put(PayableCriteria.TC_EFFECTIVEDATE.get(), new DateBasedPayableCalculator((IColumnPropertyInfo) (PolicyPeriod.POLICYPEREFFDATE_PROP.get())));
        builder.put(PayableCriteria.TC_EXPIRATIONDATE.get(), new DateBasedPayableCalculator((IColumnPropertyInfo) (PolicyPeriod.POLICYPEREXPIRDATE_PROP.get())));
        PAYABLE_CALCULATORS = builder.build();
    }

    public static PayableCalculator createPayableCalculator(PayableCriteria payableCriteria) {
        PayableCalculator payableCalculator = PAYABLE_CALCULATORS.get(payableCriteria);
        // Any criteria not put in the map above, including null, ends here as an
        // IllegalStateException.
        if (payableCalculator == null) {
            throw new IllegalStateException("Unknown or invalid " + PayableCriteria.TYPE.get() + ": " + payableCriteria);
        }
        return payableCalculator;
    }

    /**
     * Private constructor, so only the static lookup is used.
     */
    private CalculatorFactories() {
    }
}
