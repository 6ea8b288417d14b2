/*
 * Internal view of the account–payment-plan join entity. On top of the public stub, currency-silo
 * and retire interfaces, it adds a LoadCommandID setter and Key-typed accessors for the Account
 * and PaymentPlan links.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountPaymentPlanJoinEntityInternalStubI
    extends com.elnovio.bc.domain.account.gen.AccountPaymentPlanJoinEntityStubI, com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal,
            com.elnovio.pl.domain.persistence.core.impl.RetireableInternal
{

  public void setLoadCommandID ( java.lang.Long value );
  public gw.pl.persistence.core.Key getAccountID ();

  public void setAccountID ( gw.pl.persistence.core.Key value );
  public gw.pl.persistence.core.Key getPaymentPlanID ();

  public void setPaymentPlanID ( gw.pl.persistence.core.Key value );
}
