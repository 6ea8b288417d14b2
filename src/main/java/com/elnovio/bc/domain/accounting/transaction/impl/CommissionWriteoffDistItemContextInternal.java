/*
 * Internal view of the writeoff distribution item context that exposes the item commission lookup
 * used by writeoff transactions.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionWriteoffDistItemContextInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.invoice.entity.ItemCommission;

public interface CommissionWriteoffDistItemContextInternal extends CommissionWriteoffDistItemContextInternalStubI, CommissionWriteoffDistItemContext {

  ItemCommission getItemCommission();

}
