/* Stand-in for the host platform: how the query engine reads committed beans and their column values. */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class Rows {
  private Rows() {
  }

  /** The committed beans of the type and its subtypes (retired ones included). */
  static List<KeyableBean> all(IEntityType type) {
    List<KeyableBean> beans = InMemoryDatabase.get().beansOf(type);
    return beans.isEmpty() && type.getRelativeName().endsWith("SearchView") ? viewRows(type) : beans;
  }

  /** Where a view subtype shows one subtype of its base (config/datamodel/search-view-bases.properties). */
  private static final String VIEW_BASES = "config/datamodel/search-view-bases.properties";

  private static Properties _viewBases;

  /**
   * A search view stores no rows of its own: it shows one row per bean of the entity its first
   * link points to (of the base subtype the view subtype is configured to show), with that link,
   * the base's columns (a money column of the view as its amount) and the base's retired flag.
   */
  private static List<KeyableBean> viewRows(IEntityType view) {
    IEntityPropInfoInternal baseLink = baseLink(view);
    List<KeyableBean> rows = new ArrayList<KeyableBean>();
    if (baseLink == null) {
      return rows;
    }
    IEntityType baseType = viewBase(view);
    for (KeyableBean base : InMemoryDatabase.get().beansOf(baseType)) {
      Map<String, Object> baseValues = ((BeanProxy) base).getDataObject().getValues();
      Map<String, Object> values = new HashMap<String, Object>(baseValues);
      values.remove("Subtype");
      for (Iterator<IEntityPropInfoInternal> it = view.getEntityProperties(); it.hasNext(); ) {
        String name = it.next().getName();
        Object value = baseValues.containsKey(name) ? baseValues.get(name) : baseValues.get(name + "_amt");
        if (value != null) {
          values.put(name, value);
        }
      }
      values.put(baseLink.getName(), base.getID());
      values.put("ID", new Key(view, base.getID().getValue()));
      values.put("Retired", baseValues.get("Retired"));
      if (view.getSubtypeTypeKey() != null) {
        values.put("Subtype", view.getSubtypeTypeKey());
      }
      rows.add(BeanProxy.newBeanInstanceForRead(new EntityRow(view, values)));
    }
    return rows;
  }

  /** The link of a search view to the entity it shows: the first link of its root type. */
  private static IEntityPropInfoInternal baseLink(IEntityType view) {
    for (Iterator<IEntityPropInfoInternal> it = view.getRootType().getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal property = it.next();
      if (property.isLink()) {
        return property;
      }
    }
    return null;
  }

  /** The entity (subtype) whose rows a search view shows, or null for a type that is no search view. */
  static IEntityType viewBase(IEntityType view) {
    IEntityPropInfoInternal baseLink = view.getRelativeName().endsWith("SearchView") ? baseLink(view) : null;
    if (baseLink == null) {
      return null;
    }
    String baseSubtype = viewBases().getProperty(view.getRelativeName());
    return (IEntityType) (baseSubtype != null ? TypeSystem.getByFullName("entity." + baseSubtype.trim()) : baseLink.getFeatureType());
  }

  private static synchronized Properties viewBases() {
    if (_viewBases == null) {
      _viewBases = DataFiles.properties(VIEW_BASES);
    }
    return _viewBases;
  }

  static IEntityType typeOf(KeyableBean bean) {
    return bean.getIntrinsicType();
  }

  /**
   * The stored value of a column: a link as the target's key, the ID as the key, a money property
   * as MonetaryAmount, Subtype as the type's typekey; null for a column the bean's type lacks.
   */
  static Object field(KeyableBean bean, String column) {
    if ("ID".equals(column)) {
      return bean.getID();
    }
    Map<String, Object> values = ((BeanProxy) bean).getDataObject().getValues();
    if (values.containsKey(column)) {
      Object value = values.get(column);
      return value instanceof KeyableBean ? ((KeyableBean) value).getID() : value;
    }
    if ("Subtype".equals(column)) {
      return typeOf(bean).getSubtypeTypeKey();
    }
    IPropertyInfo property = typeOf(bean).getTypeInfo().getProperty(column);
    if (property instanceof IOneToOnePropInfoInternal) {
      Object target = bean.getFieldValue((IEntityPropertyInfo) property);
      return target == null ? null : ((KeyableBean) target).getID();
    }
    return property instanceof IMonetaryAmountPropertyInfo ? bean.getFieldValue((IMonetaryAmountPropertyInfo) property) : null;
  }

  static boolean isA(KeyableBean bean, IEntityType type) {
    return type.isAssignableFrom(typeOf(bean));
  }

  static boolean isRetired(KeyableBean bean) {
    return ((BeanProxy) bean).isRetired();
  }
}
