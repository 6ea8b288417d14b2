/*
 * Gives a collateral charge its opening ledger entries. It credits the shared collateral reserve
 * T-account pattern and debits the charge's own unbilled pattern.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.config.gen.CollateralChargeStub;

import gw.pl.accounting.typekey.LedgerSide;

import java.util.List;

public class CollateralChargeImpl extends CollateralChargeStub implements CollateralChargeInternal
{
  @Override
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems()
  {
    // The credit side comes from a fixed key rather than from this charge's revenue pattern. The
    // returned list is immutable and always holds exactly these two items.
    return ImmutableList.of(
      new InitialChargeTransactionLineItem(TAccountPatternKey.COLLATERALRESERVE.get(), LedgerSide.TC_CREDIT.get()),
      new InitialChargeTransactionLineItem(getUnbilledTAccountPattern(), LedgerSide.TC_DEBIT.get())
    );
  }
}
