/*
 * Declares the group-user assignment state extension, which adds the NotInCurrencySilo contract
 * and a single delinquency process load column. Unlike the group assignment state, it has no
 * last-assigned user or group links.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.type.EntityPropertyInfoReference;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface GroupUserAssignmentStateCoreExtMethodsStubI extends NotInCurrencySilo
{
  // Bound to GroupUserAssignmentState.TYPE, so it is a separate reference from the same-named one
  // on the group assignment state.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DELINQUENCYPROCESSLOAD_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(GroupUserAssignmentState.TYPE,"DelinquencyProcessLoad");

  public java.lang.Integer getDelinquencyProcessLoad();

  public void setDelinquencyProcessLoad( java.lang.Integer arg0);

}
