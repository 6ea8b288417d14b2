package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.payment.gen.ZeroDollarReversalStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.ZeroDollarReversal;

import java.util.Date;

/**
 * Concrete implementation of ZeroDollarReversal, which represents the reversal of a credit
 * allocation.
 */
public class ZeroDollarReversalImpl extends ZeroDollarReversalStub implements InsertCallback, UpdateCallback, ZeroDollarReversalInternal {

  public void beforeUpdate() {
    validateFieldValues();
  }

  public void beforeInsert() {
    validateFieldValues();
  }

  /**
   * This validates that the money has been executed and distributed.
   */
  private void validateFieldValues() {

    // The applied date stands for execution here: a null applied date counts as not executed.
    Date executionDate = getAppliedDate();
    BaseDist distributionItem = getBaseDist();

    validateIsExecutedAndDistributed(executionDate, distributionItem);
  }

  /**
   * The money being committed must be executed and distributed.
   */
  private static void validateIsExecutedAndDistributed(Date appliedDate, BaseDist distributionItem) {
    // This throws IllegalStateException unless the reversal has both an applied date and a
    // distribution.
    Preconditions.checkState(appliedDate != null && distributionItem != null,
        BCDisplayKeys.Java_Error_ZeroDollarReversal_CannotBeCommittedWithoutBeingExecutedAndDistributed.localize());
  }

  /**
   * Only allow execution of this ZeroDollarReversal if it has been distributed.
   */
  @Override
  public void execute() {
    // Execution needs a distribution; without one this throws IllegalStateException before the
    // superclass executes.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(
          ZeroDollarReversal.TYPE.get().getDisplayName())
      );
    }
    super.execute();
  }

  /**
   * Only allow execution of this ZeroDollarReversal if it has been distributed.
   */
  @Override
  public void executeAsNewMoney() {
    // This is the same guard as in execute, applied to the new-money execution path.
    if (getBaseDist() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotExecuteWithoutDistribution.localize(
          ZeroDollarReversal.TYPE.get().getDisplayName())
      );
    }
    super.executeAsNewMoney();
  }
}
