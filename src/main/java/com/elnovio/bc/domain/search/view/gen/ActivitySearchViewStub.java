/*
 * Implements the activity search view's accessors on AbstractKeyableBeanProxy. Each accessor reads
 * or writes one field named by a property reference from ActivitySearchViewStubI. Each of the
 * three links, Activity, AssignedUser and ActivityPattern, has an entity pair and a Key pair that
 * address the same property. Subject, the only text column, goes through the ForCodegen accessors;
 * the other fields are read with getFieldValue, and the Key getters with getRawFieldValue.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.Priority;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.Date;

@SuppressWarnings("unused")
public abstract class ActivitySearchViewStub extends AbstractKeyableBeanProxy implements ActivitySearchViewInternalStubI {

  public Activity getActivity() {
    return (Activity) this.getFieldValue(ACTIVITY_PROP.get());
  }

  public void setActivity(Activity value) {
    this.setFieldValue(ACTIVITY_PROP.get(), value);
  }

  /**
   * Returns the link's Key through getRawFieldValue. setActivityID writes through the same
   * setFieldValue call as setActivity, so whichever of the two setters runs last wins.
   */
  public Key getActivityID() {
    return (Key) this.getRawFieldValue(ACTIVITY_PROP.get());
  }

  public void setActivityID(Key value) {
    this.setFieldValue(ACTIVITY_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean, so unboxing it into a primitive boolean throws NullPointerException
   * when the field holds null.
   */
  public Boolean isEscalated() {
    return (Boolean) this.getFieldValue(ESCALATED_PROP.get());
  }

  public void setEscalated(Boolean value) {
    this.setFieldValue(ESCALATED_PROP.get(), value);
  }

  /**
   * CreateDate and TargetDate are Date fields, read and written through the plain field accessors.
   */
  public Date getCreateDate() {
    return (Date) this.getFieldValue(CREATEDATE_PROP.get());
  }

  public void setCreateDate(Date value) {
    this.setFieldValue(CREATEDATE_PROP.get(), value);
  }

  public Date getTargetDate() {
    return (Date) this.getFieldValue(TARGETDATE_PROP.get());
  }

  public void setTargetDate(Date value) {
    this.setFieldValue(TARGETDATE_PROP.get(), value);
  }

  /**
   * Text is read through the ForCodegen accessor, unlike the typekey Priority and Status below.
   */
  public String getSubject() {
    return (String) this.getFieldValueForCodegen(SUBJECT_PROP.get());
  }

  public void setSubject(String value) {
    this.setFieldValueForCodegen(SUBJECT_PROP.get(), value);
  }

  public Priority getPriority() {
    return (Priority) this.getFieldValue(PRIORITY_PROP.get());
  }

  public void setPriority(Priority value) {
    this.setFieldValue(PRIORITY_PROP.get(), value);
  }

  public ActivityStatus getStatus() {
    return (ActivityStatus) this.getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(ActivityStatus value) {
    this.setFieldValue(STATUS_PROP.get(), value);
  }

  /**
   * AssignedUser follows the same pattern: the entity here and its Key in getAssignedUserID, both
   * on ASSIGNEDUSER_PROP.
   */
  public User getAssignedUser() {
    return (User) this.getFieldValue(ASSIGNEDUSER_PROP.get());
  }

  public void setAssignedUser(User value) {
    this.setFieldValue(ASSIGNEDUSER_PROP.get(), value);
  }

  public Key getAssignedUserID() {
    return (Key) this.getRawFieldValue(ASSIGNEDUSER_PROP.get());
  }

  public void setAssignedUserID(Key value) {
    this.setFieldValue(ASSIGNEDUSER_PROP.get(), value);
  }

  public ActivityPattern getActivityPattern() {
    return (ActivityPattern) this.getFieldValue(ACTIVITYPATTERN_PROP.get());
  }

  public void setActivityPattern(ActivityPattern value) {
    this.setFieldValue(ACTIVITYPATTERN_PROP.get(), value);
  }

  public Key getActivityPatternID() {
    return (Key) this.getRawFieldValue(ACTIVITYPATTERN_PROP.get());
  }

  /**
   * Writes a Key into ACTIVITYPATTERN_PROP, replacing any ActivityPattern set through
   * setActivityPattern.
   */
  public void setActivityPatternID(Key value) {
    this.setFieldValue(ACTIVITYPATTERN_PROP.get(), value);
  }
}
