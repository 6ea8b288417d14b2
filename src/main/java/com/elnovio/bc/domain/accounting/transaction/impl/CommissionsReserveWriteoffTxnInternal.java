/*
 * Internal view of a commissions-reserve writeoff transaction that exposes the item commission
 * resolved through its producer context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveWriteoffTxnInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.invoice.entity.ItemCommission;

public interface CommissionsReserveWriteoffTxnInternal extends CommissionsReserveWriteoffTxnInternalStubI, CommissionsReserveWriteoffTxn {

  ItemCommission getItemCommission();
}
