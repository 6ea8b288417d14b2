/*
 * Adds Key-based accessors for the last delinquency process user and group links to the container
 * contract, so internal code can read and set the link IDs alongside the entity getters and
 * setters.
 */
package com.elnovio.bc.domain.assignment.gen;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface LastAssignedUserContainerInternalStubI extends LastAssignedUserContainerStubI
{
  public gw.pl.persistence.core.Key getLastDelinquencyProcessUserID();
  public void setLastDelinquencyProcessUserID( gw.pl.persistence.core.Key arg0);
  public gw.pl.persistence.core.Key getLastDelinquencyProcessGrpID();
  public void setLastDelinquencyProcessGrpID( gw.pl.persistence.core.Key arg0);
}
