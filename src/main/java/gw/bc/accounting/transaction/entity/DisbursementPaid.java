/*
 * Publishes the generated disbursement paid stub to Gosu, adding one accessor.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.disbursement.entity.Disbursement;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface DisbursementPaid extends com.elnovio.bc.domain.accounting.transaction.gen.DisbursementPaidStubI {
  /**
   * The Disbursement this transaction pays out.
   */
  public Disbursement getDisbursement();
}
