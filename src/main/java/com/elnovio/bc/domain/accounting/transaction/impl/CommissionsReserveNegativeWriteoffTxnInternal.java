/*
 * Internal view of the commissions-reserve negative writeoff transaction; it adds nothing beyond
 * the generated and public interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveNegativeWriteoffTxnInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;

public interface CommissionsReserveNegativeWriteoffTxnInternal extends CommissionsReserveNegativeWriteoffTxnInternalStubI, CommissionsReserveNegativeWriteoffTxn {

}
