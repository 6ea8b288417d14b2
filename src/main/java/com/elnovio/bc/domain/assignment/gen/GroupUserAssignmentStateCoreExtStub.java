/*
 * Puts the delinquency process load on the group-user assignment state entity by forwarding both
 * accessors to the GroupUserAssignmentStateCoreExtMethodsImpl extension delegate. The delegate is
 * fetched by class on each call, and nothing is stored here.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.assignment.impl.GroupUserAssignmentStateCoreExtInternal;
import com.elnovio.bc.domain.assignment.impl.GroupUserAssignmentStateCoreExtMethodsImpl;
import com.elnovio.pl.domain.assignment.impl.GroupUserAssignmentStateImpl;

public class GroupUserAssignmentStateCoreExtStub extends GroupUserAssignmentStateImpl implements GroupUserAssignmentStateCoreExtInternal
{
  /**
   * Values cross unchanged in both directions, and a null from the delegate passes through the
   * cast as null.
   */
  public java.lang.Integer getDelinquencyProcessLoad() {
    return (java.lang.Integer)((GroupUserAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupUserAssignmentStateCoreExtMethodsImpl.class)).getDelinquencyProcessLoad();
  }

  public void setDelinquencyProcessLoad( java.lang.Integer arg0) {
    ((GroupUserAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupUserAssignmentStateCoreExtMethodsImpl.class)).setDelinquencyProcessLoad( arg0);
  }

}
