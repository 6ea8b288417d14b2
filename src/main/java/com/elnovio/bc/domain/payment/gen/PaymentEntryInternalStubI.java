/*
 * Lists Key accessors for a payment entry's links to an account, invoice, new multi-payment,
 * policy period, producer and unapplied fund. These are combined with the internal receipt,
 * not-in-currency-silo and versioning contracts.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface PaymentEntryInternalStubI extends NotInCurrencySiloInternal, PaymentEntryStubI, PaymentReceiptInternal, VersionableInternal {
   Key getAccountID();

   void setAccountID(Key value);

   Key getInvoiceID();

   void setInvoiceID(Key value);

   Key getNewMultiPaymentID();

   void setNewMultiPaymentID(Key value);

   Key getPolicyPeriodID();

   void setPolicyPeriodID(Key value);

   Key getProducerID();

   void setProducerID(Key value);

   Key getUnappliedFundID();

   void setUnappliedFundID(Key value);
}
