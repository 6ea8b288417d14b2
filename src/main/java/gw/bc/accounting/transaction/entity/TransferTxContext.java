/*
 * Declares no members of its own, so every member comes from the extended stub interface.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTxContextStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TransferTxContext extends TransferTxContextStubI {

}
