/*
 * Internal view of a commission writeoff distribution item, adding access to the reserve writeoff
 * transaction that its context links it to.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionWriteoffDistItemInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.commission.entity.CommissionWriteoffDistItem;

public interface CommissionWriteoffDistItemInternal extends CommissionWriteoffDistItemInternalStubI, CommissionWriteoffDistItem {
  CommissionsReserveWriteoffTxn getCommissionsReserveWriteoffTxn();
}
