/* Stand-in for the host platform: an edge link, a link the data model keeps in a join (edge) table
   whose rows hold an Owner link (to the entity declaring the link) and a ForeignEntity link (to its
   target). The generated constants declare edge links like any link; the links below are the ones
   the project's code treats as edge links (asEdgeLink, IEdgeLinkPropertyInfo casts,
   EdgeForeignKeyUtil), each with the join table name the project's SQL and upgrade triggers give
   it (else <Owner><Link>). A bundle's rows of a join table are derived from the owners in it. */
package com.elnovio.commons.metadata.runtime;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.elnovio.commons.entity.type2.IEdgeLinkPropertyInfoInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EdgeLinkPropertyInfoImpl extends LinkPropertyInfoImpl implements IEdgeLinkPropertyInfoInternal {
  /** "Owner.Link" to the join table's entity name (its table is bc_<name lowercased>). */
  private static final Map<String, String> NAMED_JOIN_TABLES = ImmutableMap.<String, String>builder()
      .put("Transaction.ReversedTransaction", "RevTrans").put("Account.DefaultPaymentInstrument", "AcctPmntInst")
      .put("Producer.DefaultPaymentInstrument", "ProdPmntInst").put("BaseDist.DistBeingModified", "ModDist")
      .put("BaseMoneyReceived.MoneyBeingModified", "ModifiedFromPMR").put("BaseDistItem.ModifiedFrom", "ModifiedFromDI")
      .put("BaseSuspDistItem.ModifiedFrom", "ModifiedFromBSDI").put("ChargeCommission.OriginalChargeCmsn", "OrigChCmsn")
      .put("AgencyCyclePayment.AppliedFromPromise", "AppFrmProm").put("InvoiceItem.ReversedInvoiceItem", "RevInvoiceItem")
      .put("InvoiceItem.InvoiceItemForWhichThisIsTheOnset", "OnsetInvoiceItem").put("Charge.ReversedCharge", "RevCharge")
      .put("Writeoff.ReversedLink", "RevWriteoff").put("NegativeWriteoff.ReversedLink", "RevNegWriteoff")
      .put("Credit.ReversedLink", "RevCredit").put("BaseDist.BaseMoneyReceived", "ActiveMoneyRcvd").build();

  /** Edge links whose join table no project file names. */
  private static final Set<String> OTHER_EDGE_LINKS = ImmutableSet.of(
      "CommissionWriteoffDistItem.ReversedCommissionWriteoffDistItem", "PaymentMoneyReceived.MovedFromPMR");

  private IArrayPropertyInfo _array;

  EdgeLinkPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  /** The join table's entity name of the owner's link, or null when it is no edge link. */
  static String joinTableName(EntityTypeImpl owner, String link) {
    String key = owner.getRelativeName() + "." + link;
    String name = NAMED_JOIN_TABLES.get(key);
    return name != null || !OTHER_EDGE_LINKS.contains(key) ? name : owner.getRelativeName() + link;
  }

  @Override
  public boolean isEdgeLink() {
    return true;
  }

  @Override
  public IEdgeLinkPropertyInfo asEdgeLink() {
    return this;
  }

  public IEntityType getJoinTableType() {
    return EntityTypeRegistry.getEntityType(joinTableName((EntityTypeImpl) getOwnersType(), getName()));
  }

  public ILinkPropertyInfo getOwnerLinkProperty() {
    return (ILinkPropertyInfo) ((EntityTypeImpl) getJoinTableType()).getEntityProperty("Owner");
  }

  public ILinkPropertyInfo getForeignEntityLinkProperty() {
    return (ILinkPropertyInfo) ((EntityTypeImpl) getJoinTableType()).getEntityProperty("ForeignEntity");
  }

  /** The owner's array of its join table rows (their Owner link points back to it). */
  public synchronized IArrayPropertyInfo getArrayProperty() {
    if (_array == null) {
      final IEntityType join = getJoinTableType();
      _array = new ArrayPropertyInfoImpl((EntityTypeImpl) getOwnersType(), join.getRelativeName(), null) {
        @Override
        public IEntityType getComponentEntityType() {
          return join;
        }

        @Override
        public synchronized ILinkPropertyInfo getAssociatedProperty() {
          return getOwnerLinkProperty();
        }
      };
    }
    return _array;
  }

  /** The bean interface of join table rows. */
  public interface JoinTableRow extends KeyableBeanInternal {
  }

  /**
   * The join table rows of the given beans when the type is an edge link's join table, else null.
   * The link's value is kept on its owner, so each owner here whose link is set gives one row,
   * answering its Owner and ForeignEntity (as beans or as keys), its type and an id made from its owner's.
   */
  public static List<KeyableBean> joinRows(IEntityType type, Collection<? extends KeyableBean> beans) {
    if (!(type instanceof JoinTableType)) {
      return null;
    }
    JoinTableType join = (JoinTableType) type;
    List<KeyableBean> rows = new ArrayList<KeyableBean>();
    for (final KeyableBean owner : beans) {
      final Object foreign = join._owner.getBackingClass().isInstance(owner) ? owner.getFieldValue(join._link) : null;
      if (foreign != null) {
        rows.add((KeyableBean) Proxy.newProxyInstance(JoinTableRow.class.getClassLoader(), new Class<?>[] {JoinTableRow.class},
            new InvocationHandler() {
              public Object invoke(Object row, Method method, Object[] args) {
                if (method.getName().equals("getFieldValue") && args[0] instanceof String) {
                  return "Owner".equals(args[0]) ? owner : "ForeignEntity".equals(args[0]) ? foreign : null;
                }
                if (method.getName().equals("getRawFieldValue")) {
                  String name = ((IEntityPropertyInfo) args[0]).getName();
                  return "Owner".equals(name) ? owner.getID() : "ForeignEntity".equals(name) ? ((KeyableBean) foreign).getID() : null;
                }
                if (method.getName().equals("getIntrinsicType")) {
                  return join;
                }
                if (method.getName().equals("getID")) {
                  return new Key(join, owner.getID().getValue());
                }
                if (method.getName().equals("equals")) {
                  return row == args[0];
                }
                if (method.getName().equals("hashCode")) {
                  return System.identityHashCode(row);
                }
                if (method.getName().equals("toString")) {
                  return join.getRelativeName() + "(" + owner + ")";
                }
                throw new UnsupportedOperationException(method.getName());
              }
            }));
      }
    }
    return rows;
  }

  /** The entity of an edge link's join table: ID, PublicID, Owner and ForeignEntity. */
  static final class JoinTableType extends EntityTypeImpl {
    private final EntityTypeImpl _owner;
    private final String _link;
    private Map<String, EntityPropertyInfoImpl> _properties;

    JoinTableType(String name, EntityTypeImpl owner, String link) {
      super(name, JoinTableRow.class);
      _owner = owner;
      _link = link;
    }

    @Override
    synchronized Map<String, EntityPropertyInfoImpl> properties() {
      if (_properties == null) {
        Map<String, EntityPropertyInfoImpl> properties = new LinkedHashMap<String, EntityPropertyInfoImpl>();
        properties.put("ID", EntityPropertyInfoImpl.create(this, "ID", PropertyKind.COLUMN, Key.class));
        properties.put("PublicID", EntityPropertyInfoImpl.create(this, "PublicID", PropertyKind.COLUMN, String.class));
        properties.put("Owner", EntityPropertyInfoImpl.create(this, "Owner", PropertyKind.LINK, _owner.getBackingClass()));
        properties.put("ForeignEntity", EntityPropertyInfoImpl.create(this, "ForeignEntity", PropertyKind.LINK,
            _owner.properties().get(_link).getJavaType()));
        _properties = properties;
      }
      return _properties;
    }
  }
}
