package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.TAccountStubI;

import gw.lang.PublishInGosu;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;

/**
 * @see TAccountStubI
 */
@PublishInGosu
public interface TAccount extends TAccountStubI {
  /**
   * Returns the T-Account's owner type together with the T-Account name
   *
   * @return the T-Account's owner type and the T-Account name
   */
  String getTAccountOwnerTypeTAccountName();

  /**
   * Returns the T-Account's owner type name together with the T-Account name
   *
   * @return the T-Account's owner type name and the T-Account name
   */
  String getTAccountOwnerTypeNameTAccountName();

  /**
   * @return the normal balance side of this T-Account (Debit or Credit)
   *
   * @see LedgerSide
   */
  LedgerSide getNormalBalance();

  /**
   * @return the opposite of the normal balance side of this T-Account (Debit or Credit)
   *
   * @see LedgerSide
   */
  LedgerSide getOppositeOfNormalBalance();

  /**
   * @return T-Account owner entity reference
   * @see TAccountOwner
   */
  TAccountOwner getOwner();

  /**
   * @return T-Account balance amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getBalance();

  /**
   * @return T-Account short display name
   */
  String getShortDisplayName();
}
