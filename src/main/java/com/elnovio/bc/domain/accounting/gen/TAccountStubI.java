/*
 * Public TAccount contract. TYPE is built from the entity name "entity.TAccount", and there is one
 * property reference per entity property, each made by the cache class matching its kind.
 * Read-only getters cover subtype, load command ID, container, pattern and line items. Three
 * string constants name TAccount events. TAccountInternalStubI adds setters on top of this, and
 * TAccountStub implements both by handing these references' get() results to the bean's field and
 * array methods. A property's name string must match the entity, since that string is how the
 * reference finds it.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TAccountStubI extends SubtypeBean, InCurrencySilo, EventAware, Editable {

  /**
   * Declared first because every property reference below passes TYPE to its constructor.
   */
  EntityTypeReference<TAccount> TYPE = new EntityIntrinsicTypeReference("entity.TAccount");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  /**
   * The balance has a monetary-amount reference, while its amount and currency parts get column
   * and typekey references. This lets the value be read whole or by part.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> BALANCEDENORM_PROP = new MonetaryAmountPropertyInfoCache( TYPE, "BalanceDenorm" );
  EntityPropertyInfoReference<IColumnPropertyInfo> BALANCEDENORM_AMT_PROP = new ColumnPropertyInfoCache( TYPE, "BalanceDenorm_amt" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> BALANCEDENORM_CUR_PROP = new TypekeyPropertyInfoCache( TYPE, "BalanceDenorm_cur" );
  /**
   * This one link reference backs both the entity accessors and the Key accessors in TAccountStub.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTCONTAINER_PROP = new LinkPropertyInfoCache( TYPE, "TAccountContainer" );
  EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTPATTERN_PROP = new LinkPropertyInfoCache( TYPE, "TAccountPattern" );
  EntityPropertyInfoReference<IArrayPropertyInfo> LINEITEMS_PROP = new ArrayPropertyInfoCache( TYPE, "LineItems" );
  /**
   * From here on, references for audit, version, ID and currency fields have no accessor declared
   * in this interface. TAccountContainerStubI declares fields with the same names, each bound to
   * that interface's own TYPE.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( TYPE, "Currency" );

  public abstract gw.bc.accounting.typekey.TAccount getSubtype();

  public abstract java.lang.Long getLoadCommandID();

  public TAccountContainer getTAccountContainer();

  public TAccountPattern getTAccountPattern();

  public LineItem[] getLineItems();

  /**
   * As interface fields these are compile-time constants, and the compiler copies the strings into
   * code that uses them, so changing a value requires recompiling that code.
   */
  public String TACCOUNTADDED_EVENT = "TAccountAdded";

  public String TACCOUNTCHANGED_EVENT = "TAccountChanged";

  public String TACCOUNTREMOVED_EVENT = "TAccountRemoved";

}
