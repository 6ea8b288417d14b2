/* Stand-in for the host platform: gives host code the host-internal view of a public object (bean, bundle, entity
 * metadata, query); each object the host makes implements its internal view, so the view is the object itself
 * (a group membership's view is read from its links). */
package com.elnovio.pl.system.internal;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEdgeLinkPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.pl.domain.activity.impl.ActivityInternal;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.assignment.impl.DynamicAssignmentStateInternal;
import com.elnovio.pl.domain.assignment.impl.GroupAssignmentStateInternal;
import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.domain.custom.impl.DateCriterionChoiceInternal;
import com.elnovio.pl.domain.document.impl.DocumentSearchCriteriaInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;

import gw.api.database.IQueryBuilder;
import gw.api.database.IQueryResult;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

public final class InternalMethods {
  private InternalMethods() {
  }

  public static ActivityInternal asActivityInternal(Object o) {
    return (ActivityInternal) o;
  }

  public static ApprovableInternal asApprovableInternal(Object o) {
    return (ApprovableInternal) o;
  }

  public static AssignableInternal asAssignableInternal(Object o) {
    return (AssignableInternal) o;
  }

  public static KeyableBeanInternal asBeanInternal(Object o) {
    return (KeyableBeanInternal) o;
  }

  public static BundleInternal asBundleInternal(Object o) {
    return (BundleInternal) o;
  }

  public static DateCriterionChoiceInternal asDateCriterionChoiceInternal(Object o) {
    return (DateCriterionChoiceInternal) o;
  }

  public static DocumentSearchCriteriaInternal asDocumentSearchCriteriaInternal(Object o) {
    return (DocumentSearchCriteriaInternal) o;
  }

  public static DynamicAssignmentStateInternal asDynamicAssignmentStateInternal(Object o) {
    return (DynamicAssignmentStateInternal) o;
  }

  public static EventAwareInternal asEventAwareInternal(Object o) {
    return (EventAwareInternal) o;
  }

  public static GroupAssignmentStateInternal asGroupAssignmentStateInternal(Object o) {
    return (GroupAssignmentStateInternal) o;
  }

  public static GroupUserInternal asGroupUserInternal(Object o) {
    return new GroupUserInternal((GroupUser) o);
  }

  public static IArrayPropInfoInternal asIArrayPropInfoInternal(Object o) {
    return (IArrayPropInfoInternal) o;
  }

  public static IColumnPropInfoInternal asIColumnPropInfoInternal(Object o) {
    return (IColumnPropInfoInternal) o;
  }

  public static IEdgeLinkPropertyInfoInternal asIEdgeLinkPropertyInfoInternal(Object o) {
    return (IEdgeLinkPropertyInfoInternal) o;
  }

  public static IEntityPropInfoInternal asIEntityPropInfoInternal(Object o) {
    return (IEntityPropInfoInternal) o;
  }

  public static IEntityTypeInternal asIEntityTypeInternal(Object o) {
    return (IEntityTypeInternal) o;
  }

  public static ILinkPropInfoInternal asILinkPropInfoInternal(Object o) {
    return (ILinkPropInfoInternal) o;
  }

  public static IMonetaryAmountPropertyInfoInternal asIMonetaryAmountPropertyInfoInternal(Object o) {
    return (IMonetaryAmountPropertyInfoInternal) o;
  }

  public static IEntityPropInfoInternal asIQueryablePropertyInfoInternal(Object o) {
    return (IEntityPropInfoInternal) o;
  }

  public static IQueryBuilder asIQueryBuilderInternal(Object o) {
    return (IQueryBuilder) o;
  }

  public static IQueryResult asIQueryResultInternal(Object o) {
    return (IQueryResult) o;
  }

  public static IQueryBuilder asISimpleQueryBuilderInternal(Object o) {
    return (IQueryBuilder) o;
  }

  public static ITypekeyPropInfoInternal asITypekeyPropInfoInternal(Object o) {
    return (ITypekeyPropInfoInternal) o;
  }

  public static KeyableBeanInternal asKeyableBeanInternal(Object o) {
    return (KeyableBeanInternal) o;
  }

  public static UserInternal asUserInternal(Object o) {
    return (UserInternal) o;
  }

  public static WorkflowInternal asWorkflowInternal(Object o) {
    return (WorkflowInternal) o;
  }

  /** The keys a group membership joins. */
  public static final class GroupUserInternal {
    private final GroupUser _groupUser;

    GroupUserInternal(GroupUser groupUser) {
      _groupUser = groupUser;
    }

    public Key getGroupID() {
      return _groupUser.getGroup() == null ? null : _groupUser.getGroup().getID();
    }

    public Key getUserID() {
      return _groupUser.getUser() == null ? null : _groupUser.getUser().getID();
    }
  }
}
