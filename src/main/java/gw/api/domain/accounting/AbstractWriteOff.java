/*
 * Contract for a write-off that goes through activity-based approval, since it extends
 * ActivityApprovable over an ActivityCreatedByAppr type. It exposes the amount, reason, owner and
 * target, execution through doWriteOffWithApproval, reversal, and checks for pending, executed,
 * rejected and reversal states.
 */
package gw.api.domain.accounting;

import com.elnovio.pl.web.navigation.Location;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.approval.ActivityApprovable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface AbstractWriteOff<A extends ActivityCreatedByAppr> extends ActivityApprovable<A> {

  public MonetaryAmount getAmount();

  public void setReason(WriteoffReason reason);

  public WriteoffReason getReason();

  public TAccountOwner getTAccountOwner();

  public MonetaryAmount getMaxPotentialWriteOffAmount();

  public void doWriteOffWithApproval();

  public Date getExecutionDate();

  public MonetaryAmount getDisplayAmount();

  public KeyableBean getWriteOffTarget();

  public String getWriteOffType();

  /**
   * Returns a raw AbstractWriteOff, so the result carries no type argument for its activity type.
   */
  public AbstractWriteOff reverse(Location resultTarget);

  public Boolean isReversed();

  public boolean isReversal();

  public boolean isExecuted();

  public Date getCreateTime();

  public boolean isPendingReversal();

  public boolean isPending();

  public boolean isRejected();
}
