package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.SuspenseDisbursementStubI;

import gw.bc.payment.entity.SuspensePayment;
import gw.lang.PublishInGosu;

/**
 * Counterpart of CollateralDisbursement for money held in a SuspensePayment rather than a
 * Collateral.
 */
@PublishInGosu
public interface SuspenseDisbursement extends SuspenseDisbursementStubI {
  /**
   * Sets the SuspensePayment containing money to be disbursed via this
   * Disbursement.
   *
   * @param suspensePayment The source of funds for this disbursement.
   */
  public void setSuspensePaymentAndFields(SuspensePayment suspensePayment);


}
