/*
 * Gives an immediate charge its opening ledger entries as an immutable two-item list. It credits
 * the charge's revenue T-account pattern and debits its unbilled pattern.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.gen.ImmediateChargeStub;

import gw.pl.accounting.typekey.LedgerSide;

import java.util.List;

public class ImmediateChargeImpl extends ImmediateChargeStub implements ImmediateChargeInternal
{
  @Override
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems()
  {
    return ImmutableList.of(
      new InitialChargeTransactionLineItem(getRevenueTAccountPattern(), LedgerSide.TC_CREDIT.get()),
      new InitialChargeTransactionLineItem(getUnbilledTAccountPattern(), LedgerSide.TC_DEBIT.get())
    );
  }
}
