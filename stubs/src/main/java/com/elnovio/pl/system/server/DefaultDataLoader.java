/* Stand-in for the host platform: imports the application's default data files into a new (empty) database at start. */
package com.elnovio.pl.system.server;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;
import com.elnovio.commons.metadata.runtime.JavaBacked;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The format of a file: root {@code <import>}; one element per bean, named by its entity's relative
 * name, with a {@code public-id} attribute; one child element per property holding a plain value as
 * text (String, Integer, Long, Boolean, BigDecimal, Date as yyyy-MM-dd, MonetaryAmount as "12.00 usd"),
 * a typekey by its code, or a link as {@code ref="<public id of a bean in these files>"}.
 * The beans of all the files are made (each through its initNew, after its Currency if it has one) in one bundle, so links may point
 * into another file, then filled in and committed at once (their insert callbacks run as for any commit).
 */
public final class DefaultDataLoader {
  private DefaultDataLoader() {
  }

  /** Imports the default data files of the registered DefaultDataFactory (those that exist), unless the database holds any bean. */
  public static void loadIntoEmptyDatabase() throws Exception {
    for (IEntityType type : EntityTypeRegistry.getAllEntityTypes()) {
      if (type.getSupertype() == null && !InMemoryDatabase.get().beansOf(type).isEmpty()) {
        return;
      }
    }
    EntityBundleImpl bundle = new EntityBundleImpl();
    Map<String, BeanProxy<?>> beans = new LinkedHashMap<String, BeanProxy<?>>();
    Map<String, Element> elements = new LinkedHashMap<String, Element>();
    for (DefaultDataFile file : PLDependencies.getDefaultDataFactory().getDefaultDataFiles()) {
      if (!file.exists()) {
        continue;
      }
      InputStream in = file.open();
      Element root;
      try {
        root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      } finally {
        in.close();
      }
      for (Element element : children(root)) {
        EntityTypeImpl type = (EntityTypeImpl) EntityTypeRegistry.getEntityType(element.getTagName());
        String publicId = element.getAttribute("public-id");
        if (type == null || publicId.isEmpty() || beans.containsKey(publicId)) {
          throw new IllegalArgumentException(file + ": <" + element.getTagName() + " public-id=\"" + publicId
              + "\"> needs an entity name and a public id used once");
        }
        if (type.getBeanClass() == null) {
          throw new IllegalArgumentException(file + ": <" + element.getTagName() + "> is an abstract entity");
        }
        BeanProxy<?> bean = BeanProxy.newBeanInstanceForImport(type, bundle);
        // A bean in a currency silo gets its currency before initNew, which makes its zero amounts in it.
        for (Element field : children(element)) {
          if (field.getTagName().equals("Currency")) {
            bean.setFieldValue("Currency", typeKey(Currency.TYPE.get(), field.getTextContent().trim()));
          }
        }
        bean.doInitNew();
        bean.setFieldValue("PublicID", publicId);
        beans.put(publicId, bean);
        elements.put(publicId, element);
      }
    }
    for (Map.Entry<String, Element> entry : elements.entrySet()) {
      BeanProxy<?> bean = beans.get(entry.getKey());
      for (Element field : children(entry.getValue())) {
        IEntityPropertyInfo property = ((EntityTypeImpl) bean.getIntrinsicType()).getEntityProperty(field.getTagName());
        if (property == null) {
          throw new IllegalArgumentException(entry.getKey() + ": " + bean.getIntrinsicType().getName() + " has no property " + field.getTagName());
        }
        bean.setFieldValue(property, value(property, field, beans));
      }
    }
    bundle.commit();
  }

  private static Object value(IEntityPropertyInfo property, Element field, Map<String, BeanProxy<?>> beans) throws ParseException {
    String text = field.getTextContent().trim();
    if (property instanceof ILinkPropertyInfo) {
      BeanProxy<?> target = beans.get(field.getAttribute("ref"));
      if (target == null) {
        throw new IllegalArgumentException(property.getName() + ": no bean with public id \"" + field.getAttribute("ref") + "\"");
      }
      return target;
    }
    if (property instanceof ITypekeyPropertyInfo) {
      return typeKey((ITypeList<?>) property.getFeatureType(), text);
    }
    if (property instanceof IMonetaryAmountPropertyInfo) {
      String[] parts = text.split("\\s+");
      return new MonetaryAmount(new BigDecimal(parts[0]), (Currency) typeKey(Currency.TYPE.get(), parts[1]));
    }
    Class<?> type = property instanceof IColumnPropertyInfo ? ((JavaBacked) property.getFeatureType()).getBackingClass() : null;
    if (type == String.class) {
      return text;
    } else if (type == Integer.class) {
      return Integer.valueOf(text);
    } else if (type == Long.class) {
      return Long.valueOf(text);
    } else if (type == Boolean.class) {
      return Boolean.valueOf(text);
    } else if (type == BigDecimal.class) {
      return new BigDecimal(text);
    } else if (type == Date.class) {
      return new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }
    throw new IllegalArgumentException(property.getName() + ": a value of type " + type + " can't be imported");
  }

  private static TypeKey typeKey(ITypeList<?> list, String code) {
    TypeKey key = list.getTypeKey(code);
    if (key == null) {
      throw new IllegalArgumentException("No typekey " + code + " in " + list.getName());
    }
    return key;
  }

  private static List<Element> children(Element parent) {
    List<Element> children = new ArrayList<Element>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        children.add((Element) node);
      }
    }
    return children;
  }
}
