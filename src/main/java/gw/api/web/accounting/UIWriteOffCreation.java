package gw.api.web.accounting;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeGrossWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffImpl;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.pl.currency.MonetaryAmount;

/**
 * Form-side wrapper around one write-off. Every getter and setter delegates to the wrapped
 * AbstractWriteOff, and the type-specific accessors fail unless the wrapped object has the
 * matching subtype.
 */
public class UIWriteOffCreation
{
  private boolean _useFullAmount;
  private final AbstractWriteOff _writeOff;

  // ~ Constructors --------------------------------------------------------------------------------------------------

  public UIWriteOffCreation(Writeoff writeOff)
  {
    _writeOff = writeOff;
    // The full amount is preselected only when the maximum is positive. With a zero or negative
    // maximum the flag is false and the amount stays as the write-off had it.
    setUseFullAmount(MonetaryAmountsInternal.isPositive(getFullAmount()));
  }

  /**
   * Negative write-offs are marked with the UI channel before wrapping. The Writeoff constructor
   * sets no channel.
   */
  public UIWriteOffCreation(NegativeWriteoff writeOff)
  {
    ((NegativeWriteoffImpl) writeOff).setChannel(WriteoffChannel.TC_UI.get());
    _writeOff = writeOff;
    setUseFullAmount(MonetaryAmountsInternal.isPositive(getFullAmount()));
  }

  // ~ Methods -------------------------------------------------------------------------------------------------------

  /**
   * Decides whether or not the full amount will be applied to the
   * {@code WriteOff} or not. If you set this to {@code true} we
   * automatically set the {@code amount} to the amount returned by
   * {@link #getFullAmount()} for you. Any modifications you make to the amount
   * after this will simply override that.
   */
  public void setUseFullAmount(boolean useFullAmount)
  {
    _useFullAmount = useFullAmount;
    if (useFullAmount)
    {
      // The maximum is copied once, at this point. Later changes to it are not tracked, and
      // setting the flag to false leaves the amount unchanged.
      this.setAmount(this.getFullAmount());
    }
  }

  public AbstractWriteOff getWriteOff()
  {
    return _writeOff;
  }

  public boolean isUseFullAmount()
  {
    return _useFullAmount;
  }

  /**
   * The maximum amount that can be written off by this {@code WriteOff}.
   */
  public MonetaryAmount getFullAmount()
  {
    return _writeOff.getMaxPotentialWriteOffAmount();
  }

  public void doWriteOff()
  {
    _writeOff.doWriteOffWithApproval();
  }

  /**
   * Sets the amount of the {@code WriteOff}. See also
   * {@link #getFullAmount()}.
   */
  public void setAmount(MonetaryAmount value)
  {
    InternalMethods.asAbstractWriteOffInternal(_writeOff).setAmount(value);
  }

  public MonetaryAmount getAmount()
  {
    return _writeOff.getAmount();
  }

  public void setReason(WriteoffReason reason)
  {
    _writeOff.setReason(reason);
  }

  public WriteoffReason getReason()
  {
    return _writeOff.getReason();
  }

  public ChargePattern getChargePattern()
  {
    // Throws IllegalStateException unless the wrapped write-off is a ChargeGrossWriteoff, the only
    // kind here that has a charge pattern.
    Preconditions.checkState(_writeOff instanceof ChargeGrossWriteoff);
    return InternalMethods.asChargeGrossWriteoffInternal((ChargeGrossWriteoff) _writeOff).getChargePattern();
  }

  public void setChargePattern(ChargePattern chargePattern)
  {
    Preconditions.checkState(_writeOff instanceof ChargeGrossWriteoff);
    ((ChargeGrossWriteoffImpl) _writeOff).setChargePattern(chargePattern);
  }

  /**
   * This method exists for backwards compatibility only. If possible use {@link #initiateApprovalActivityIfUserLacksAuthority()}.
   *
   */
  @Deprecated
  public void setApprovalActivityIfUserLacksAuthority()
  {
    initiateApprovalActivityIfUserLacksAuthority();
  }

  /**
   * Checks authority limits, and if authority limits are not met, creates an approval activity and adds it to the
   * bundle.
   */
  public final void initiateApprovalActivityIfUserLacksAuthority()
  {
    _writeOff.initiateApprovalActivityIfUserLacksAuthority();
  }

  public void setUnappliedFund(UnappliedFund unappliedFund)
  {
    // Only account negative write-offs have an unapplied fund. Any other type throws
    // IllegalStateException.
    Preconditions.checkState(_writeOff instanceof AcctNegativeWriteoff);
    ((AcctNegativeWriteoff) _writeOff).setUnappliedFund(unappliedFund);
  }

  public void cleanupBeforeDiscard()
  {
    // Evicts the uncommitted write-off from its bundle, so an abandoned form does not leave it
    // there to be committed with other changes.
    InternalMethods.asAbstractWriteOffInternal(_writeOff).evictFromBundle();
  }

}
