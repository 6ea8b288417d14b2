package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.CollateralDisbursementStubI;

import gw.bc.account.entity.Collateral;
import gw.lang.PublishInGosu;

/**
 * Counterpart of AccountDisbursement and SuspenseDisbursement for money held as a Collateral.
 */
@PublishInGosu
public interface CollateralDisbursement extends CollateralDisbursementStubI {
  /**
   * Sets the Collateral containing money to be disbursed via this Disbursement.
   *
   * @param collateral The source of funds for this disbursement.
   */
  public void setCollateralAndFields(Collateral collateral);


}
