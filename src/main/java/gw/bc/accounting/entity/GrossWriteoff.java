/*
 * Gross writeoff entity that redeclares two accessors for its ChargeWrittenOff transactions.
 */
package gw.bc.accounting.entity;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface GrossWriteoff extends com.elnovio.bc.domain.accounting.gen.GrossWriteoffStubI  {

  /**
   * Returns a List, while getWriteoffTxns returns a query result.
   */
  @java.lang.Override
  public java.util.List<ChargeWrittenOff> getWriteoffTransactionsBundleSensitive ( );

  @java.lang.Override
  public IQueryBeanResult<ChargeWrittenOff> getWriteoffTxns ( );

}
