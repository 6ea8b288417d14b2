/*
 * Promised money whose payer is the promising producer. It is checked before insert and update so
 * it cannot be saved without a distribution. execute and executeAsNewMoney also refuse to run
 * without a distribution. Modifying money can only be created while the promise has not been
 * applied.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.payment.gen.PromisedMoneyStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Bundle;

public class PromisedMoneyImpl extends PromisedMoneyStub implements PromisedMoneyInternal, UpdateCallback, InsertCallback {

  public void beforeUpdate() {
    validateFieldValues();
  }

  public void beforeInsert() {
    validateFieldValues();
  }

  private void validateFieldValues() {
    // Without a distribution, saving fails. The message depends on the applied date: with no
    // applied date it reports the money was never distributed; otherwise it reports that it cannot
    // execute without a distribution.
    if (getBaseDist() == null) {
      if (getAppliedDate() == null) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_PromisedMoney_CannotBeSavedWithoutBeingDistributed.localize());
      } else {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(PromisedMoney.TYPE.get().getDisplayName()));
      }
    }
  }

  @Override
  public InvoicePayer getPayer() {
    // The payer is always the promising producer; syncPayer writes it back, and the cast there
    // throws if the payer is not a Producer.
    return getPromisingProducer();
  }

  @Override
  protected void syncPayer(InvoicePayer payer) {
    setPromisingProducer((Producer) payer);
  }

  @Override
  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle) {
    // The new money is created in the given bundle with the same currency as this one.
    return (BaseMoneyReceivedImpl) BCEntities.create(PromisedMoney.TYPE, getCurrency(), bundle);
  }

  @Override
  protected MoneyExecutor createModifyingExecutor() {
    return new ModifyingPromisedMoneyExecutor(this);
  }

  public BaseMoneyReceived createModifyingMoney(Bundle bundle) {
    // Assert that this promise is not applied.
    Preconditions.checkState((getBaseDist() == null || !((AgencyCyclePromise) getBaseDist()).isApplied()), BCDisplayKeys.Java_Error_BaseMoneyReceived_PromiseAlreadyApplied.localize(this));
    return super.createModifyingMoney(bundle);
  }

  public void execute() {
    // If there is no dist then something has gone wrong, we need to throw an exception explaining what.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(PromisedMoney.TYPE.get().getDisplayName()));
    }
    super.execute();
  }

  public void executeAsNewMoney() {
    // If there is no dist then something has gone wrong, we need to throw an exception explaining what.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(PromisedMoney.TYPE.get().getDisplayName()));
    }
    super.executeAsNewMoney();
  }
}
