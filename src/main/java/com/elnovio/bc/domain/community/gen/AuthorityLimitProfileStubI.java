/*
 * Describes the authority limit profile entity. It declares a type reference, cached descriptors
 * for its name, description, limits array and custom-user link, the standard retire, audit,
 * version and identity columns, and three event-name constants. The accessors declared here are
 * what implementations map onto those descriptors. Limits are read as an array and changed one
 * element at a time through add and remove, with no setter for the whole collection.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AuthorityLimitProfileStubI extends NotInCurrencySilo, EventAware, Retireable {
   EntityTypeReference<AuthorityLimitProfile> TYPE = new EntityIntrinsicTypeReference("entity.AuthorityLimitProfile");
   EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");
   EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
   /**
    * Array descriptor for the profile's AuthorityLimit entries. AuthorityLimit in turn has a
    * Profile link typed to this entity.
    */
   EntityPropertyInfoReference<IArrayPropertyInfo> LIMITS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Limits");
   /**
    * Link to a User, reachable here as an entity and on AuthorityLimitProfileInternalStubI as a
    * raw Key.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> CUSTOMUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CustomUser");
   EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
   EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
   EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
   EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
   EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
   /**
    * Plain string constants naming the added, changed and removed events for this entity.
    */
   String AUTHORITYLIMITPROFILEADDED_EVENT = "AuthorityLimitProfileAdded";
   String AUTHORITYLIMITPROFILECHANGED_EVENT = "AuthorityLimitProfileChanged";
   String AUTHORITYLIMITPROFILEREMOVED_EVENT = "AuthorityLimitProfileRemoved";

   String getName();

   void setName(String value);

   String getDescription();

   void setDescription(String value);

   /**
    * Returns the limits as an array, and no setter exists, so membership changes go through
    * addToLimits and removeFromLimits.
    */
   AuthorityLimit[] getLimits();

   void addToLimits(AuthorityLimit limit);

   void removeFromLimits(AuthorityLimit limit);

   User getCustomUser();

   void setCustomUser(User value);
}
