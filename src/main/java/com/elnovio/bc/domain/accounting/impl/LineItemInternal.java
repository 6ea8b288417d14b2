/*
 * Internal contract for line items that adds a one-time create step, binding a line item to its
 * transaction, T-account, ledger side and amount.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.LineItemInternalStubI;

import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;

public interface LineItemInternal extends LineItemInternalStubI, LineItem {
  void create(Transaction transaction, TAccount tAccount, LedgerSide ledgerSide, MonetaryAmount amount);
}
