/*
 * Internal view of the commissions-reserve positive writeoff transaction; it adds nothing beyond
 * the generated and public interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReservePositiveWriteoffTxnInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;

public interface CommissionsReservePositiveWriteoffTxnInternal extends CommissionsReservePositiveWriteoffTxnInternalStubI, CommissionsReservePositiveWriteoffTxn {

}
