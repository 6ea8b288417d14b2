package gw.bc.payment.entity;

import com.elnovio.bc.domain.fundstracking.impl.GroupablePaymentItem;
import com.elnovio.bc.domain.payment.gen.CollateralPaymentItemStubI;

import gw.lang.PublishInGosu;

/**
 * Used to associate ChargeRepaidFromCollateral transactions into the tree of a
 * {@link gw.bc.domain.payment.BasePayment}.
 * Represents the movement of money from collateral to pay a charge.
 */
@PublishInGosu
public interface CollateralPaymentItem extends CollateralPaymentItemStubI, GroupablePaymentItem {
  /**
   * To be used instead of delete, when it is important to keep track of the fact that the
   * CollateralPaymentItem was used to repay the collateral.
   */
  public void removeFromPayment();
}
