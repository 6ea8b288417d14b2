/*
 * Exposes the last delinquency process user and group on the dynamic assignment state entity by
 * forwarding every getter and setter to the DynamicAssignmentStateCoreExtMethodsImpl extension
 * delegate. Each call looks the delegate up again through getExtensionDelegate and casts it. The
 * class holds no state of its own, so the values and any checks on them belong to that delegate.
 * Each link has a pair of accessors that take or return the entity and a pair that use its
 * persistence Key.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.assignment.impl.DynamicAssignmentStateCoreExtInternal;
import com.elnovio.bc.domain.assignment.impl.DynamicAssignmentStateCoreExtMethodsImpl;
import com.elnovio.pl.domain.assignment.impl.DynamicAssignmentStateImpl;

public class DynamicAssignmentStateCoreExtStub extends DynamicAssignmentStateImpl implements DynamicAssignmentStateCoreExtInternal
{
  /**
   * Returns whatever the delegate returns, cast to User; a null from the delegate passes through
   * the cast as null.
   */
  public gw.pl.community.entity.User getLastDelinquencyProcessUser() {
    return (gw.pl.community.entity.User)((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessUser();
  }

  public void setLastDelinquencyProcessUser(gw.pl.community.entity.User arg0) {
    ((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessUser( arg0);
  }

  /**
   * The ID pair reads and writes the link as a persistence Key instead of a User, going through
   * the same delegate as the entity pair above.
   */
  public gw.pl.persistence.core.Key getLastDelinquencyProcessUserID() {
    return (gw.pl.persistence.core.Key)((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessUserID();
  }

  public void setLastDelinquencyProcessUserID(gw.pl.persistence.core.Key arg0) {
    ((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessUserID( arg0);
  }

  /**
   * The group link follows the same delegate path as the user link, and this class does nothing to
   * keep the two links or the entity and Key forms in step.
   */
  public gw.pl.community.entity.Group getLastDelinquencyProcessGrp() {
    return (gw.pl.community.entity.Group)((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessGrp();
  }

  public void setLastDelinquencyProcessGrp(gw.pl.community.entity.Group arg0) {
    ((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessGrp( arg0);
  }

  public gw.pl.persistence.core.Key getLastDelinquencyProcessGrpID() {
    return (gw.pl.persistence.core.Key)((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessGrpID();
  }

  public void setLastDelinquencyProcessGrpID(gw.pl.persistence.core.Key arg0) {
    ((DynamicAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( DynamicAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessGrpID( arg0);
  }

}
