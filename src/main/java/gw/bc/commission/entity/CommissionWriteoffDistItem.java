package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionWriteoffDistItemStubI;

import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.lang.PublishInGosu;

/**
 * A record of a commission writeoff amount distributed to a
 * part of the writeoff.
 */
@PublishInGosu
public interface CommissionWriteoffDistItem extends CommissionWriteoffDistItemStubI {

  /**
   * Performs the commission writeoff associated with this distribution item.
   *
   * @return The commission writeoff transaction for this item.
   */
  public CommissionsReserveWriteoffTxn execute();

  /**
   * Reverses the commission writeoff associated with this distribution item.
   *
   * @return The distribution item that reverses this item.
   */
  public CommissionWriteoffDistItem reverse();

}
