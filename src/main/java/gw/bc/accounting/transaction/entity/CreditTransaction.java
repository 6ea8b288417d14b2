/*
 * Publishes the generated credit transaction stub to Gosu and also makes it a FundsSource for
 * funds tracking.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.accounting.entity.Credit;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface CreditTransaction extends com.elnovio.bc.domain.accounting.transaction.gen.CreditTransactionStubI, com.elnovio.bc.domain.fundstracking.impl.FundsSource {
  /**
   * Exposes the Credit entity this transaction records.
   */
  public Credit getCredit();
}
