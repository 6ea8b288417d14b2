package com.elnovio.bc.domain.fundstracking.gen;

/**
 * Each accessor reads or writes one property through the references in FundsTrackerStubI. Currency
 * and beforeSOAPPopulate are instead forwarded to the InCurrencySilo delegate.
 */
public abstract class FundsTrackerStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy implements com.elnovio.bc.domain.fundstracking.gen.FundsTrackerInternalStubI {
  @Override
  public gw.bc.fundstracking.typekey.FundsTracker getSubtype() {
    return (gw.bc.fundstracking.typekey.FundsTracker) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(gw.bc.fundstracking.typekey.FundsTracker value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.SUBTYPE_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The trackable for which these funds are being tracked (maybe invoice, charge, or check)</p>
   * </html>
   */
  @Override
  public java.lang.Long getTrackableID() {
    // TrackableID is a bare Long, not an entity reference. Nothing here checks that it names an
    // existing invoice, charge or check.
    return (java.lang.Long) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TRACKABLEID_PROP.get());
  }

  /**
   * <html>
   * <p>The trackable for which these funds are being tracked (maybe invoice, charge, or check)</p>
   * </html>
   */
  @Override
  public void setTrackableID(java.lang.Long value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TRACKABLEID_PROP.get(),
        value);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTotalAmount() {
    // TotalAmount, TotalAmount_amt and TotalAmount_cur use three separate property references. A
    // write through one path is not copied to the others by this class.
    return (gw.pl.currency.MonetaryAmount) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_PROP.get());
  }

  @Override
  public void setTotalAmount(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_PROP.get(),
        value);
  }

  @Override
  public java.math.BigDecimal getTotalAmount_amt() {
    return (java.math.BigDecimal) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_AMT_PROP.get());
  }

  @Override
  public void setTotalAmount_amt(java.math.BigDecimal value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_AMT_PROP.get(),
        value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getTotalAmount_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_CUR_PROP.get());
  }

  @Override
  public void setTotalAmount_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TOTALAMOUNT_CUR_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public gw.pl.currency.MonetaryAmount getAmountAllottedDenorm() {
    // The allotted amount is a stored value. Nothing in this class recomputes it from allotments,
    // so it reflects only what was last written.
    return (gw.pl.currency.MonetaryAmount) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_PROP.get());
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public void setAmountAllottedDenorm(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public java.math.BigDecimal getAmountAllottedDenorm_amt() {
    return (java.math.BigDecimal) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_AMT_PROP.get());
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public void setAmountAllottedDenorm_amt(java.math.BigDecimal value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_AMT_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public gw.pl.currency.typekey.Currency getAmountAllottedDenorm_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_CUR_PROP.get());
  }

  /**
   * <html>
   * <p>The amount that has been allotted from this funds tracker</p>
   * </html>
   */
  @Override
  public void setAmountAllottedDenorm_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.AMOUNTALLOTTEDDENORM_CUR_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The effective funds event date</p>
   * </html>
   */
  @Override
  public java.util.Date getEventDate() {
    return (java.util.Date) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.EVENTDATE_PROP.get());
  }

  /**
   * <html>
   * <p>The effective funds event date</p>
   * </html>
   */
  @Override
  public void setEventDate(java.util.Date value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.EVENTDATE_PROP.get(),
        value);
  }

  @Override
  public java.lang.Boolean isTrackablePredatesFundsTracking() {
    // The Boolean wrapper may be null. Unboxing a null result into a primitive boolean throws
    // NullPointerException, and the same holds for isFullyAllotted.
    return (java.lang.Boolean) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TRACKABLEPREDATESFUNDSTRACKING_PROP.get());
  }

  @Override
  public void setTrackablePredatesFundsTracking(java.lang.Boolean value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.TRACKABLEPREDATESFUNDSTRACKING_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  @Override
  public gw.bc.accounting.entity.UnappliedFund getUnappliedFund() {
    return (gw.bc.accounting.entity.UnappliedFund) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.UNAPPLIEDFUND_PROP.get());
  }

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  @Override
  public void setUnappliedFund(gw.bc.accounting.entity.UnappliedFund value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.UNAPPLIEDFUND_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  @Override
  public gw.pl.persistence.core.Key getUnappliedFundID() {
    // This reads the same UNAPPLIEDFUND_PROP as getUnappliedFund, but through getRawFieldValue. It
    // returns the stored Key instead of the resolved UnappliedFund.
    return (gw.pl.persistence.core.Key) getRawFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.UNAPPLIEDFUND_PROP.get());
  }

  /**
   * <html>
   * <p>The associated unapplied fund (disbursement only)</p>
   * </html>
   */
  @Override
  public void setUnappliedFundID(gw.pl.persistence.core.Key value) {
    // This writes a Key into the same property that setUnappliedFund writes an entity to.
    // Whichever setter runs last determines the value.
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.UNAPPLIEDFUND_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>Whether or not this funds tracker is fully allotted.</p>
   * </html>
   */
  @Override
  public java.lang.Boolean isFullyAllotted() {
    return (java.lang.Boolean) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.FULLYALLOTTED_PROP.get());
  }

  /**
   * <html>
   * <p>Whether or not this funds tracker is fully allotted.</p>
   * </html>
   */
  @Override
  public void setFullyAllotted(java.lang.Boolean value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI.FULLYALLOTTED_PROP.get(),
        value);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    // Currency is not a property of this stub. It is read from the InCurrencySilo delegate after a
    // cast to InCurrencySiloInternal, which fails if the delegate lacks that interface.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(gw.pl.currency.typekey.Currency value) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * The map is passed to the delegate unchanged. This class adds nothing before SOAP population.
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo,java.lang.Object> value) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(value);
  }
}
