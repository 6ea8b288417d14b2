/*
 * Backs the ChargeReversal entity's accessors with a generic, property-keyed field store inherited
 * from AbstractEditableRetireableBeanProxy. Charge, Reason and the ActivitiesCreatedByAppr array
 * are read and written by passing a property descriptor, resolved on each call through .get(), to
 * the base class's field methods. The approval members (dates, status, requesting user, handler,
 * approval checks) keep no state here; each call fetches the delegate registered for Approvable,
 * casts it to ApprovableInternal and forwards to it. The class is abstract, so a concrete subclass
 * supplies whatever the implemented interface still requires.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public abstract class ChargeReversalStub extends AbstractEditableRetireableBeanProxy
  implements ChargeReversalInternalStubI {

  /**
   * Uses getFieldValue, which yields the linked Charge entity; getChargeID reads the same property
   * in raw form.
   */
  public gw.bc.accounting.entity.Charge getCharge() {
    return (gw.bc.accounting.entity.Charge) getFieldValue(
      CHARGE_PROP.get());
  }

  public void setCharge(gw.bc.accounting.entity.Charge value) {
    setFieldValue(CHARGE_PROP.get(),
      value);
  }

  /**
   * Reads the same CHARGE_PROP as getCharge, but through getRawFieldValue, so it returns the
   * stored Key rather than the resolved Charge entity.
   */
  public gw.pl.persistence.core.Key getChargeID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(
      CHARGE_PROP.get());
  }

  /**
   * Writes a Key through the same setFieldValue and property that setCharge uses with an entity,
   * so both setters change one link.
   */
  public void setChargeID(gw.pl.persistence.core.Key value) {
    setFieldValue(CHARGE_PROP.get(),
      value);
  }

  public gw.bc.accounting.typekey.ReversalReason getReason() {
    return (gw.bc.accounting.typekey.ReversalReason) getFieldValue(
      REASON_PROP.get());
  }

  public void setReason(gw.bc.accounting.typekey.ReversalReason value) {
    setFieldValue(REASON_PROP.get(),
      value);
  }

  /**
   * The array comes from the same generic getFieldValue as the scalar fields and is cast to the
   * element array type.
   */
  public gw.bc.activity.entity.ChrgRvslApprActivity[] getActivitiesCreatedByAppr() {
    return (gw.bc.activity.entity.ChrgRvslApprActivity[]) ((gw.bc.activity.entity.ChrgRvslApprActivity[]) getFieldValue(
      ACTIVITIESCREATEDBYAPPR_PROP.get()));
  }

  /**
   * Changes the array one element at a time through the base class, rather than by replacing the
   * whole array.
   */
  public void addToActivitiesCreatedByAppr(gw.bc.activity.entity.ChrgRvslApprActivity value) {
    addArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(),
      value);
  }

  public void removeFromActivitiesCreatedByAppr(gw.bc.activity.entity.ChrgRvslApprActivity value) {
    removeArrayElement(ACTIVITIESCREATEDBYAPPR_PROP.get(),
      value);
  }

  /**
   * Looks up a single element of the array through the given associative-array property, not by
   * position.
   */
  public gw.bc.activity.entity.ChrgRvslApprActivity getActivitiesCreatedByApprByStatus(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo property) {
    return (gw.bc.activity.entity.ChrgRvslApprActivity) getAssociativeArrayValue(
      property);
  }

  /**
   * Approval state is not held in this proxy: the getter asks for the Approvable delegate, casts
   * it to ApprovableInternal and returns the delegate's value.
   */
  public java.util.Date getApprovalDate() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getApprovalDate();
  }

  public void setApprovalDate(java.util.Date value) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).setApprovalDate(value);
  }

  public gw.pl.community.typekey.ApprovalStatus getApprovalStatus() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getApprovalStatus();
  }

  public void setApprovalStatus(gw.pl.community.typekey.ApprovalStatus value) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).setApprovalStatus(value);
  }

  public gw.pl.community.entity.User getRequestingUser() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getRequestingUser();
  }

  public void setRequestingUser(gw.pl.community.entity.User value) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).setRequestingUser(value);
  }

  public gw.pl.persistence.core.Key getRequestingUserID() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getRequestingUserID();
  }

  public void setRequestingUserID(gw.pl.persistence.core.Key value) {
    ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).setRequestingUserID(value);
  }

  /**
   * Like the other approval members, repeats the delegate lookup and cast on every call instead of
   * caching the delegate.
   */
  public com.elnovio.pl.system.approval.ApprovalHandler getApprovalHandler() {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getApprovalHandler();
  }

  public gw.plugin.approval.UserGroupPair getApprovingUser(gw.pl.persistence.core.Key userID) {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).getApprovingUser(userID);
  }

  /**
   * Forwards the user key to the delegate, which computes the ApprovalResult.
   */
  public gw.plugin.approval.ApprovalResult requiresApproval(gw.pl.persistence.core.Key userID) {
    return ((com.elnovio.pl.domain.approval.impl.ApprovableInternal) getEntityDelegate(
      gw.pl.approval.entity.Approvable.class)).requiresApproval(userID);
  }
}
