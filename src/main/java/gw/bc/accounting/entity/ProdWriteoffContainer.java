package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.ProdWriteoffContainerStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Container for producer writeoffs
 *
 * @see ProdWriteoffContainerStubI
 */
@PublishInGosu
public interface ProdWriteoffContainer extends ProdWriteoffContainerStubI {
  /**
   * @return a list of all the producer writeoff transactions
   *
   * @see ProducerWriteoff
   */
  @Override
  List<ProducerWriteoff> getWriteoffTransactionsBundleSensitive();

  /**
   * Narrows the result to ProducerWriteoff so callers need no cast. This returns a query result,
   * while the bundle-sensitive method above returns a List.
   */
  @Override
  IQueryBeanResult<ProducerWriteoff> getWriteoffTxns();
}
