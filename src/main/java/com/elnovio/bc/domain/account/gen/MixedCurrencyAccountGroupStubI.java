/*
 * Defines the public face of the mixed-currency account group: its TYPE reference, one property
 * handle per column or link built from TYPE and the property's name, and read-only accessors for
 * LoadCommandID and MainAccount. The matching setters and the raw-Key accessors sit in
 * MixedCurrencyAccountGroupInternalStubI, which extends this interface.
 * MixedCurrencyAccountGroupStub resolves these handles with get() before each field read or write.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.MixedCurrencyAccountGroup;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface MixedCurrencyAccountGroupStubI
      extends NotInCurrencySilo,Retireable  
{
   /**
    * Type Reference
    */
   public static final EntityTypeReference<MixedCurrencyAccountGroup> TYPE = new EntityIntrinsicTypeReference("entity.MixedCurrencyAccountGroup");  
   
   /**
    * Property Infos
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
   /**
    * MainAccount is a link, so its handle is a LinkPropertyInfoCache. The stub reads it both as an
    * Account and, raw, as a Key.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> MAINACCOUNT_PROP = new LinkPropertyInfoCache(TYPE,"MainAccount");
   /**
    * The handles from RetiredValue to PublicID cover columns beyond the group's own two. The stub
    * does not pass them to getFieldValue, so they serve other code that works with this entity's
    * property infos.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE,"RetiredValue");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"CreateTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE,"UpdateTime");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"CreateUser");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE,"UpdateUser");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");

   /**
    * Property Methods
    */
   public java.lang.Long getLoadCommandID();
   /**
    * Only getters are declared here, so writing either value requires a reference typed as the
    * internal interface.
    */
   public Account getMainAccount();
}
