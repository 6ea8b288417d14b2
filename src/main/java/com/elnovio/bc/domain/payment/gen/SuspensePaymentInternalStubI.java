/*
 * Adds the internal write side to the suspense-payment contract. It declares setters for links
 * that the public interface only reads, key-level accessors for those links, and the denormalized
 * account, policy and producer text columns. It also takes in the internal counterparts of the
 * account-owner, payment-receipt, event, retirement and validation contracts that the public
 * interface extends.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.SuspPymtTAcctContainer;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public interface SuspensePaymentInternalStubI
  extends TAccountOwnerInternal,
    SuspensePaymentStubI,
    PaymentReceiptInternal,
    EventAwareInternal,
    RetireableInternal,
    ValidatableInternal
{

  /**
   * The Denorm columns are separate from the plain AccountNumber, PolicyNumber and ProducerName
   * columns. They can be read and written only through this interface, while the public one
   * exposes the plain ones.
   */
  public String getAccountNumberDenorm();

  public void setAccountNumberDenorm(String param0);

  public String getPolicyNumberDenorm();

  public void setPolicyNumberDenorm(String param0);

  public String getProducerNameDenorm();

  public void setProducerNameDenorm(String param0);

  public void setAccountAppliedTo(Account param0);

  /**
   * Each link has a Key getter and a Key setter beside its entity setter. These let a caller work
   * with the stored reference key instead of the linked entity.
   */
  public Key getAccountAppliedToID();

  public void setAccountAppliedToID(Key param0);

  public void setPolicyPeriodAppliedTo(PolicyPeriod param0);

  public Key getPolicyPeriodAppliedToID();

  public void setPolicyPeriodAppliedToID(Key param0);

  public void setProducerAppliedTo(Producer param0);

  public Key getProducerAppliedToID();

  public void setProducerAppliedToID(Key param0);

  /**
   * Disbursements is an array property. This pair adds or removes a single SuspenseDisbursement,
   * while the public interface can only return the whole array.
   */
  public void addToDisbursements(SuspenseDisbursement param0);

  public void removeFromDisbursements(SuspenseDisbursement param0);

  public Key getAppliedByUserID();

  public void setAppliedByUserID(Key param0);

  /**
   * HiddenTAccountContainer has no accessor on the public interface, even though that interface
   * declares its property constant. Its entity and Key accessors exist only here.
   */
  public SuspPymtTAcctContainer getHiddenTAccountContainer();

  public void setHiddenTAccountContainer(SuspPymtTAcctContainer param0);

  public Key getHiddenTAccountContainerID();

  public void setHiddenTAccountContainerID(Key param0);

  public void setPaymentMoneyReceived(PaymentMoneyReceived param0);

  public Key getPaymentMoneyReceivedID();

  public void setPaymentMoneyReceivedID(Key param0);

  public void setReversedByUser(User param0);

  public Key getReversedByUserID();

  public void setReversedByUserID(Key param0);

  public Key getReportingGroupID();

  public void setReportingGroupID(Key param0);

}
