/*
 * Holds one step of a running delinquency process, copied from a plan event, and works out when
 * that step is due. The due date is either an exact date stored on the event, or a date the owning
 * process computes from the offset days. Once a completion time is set, the date and offset can no
 * longer change. Events sort by their effective date, which is the completion time if there is one
 * and the target date otherwise; ties and undated events fall back to the inherited basis, offset
 * and relative-order comparison.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessEventStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.pl.activity.entity.Activity;

import java.util.Date;

public class DelinquencyProcessEventImpl extends DelinquencyProcessEventStub
    implements DelinquencyProcessEventInternal
{

  /**
   * Goes through the overridden setOffsetDays, so calling this on an event that is already
   * completed throws IllegalStateException.
   */
  public void initFromPlanEvent(DelinquencyPlanEvent planEvent)
  {
    setEventName(planEvent.getEventName());
    setTriggerBasis(planEvent.getTriggerBasis());
    setOffsetDays(planEvent.getOffsetDays());
    setRelativeOrder(planEvent.getRelativeOrder());
    setAutomatic(planEvent.isAutomatic());
  }

  public boolean hasTargetDate()
  {
    // Offset days alone are enough to count as having a date, even though the actual date is only
    // resolved later by the owning process.
    return getOffsetDays() != null || getExactTargetDate() != null;
  }

  public void setTargetDate(Date exactTargetDate)
  {
    if (isCompleted())
    {
      throw new IllegalStateException("Cannot set target date for event, " +
          getEventName() + ", which has already been completed");
    }

    // Clearing the offset makes the exact date the only source of the target date. The completion
    // check above has already passed, so the overridden setter will not throw here.
    setOffsetDays(null);
    setExactTargetDate(exactTargetDate);
  }

  public Date getTargetDate()
  {
    Date exactTargetDate = getExactTargetDate();
    if (exactTargetDate != null)
    {
      return exactTargetDate;
    }

    // With no exact date, the owning process works out the date, using this event's offset and
    // trigger basis.
    return InternalMethods.asDelinquencyProcessInternal(getDelinquencyProcess()).getEventTargetDate(this);
  }

  public void setOffsetDays(Integer value)
  {
    // Completion is the cut-off: after flagCompleted sets a completion time, offset changes are
    // rejected.
    if (isCompleted())
    {
      throw new IllegalStateException("Cannot change days after inception for event, " +
          getEventName() + ", which has already been completed");
    }

    super.setOffsetDays(value);
  }

  /**
   * Stores this event as the process's current event in a denormalized field on the process. The
   * cast requires that the process is a DelinquencyProcessImpl.
   */
  public void flagCurrent()
  {
    ( (DelinquencyProcessImpl) getDelinquencyProcess() ).setCurrentEventDenorm(this);
  }

  public void flagCompleted()
  {
    if (isCompleted())
    {
      throw new IllegalStateException("Event " + this + " has already been completed");
    }
    // The timestamp comes from the platform system clock. Marking the event current afterwards
    // makes the most recently completed event the process's current one.
    setCompletionTime(PLDependencies.getSystemClock().getDateTime());
    flagCurrent();
  }

  public Boolean isCompleted()
  {
    // Returns a boxed Boolean, but it is never null, because the test is simply whether a
    // completion time exists.
    return getCompletionTime() != null;
  }

  public Comparable getOffset()
  {
    return new EventDateBasisOffsetRelativeOrderComparable( getTriggerBasis(),
                                                            getOffsetDays(),
                                                            getRelativeOrder());
  }

  @Override
  public boolean isApproved()
  {
    Activity activity = getApprovalActivity();
    // && binds tighter than ||, so an automatic event is always approved. Otherwise the approval
    // activity must exist and must hold a non-null true; the null check avoids an unboxing
    // NullPointerException.
    return isAutomatic() || activity != null && activity.isApproved() != null && activity.isApproved();
  }

  /**
   * A non-static inner class, so each comparable can read the dates of the event that created it.
   */
  class EventDateBasisOffsetRelativeOrderComparable extends DelinquencyEventImpl.BasisOffsetRelativeOrderComparable<EventDateBasisOffsetRelativeOrderComparable>
  {
    public EventDateBasisOffsetRelativeOrderComparable(DelinquencyTriggerBasis basis, Integer offset, Integer order)
    {
      super(basis, offset, order);
    }

    public int compareTo( EventDateBasisOffsetRelativeOrderComparable o )
    {
      Date ours = eventDate();
      Date theirs = o.eventDate();

      // A date comparison is used only when both sides have one. For example, if one event
      // completed on the 3rd and the other is due on the 7th, the first sorts earlier. If either
      // date is null, the whole comparison falls back to basis, offset and order.
      if( null != ours && null != theirs )
      {
        int result = ours.compareTo( theirs );
        // If event dates are the same, then use the basis comparison
        if( 0 == result )
        {
          result = super.compareTo( o );
        }
        return result;
      }
      else
      {
        return super.compareTo( o );
      }
    }

    public Date eventDate()
    {
      // A completion time takes precedence over the target date, so completed events sort by when
      // they actually happened.
      Date completionTime = DelinquencyProcessEventImpl.this.getCompletionTime();
      if (completionTime != null)
      {
        return completionTime;
      }

      return DelinquencyProcessEventImpl.this.getTargetDate();
    }
  }
}
