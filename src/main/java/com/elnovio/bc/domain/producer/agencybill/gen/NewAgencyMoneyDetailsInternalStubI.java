/*
 * Extends the payment receipt, versionable and NotInCurrencySilo internal contracts with raw Key
 * getters and setters for the producer, the statement invoice, the received money to be modified,
 * and agency cycle payments and promises, each either to modify or previously saved.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface NewAgencyMoneyDetailsInternalStubI extends NotInCurrencySiloInternal, PaymentReceiptInternal,
        NewAgencyMoneyDetailsStubI, VersionableInternal
{
  /**
   * Each pair reads or writes a reference only as a Key, not as the linked entity.
   */
  Key getProducerID();

  void setProducerID(Key value);

  Key getStatementInvoiceID();

  void setStatementInvoiceID(Key value);

  Key getReceivedMoneyToBeModifiedID();

  void setReceivedMoneyToBeModifiedID(Key value);

  Key getAgencyCyclePaymentToModifyID();

  void setAgencyCyclePaymentToModifyID(Key value);

  Key getPreviouslySavedAgencyCyclePaymentID();

  void setPreviouslySavedAgencyCyclePaymentID(Key value);

  Key getAgencyCyclePromiseToModifyID();

  void setAgencyCyclePromiseToModifyID(Key value);

  Key getPreviouslySavedAgencyCyclePromiseID();

  void setPreviouslySavedAgencyCyclePromiseID(Key value);
}
