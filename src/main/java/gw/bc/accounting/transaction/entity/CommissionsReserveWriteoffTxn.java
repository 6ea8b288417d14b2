/*
 * Publishes the generated reserve write-off transaction stub to Gosu and adds one accessor.
 */
package gw.bc.accounting.transaction.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CommissionsReserveWriteoffTxn extends com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveWriteoffTxnStubI {
  /**
   * Accessor for the linked CommissionWriteoffDistItem, declared on top of the stub's members.
   */
  public gw.bc.commission.entity.CommissionWriteoffDistItem getCommissionWriteoffDistItem();
}
