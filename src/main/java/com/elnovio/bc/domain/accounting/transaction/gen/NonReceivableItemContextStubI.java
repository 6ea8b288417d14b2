/*
 * Declares NonReceivableItemContext as a subtype bean that is also an in-currency silo, a
 * transaction context and editable. It holds one static metadata handle per property, each built
 * from the TYPE handle and a property name, which the stub uses for field reads and writes.
 * Handles are typed by kind: typekey, plain column or link. The getters declared here are
 * read-only; the matching setters appear only in the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.pl.persistence.core.entity.Editable;

public interface NonReceivableItemContextStubI extends com.elnovio.pl.system.entity.SubtypeBean, InCurrencySilo, TransactionContext, Editable
{
  /**
   * Type handle resolved from the entity name. It must precede the property handles because every
   * one of them is constructed from it.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.NonReceivableItemContext> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.NonReceivableItemContext");
  /**
   * Typekey handle behind getSubtype and setSubtype.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * Column handle behind the load command ID getter and setter.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Link handle shared by the entity and raw-key accessors of the distribution item.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> BASENONRECEIVABLEDISTITEM_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "BaseNonReceivableDistItem");
  /**
   * Link handle shared by the entity and raw-key accessors of the transaction.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> TRANSACTION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "Transaction");
  /**
   * Column and link handles for the creation and update times and users, the bean version, ID and
   * PublicID. No accessor in NonReceivableItemContextStub uses them.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Typekey handle for Currency, even though the stub's currency accessors go to the
   * InCurrencySilo delegate instead of this handle.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CURRENCY_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Read-only here; setSubtype and setLoadCommandID are declared only in
   * NonReceivableItemContextInternalStubI.
   */
  public gw.bc.accounting.transaction.typekey.NonReceivableItemContext getSubtype();
  public java.lang.Long getLoadCommandID();
}
