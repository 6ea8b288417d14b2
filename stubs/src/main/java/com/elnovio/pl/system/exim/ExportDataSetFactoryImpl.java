/* Stand-in for the host platform: the data sets an administrator can export (the admin set, then the application's
 * additional sets) and their export as XML: one element per bean, named by its entity, with the bean's column and
 * typekey values (a typekey by its code, a date as yyyy-MM-dd,
 * money as "amount currency-code": the forms the default-data loader reads). */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.apache.commons.lang.StringEscapeUtils.escapeXml;

public class ExportDataSetFactoryImpl {

  protected AdminExportDataSet createAdminDataSet() {
    return new AdminExportDataSet();
  }

  protected List<? extends ExportDataSet> getAdditionalDataSets() {
    return Collections.emptyList();
  }

  public List<ExportDataSet> getExportDataSets() {
    List<ExportDataSet> sets = new ArrayList<ExportDataSet>();
    sets.add(createAdminDataSet());
    sets.addAll(getAdditionalDataSets());
    return sets;
  }

  /** Writes the set as XML; a link is written as the public ID of the bean it points at, and a deep iterator
   * also writes the beans of each bean's array properties inside it. */
  public void export(ExportDataSet set, Appendable out) throws IOException {
    out.append("<import set=\"").append(escapeXml(set.getShortName())).append("\">\n");
    for (BeanIterator iterator : set.getBeanIterators()) {
      for (Object bean : iterator) {
        write((KeyableBean) bean, iterator.isDeep(), "  ", out);
      }
    }
    out.append("</import>\n");
  }

  private static void write(KeyableBean bean, boolean deep, String indent, Appendable out) throws IOException {
    String element = bean.getIntrinsicType().getRelativeName();
    out.append(indent).append('<').append(element).append(" public-id=\"").append(escapeXml(bean.getPublicID())).append("\">\n");
    for (IPropertyInfo property : bean.getIntrinsicType().getTypeInfo().getProperties()) {
      if (property instanceof IColumnPropertyInfo || property instanceof ILinkPropertyInfo || property instanceof ITypekeyPropertyInfo) {
        Object value = property.getAccessor().getValue(bean);
        if (value != null) {
          String text = value instanceof KeyableBean ? ((KeyableBean) value).getPublicID()
              : value instanceof TypeKey ? ((TypeKey) value).getCode()
              : value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value)
              : value instanceof MonetaryAmount ? ((MonetaryAmount) value).getAmount().toPlainString() + " " + ((MonetaryAmount) value).getCurrency().getCode()
              : value.toString();
          out.append(indent).append("  <").append(property.getName()).append('>').append(escapeXml(text))
              .append("</").append(property.getName()).append(">\n");
        }
      } else if (deep && property instanceof IArrayPropertyInfo) {
        Object[] owned = (Object[]) property.getAccessor().getValue(bean);
        for (Object child : owned == null ? new Object[0] : owned) {
          write((KeyableBean) child, true, indent + "  ", out);
        }
      }
    }
    out.append(indent).append("</").append(element).append(">\n");
  }
}
