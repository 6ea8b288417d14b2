/*
 * Gathers the internal contracts for direct bill money details (not in a currency silo, payment
 * receipt, versionable) with its public stub interface, adding no members.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DirectBillMoneyDetailsInternalStubI extends NotInCurrencySiloInternal, DirectBillMoneyDetailsStubI,
  PaymentReceiptInternal, VersionableInternal
{
}
