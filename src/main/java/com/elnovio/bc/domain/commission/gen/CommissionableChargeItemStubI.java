/*
 * Declares the public view of the commissionable charge item entity: its type reference, cached
 * metadata for its two links and its version, ID and public ID columns, and a getter and setter
 * for the charge pattern link. Per its supertypes it is not in a currency silo and is versionable.
 * The commission sub plan link has accessors only in the internal interface.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CommissionableChargeItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionableChargeItemStubI extends NotInCurrencySilo, Versionable {
  /**
   * Must precede the property constants below, each of which is constructed from it.
   */
  public static EntityTypeReference<CommissionableChargeItem> TYPE = new EntityIntrinsicTypeReference("entity.CommissionableChargeItem");

  /**
   * Both links use the link cache, while the three entries after them use the column cache.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargePattern");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONSUBPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionSubPlan");
  /**
   * BeanVersion, ID and PublicID have no accessor declared here, only these metadata references.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");


  public ChargePattern getChargePattern();

  public void setChargePattern(ChargePattern value);
}
