/*
 * Presents a producer write-off transaction through the AbstractWriteOff interface so it can be
 * listed with other write-offs. Amounts, dates, owner and reversal flags are read from the wrapped
 * transaction, while the workflow status flags are constants marking it as executed and never
 * pending or rejected. Reason and approval operations throw UnsupportedOperationException with
 * localized messages, so callers must not offer them for these rows.
 */
package gw.api.web.accounting;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.navigation.Location;

import gw.api.domain.accounting.AbstractWriteOff;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

/**
 * Adapter class to provide a uniform API for displaying ProducerWriteoff entities (i.e. raw transactions) in
 * the producer write off list view alongside WriteOff entities.
 *
 * Raw transactions on the producer write off screen are for display only.
 */
public class RawWriteOffTransactionView implements AbstractWriteOff
{
  private ProducerWriteoff _writeOffTransaction;

  public RawWriteOffTransactionView( ProducerWriteoff writeOffTransaction )
  {
    _writeOffTransaction = writeOffTransaction;
  }
  
  public MonetaryAmount getAmount()
  {
    return _writeOffTransaction.getAmount();
  }
  
  public void setReason( WriteoffReason reason )
  {
    throw new UnsupportedOperationException( BCDisplayKeys.Java_RawWriteOffTransactionView_CannotSetReasonOnRawWriteOff.localize() );
  }

  public WriteoffReason getReason()
  {
    throw new UnsupportedOperationException( BCDisplayKeys.Java_RawWriteOffTransactionView_CannotGetReasonOnRawWriteOff.localize() );
  }

  /**
   * The owner and the write-off target are both the transaction's producer.
   */
  public TAccountOwner getTAccountOwner()
  {
    return _writeOffTransaction.getProducer();
  }
  
  /**
   * Negates the producer's unapplied amount, so an unapplied amount of -50 gives 50.
   */
  public MonetaryAmount getMaxPotentialWriteOffAmount()
  {
    return _writeOffTransaction.getProducer().getUnappliedAmount().negate();
  }
  
  public ActivityCreatedByAppr initiateApprovalActivityIfUserLacksAuthority()
  {
    throw new UnsupportedOperationException( BCDisplayKeys.Java_RawWriteOffTransactionView_CannotGetOpenApprovalActivityOnRawWriteOff.localize() );
  }

  public ActivityCreatedByAppr getOpenApprovalActivity()
  {
    throw new UnsupportedOperationException( BCDisplayKeys.Java_RawWriteOffTransactionView_CannotGetOpenApprovalActivityOnRawWriteOff.localize() );
  }
  
  public void doWriteOffWithApproval()
  {
    throw new UnsupportedOperationException( BCDisplayKeys.Java_RawWriteOffTransactionView_CannotDoWriteOffWithApprovalOnRawWriteOff.localize() );
  }

  public Date getExecutionDate()
  {
    return _writeOffTransaction.getTransactionDate();
  }

  /**
   * Returns the same value as getAmount.
   */
  public MonetaryAmount getDisplayAmount()
  {
    return _writeOffTransaction.getAmount();
  }

  public KeyableBean getWriteOffTarget()
  {
    return _writeOffTransaction.getProducer();
  }

  public String getWriteOffType()
  {
    return BCDisplayKeys.Java_WriteOff_RawWriteOffTransaction_WriteOffType.localize();
  }

  /**
   * Adds the transaction to the location's bundle, reverses it there and wraps the resulting
   * transaction in a new view; the cast requires reverse to return a ProducerWriteoff.
   */
  public AbstractWriteOff reverse( Location location )
  {
    return new RawWriteOffTransactionView( (ProducerWriteoff) location.getBundle().add( _writeOffTransaction ).reverse() );
  }

  public Boolean isReversed()
  {
    return _writeOffTransaction.isReversed();
  }

  public boolean isReversal()
  {
    return _writeOffTransaction.isReversal();
  }

  /**
   * Constant true, since a raw transaction has already been executed.
   */
  public boolean isExecuted()
  {
    return true;
  }

  public Date getCreateTime()
  {
    return _writeOffTransaction.getCreateTime();
  }

  public boolean isPendingReversal()
  {
    return false;
  }

  public boolean isPending()
  {
    return false;
  }

  public boolean isRejected()
  {
    return false;
  }
}
