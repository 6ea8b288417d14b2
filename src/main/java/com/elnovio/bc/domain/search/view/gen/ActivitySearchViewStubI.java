/*
 * Declares the contract of the activity search view: a handle for its entity type, one property
 * reference for each stored property, and a getter and setter for each view-specific property. In
 * the stubs of this package, each accessor reads and writes through its matching reference, so a
 * constant, its accessor pair and its property name string must stay in step. Link properties
 * (Activity, AssignedUser, ActivityPattern) carry entities, typekey properties carry typekey
 * values, and column properties carry plain Java values.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.search.view.entity.ActivitySearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.Priority;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface ActivitySearchViewStubI extends KeyableBean
{
  /**
   * Every property constant below passes TYPE to its constructor, so TYPE must stay declared
   * first: Java rejects a forward reference to it by simple name in those initializers.
   */
  public static final EntityTypeReference<ActivitySearchView> TYPE = new EntityIntrinsicTypeReference("entity.ActivitySearchView");
  /**
   * The raw cast drops the compiler's check of the type argument, so the info class must be
   * matched to the declared kind by hand: LinkPropertyInfoCache with ILinkPropertyInfo,
   * ColumnPropertyInfoCache with IColumnPropertyInfo, TypekeyPropertyInfoCache with
   * ITypekeyPropertyInfo. The name string is not checked at compile time either.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVITY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Activity");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ESCALATED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Escalated");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TargetDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Subject");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Priority");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AssignedUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVITYPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ActivityPattern");
  /**
   * ID and PublicID get constants like the other properties, though this interface declares no
   * accessor for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  //##begin declarations
  public Activity getActivity();
  public void setActivity(Activity value);
  /**
   * The boxed Boolean can carry null, so unboxing the result straight into a boolean throws
   * NullPointerException when it does.
   */
  public Boolean isEscalated();
  public void setEscalated(Boolean value);
  public Date getCreateDate();
  public void setCreateDate(Date value);
  public Date getTargetDate();
  public void setTargetDate(Date value);
  public String getSubject();
  public void setSubject(String value);
  public Priority getPriority();
  public void setPriority(Priority value);
  public ActivityStatus getStatus();
  public void setStatus(ActivityStatus value);
  public User getAssignedUser();
  public void setAssignedUser(User value);
  public ActivityPattern getActivityPattern();
  public void setActivityPattern(ActivityPattern value);
  //##end declarations
}
