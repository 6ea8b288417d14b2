/*
 * An aspect attached to a DynamicAssignmentState that exposes the user and group of the last
 * delinquency process. Each is available both as an entity and as a Key. It keeps no state of its
 * own. Every getter and setter looks up the LastAssignedUserContainer delegate through
 * getEntityDelegate, casts it to LastAssignedUserContainerInternal, and forwards the call. A
 * delegate that does not implement that internal interface would therefore raise a
 * ClassCastException on the first access.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.assignment.impl.LastAssignedUserContainerInternal;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public abstract class DynamicAssignmentStateCoreExtMethodsStub extends AspectBase implements DynamicAssignmentStateCoreExtInternalMethodsStubI{
  protected DynamicAssignmentStateCoreExtMethodsStub(DynamicAssignmentState owner) {
    // AspectBase takes a BeanProxy, so the owner must also be one, or this cast fails during
    // construction.
    super((BeanProxy) owner);
  }

    /**
     * Narrows the owner back to DynamicAssignmentState, which is the type the constructor
     * accepted.
     */
    public DynamicAssignmentState getOwner()
  { return (DynamicAssignmentState) super.getOwner(); }

    /**
     * The delegate is fetched again on every call rather than cached, so each accessor always
     * reaches whatever delegate the owner currently returns.
     */
    public User getLastDelinquencyProcessUser()
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
                        return stb.getLastDelinquencyProcessUser (); }

  public void setLastDelinquencyProcessUser(User value)
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
            stb.setLastDelinquencyProcessUser (value); }

  public Key getLastDelinquencyProcessUserID()
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
                        return stb.getLastDelinquencyProcessUserID (); }

  /**
   * The entity and ID accessors are separate forwards, so this setter passes only the Key to the
   * delegate.
   */
  public void setLastDelinquencyProcessUserID(Key value)
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
            stb.setLastDelinquencyProcessUserID (value); }

  /**
   * The group accessors follow the same four-method pattern as the user accessors above.
   */
  public Group getLastDelinquencyProcessGrp()
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
                        return stb.getLastDelinquencyProcessGrp (); }

  public void setLastDelinquencyProcessGrp(Group value)
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
            stb.setLastDelinquencyProcessGrp (value); }

  public Key getLastDelinquencyProcessGrpID()
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
                        return stb.getLastDelinquencyProcessGrpID (); }

  public void setLastDelinquencyProcessGrpID(Key value)
  { LastAssignedUserContainerInternal stb = (LastAssignedUserContainerInternal) getEntityDelegate(LastAssignedUserContainer.class);
            stb.setLastDelinquencyProcessGrpID (value); }

}
