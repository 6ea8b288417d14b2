/*
 * Declares the metadata for the authority-event entity: an EntityTypeReference, one cached
 * property descriptor per field, and the public accessors that stub classes implement by passing
 * those descriptors to the bean's field access. The subtype and user have accessors here. The
 * retire, create and update audit, version and identity columns appear only as descriptors. The
 * subtype gets only a getter here; its setter is declared on AuthorityEventInternalStubI.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.community.entity.AuthorityEvent;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AuthorityEventStubI extends SubtypeBean, NotInCurrencySilo, Retireable {
   /**
    * Every descriptor below is constructed against this TYPE, so it has to stay first, because
    * interface static fields initialise in textual order.
    */
   EntityTypeReference<AuthorityEvent> TYPE = new EntityIntrinsicTypeReference("entity.AuthorityEvent");
   /**
    * The raw EntityPropertyInfoReference cast lets the concrete cache object be stored under the
    * parameterised descriptor type.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
   EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "User");
   EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
   EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
   EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
   EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
   EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

   /**
    * Fully qualified because the simple name AuthorityEvent is imported for the entity type, while
    * this method returns the typekey of the same name.
    */
   gw.bc.community.typekey.AuthorityEvent getSubtype();

   User getUser();

   void setUser(User value);
}
