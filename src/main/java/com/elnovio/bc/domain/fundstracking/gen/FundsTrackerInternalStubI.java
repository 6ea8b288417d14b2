package com.elnovio.bc.domain.fundstracking.gen;

/**
 * This interface holds the setters withheld from FundsTrackerStubI, together with the internal
 * currency silo and editable interfaces.
 */
public interface FundsTrackerInternalStubI extends com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.EditableInternal, com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI  {
  public void setSubtype(gw.bc.fundstracking.typekey.FundsTracker value);

  /**
   * <html>
   * <p>The trackable for which these funds are being tracked (maybe invoice, charge, or check)</p>
   * </html>
   */
  public java.lang.Long getTrackableID();

  /**
   * <html>
   * <p>The trackable for which these funds are being tracked (maybe invoice, charge, or check)</p>
   * </html>
   */
  public void setTrackableID(java.lang.Long value);

  /**
   * TotalAmount has three setters: the whole MonetaryAmount, the _amt part and the _cur part, each
   * bound to its own property reference. Nothing in this interface ties one to the others.
   */
  public void setTotalAmount(gw.pl.currency.MonetaryAmount value);

  public void setTotalAmount_amt(java.math.BigDecimal value);

  public void setTotalAmount_cur(gw.pl.currency.typekey.Currency value);

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  public void setAmountAllottedDenorm(gw.pl.currency.MonetaryAmount value);

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  public void setAmountAllottedDenorm_amt(java.math.BigDecimal value);

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  public void setAmountAllottedDenorm_cur(gw.pl.currency.typekey.Currency value);

  /**
   * <html>
   * <p>The effective funds event date</p>
   * </html>
   */
  public void setEventDate(java.util.Date value);

  /**
   * The matching getter is isTrackablePredatesFundsTracking. It returns a Boolean, which may be
   * null.
   */
  public void setTrackablePredatesFundsTracking(java.lang.Boolean value);

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  public void setUnappliedFund(gw.bc.accounting.entity.UnappliedFund value);

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  public gw.pl.persistence.core.Key getUnappliedFundID();

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  public void setUnappliedFundID(gw.pl.persistence.core.Key value);

  /**
   * <html>
   * <p>Whether or not this funds tracker is fully allotted.</p>
   * </html>
   */
  public void setFullyAllotted(java.lang.Boolean value);
}
