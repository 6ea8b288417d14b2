package gw.api.domain.accounting;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.util.ArgCheck;

import javax.annotation.Nullable;

/**
 * The item to charge and the amount to charge, with an optional owner and payer.
 */
@PublishInGosu
public class ChargeReturnObject {
  private ChargePattern _chargePattern;
  private MonetaryAmount _amount;
  private TAccountOwner _owner;
  private Account _payer;

  /**
   * Convenience form with no owner and no payer.
   */
  public ChargeReturnObject(ChargePattern chargePattern, MonetaryAmount amount) {
    this(chargePattern, amount, null, null);
  }

  /**
   * The pattern and amount are required and checked right away. The owner and payer may be null
   * and are stored as given.
   */
  public ChargeReturnObject(ChargePattern chargePattern, MonetaryAmount amount, @Nullable TAccountOwner owner, @Nullable Account payer) {
    ArgCheck.nonNull(chargePattern, "chargePattern");
    ArgCheck.nonNull(amount, "amount");
    _chargePattern = chargePattern;
    _amount = amount;
    _owner = owner;
    _payer = payer;
  }

  /**
   * getChargePattern
   *
   * @return {@link ChargePattern}
   */
  public ChargePattern getChargePattern() {
    return _chargePattern;
  }

  /**
   * getAmount
   *
   * @return {@link MonetaryAmount}
   */
  public MonetaryAmount getAmount() {
    return _amount;
  }

  /**
   * The owner given at construction; may be null.
   *
   * @return {@link TAccountOwner}
   */
  public TAccountOwner getOwner() {
    return _owner;
  }

  /**
   * Null when the object was built with the two-argument constructor or a null payer.
   */
  public Account getPayer() {
    return _payer;
  }
}
