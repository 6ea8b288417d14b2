/*
 * Exposes the group assignment state's delinquency process load and its last delinquency process
 * user and group on the entity class itself. Each accessor is forwarded to the
 * GroupAssignmentStateCoreExtMethodsImpl extension delegate, which is looked up by class on every
 * call. No field is kept here, so the stored values and any checks on them belong to that
 * delegate. The accessors consist of an Integer load plus an entity pair and a Key pair for each
 * of the user and group links.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.assignment.impl.GroupAssignmentStateCoreExtInternal;
import com.elnovio.bc.domain.assignment.impl.GroupAssignmentStateCoreExtMethodsImpl;
import com.elnovio.pl.domain.assignment.impl.GroupAssignmentStateImpl;

public class GroupAssignmentStateCoreExtStub extends GroupAssignmentStateImpl implements GroupAssignmentStateCoreExtInternal
{
  /**
   * A null load from the delegate comes back as null, so callers that unbox it to int get a
   * NullPointerException.
   */
  public java.lang.Integer getDelinquencyProcessLoad() {
    return (java.lang.Integer)((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).getDelinquencyProcessLoad();
  }

  /**
   * The argument is passed to the delegate unchanged, so any limit on the load has to be enforced
   * there.
   */
  public void setDelinquencyProcessLoad( java.lang.Integer arg0) {
    ((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).setDelinquencyProcessLoad( arg0);
  }

  /**
   * The entity and Key forms of the user link both go to the delegate, and this class does nothing
   * itself to keep them consistent.
   */
  public gw.pl.community.entity.User getLastDelinquencyProcessUser() {
    return (gw.pl.community.entity.User)((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessUser();
  }

  public void setLastDelinquencyProcessUser(gw.pl.community.entity.User arg0) {
    ((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessUser( arg0);
  }

  /**
   * Returns the link as a persistence Key rather than a User, through the same delegate lookup and
   * cast pattern.
   */
  public gw.pl.persistence.core.Key getLastDelinquencyProcessUserID() {
    return (gw.pl.persistence.core.Key)((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessUserID();
  }

  public void setLastDelinquencyProcessUserID(gw.pl.persistence.core.Key arg0) {
    ((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessUserID( arg0);
  }

  /**
   * The group link mirrors the user link, including the per-call delegate lookup and the casts on
   * both the delegate and the result.
   */
  public gw.pl.community.entity.Group getLastDelinquencyProcessGrp() {
    return (gw.pl.community.entity.Group)((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessGrp();
  }

  public void setLastDelinquencyProcessGrp(gw.pl.community.entity.Group arg0) {
    ((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessGrp( arg0);
  }

  public gw.pl.persistence.core.Key getLastDelinquencyProcessGrpID() {
    return (gw.pl.persistence.core.Key)((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).getLastDelinquencyProcessGrpID();
  }

  public void setLastDelinquencyProcessGrpID(gw.pl.persistence.core.Key arg0) {
    ((GroupAssignmentStateCoreExtMethodsImpl)getExtensionDelegate( GroupAssignmentStateCoreExtMethodsImpl.class)).setLastDelinquencyProcessGrpID( arg0);
  }

}
