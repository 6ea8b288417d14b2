package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionWriteoffStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * A writeoff of a portion of commission.
 */
@PublishInGosu
public interface CommissionWriteoff extends CommissionWriteoffStubI {

  /**
   * Obtains the commission reduction transactions associated with this writeoff.
   *
   * @return A list of commission reduction transactions associated with this
   *         writeoff.
   */
  public List<CommissionsReserveWriteoffTxn> getItemCommissionReductionTransactions();

  /**
   * Obtains a query result set for all the writeoff transactions associated with this writeoff.
   *
   * @return A query result set for all the writeoff transactions associated with this writeoff.
   */
  @Override
  public IQueryBeanResult<CommissionsReserveWriteoffTxn> getWriteoffTxns();

  /**
   * Obtains a list of all of the writeoff transactions associated with this commission writeoff.
   *
   * @return A list of the writeoff transactions for this commission writeoff.
   */
  @Override
  public List<CommissionsReserveWriteoffTxn> getWriteoffTransactionsBundleSensitive();

}
