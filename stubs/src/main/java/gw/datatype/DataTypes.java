/* Stand-in for the host platform: the data type of an entity property, from its Java type. */
package gw.datatype;

import com.elnovio.commons.metadata.runtime.JavaBacked;

import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public class DataTypes {
  public static IDataType get(IPropertyInfo property) {
    if (property instanceof ILinkPropertyInfo) {
      return new DataType("foreignkey", JdbcType.BIGINT);
    }
    if (property instanceof ITypekeyPropertyInfo) {
      return new DataType("typekey", JdbcType.INTEGER);
    }
    Class<?> c = property.getFeatureType() instanceof JavaBacked ? ((JavaBacked) property.getFeatureType()).getBackingClass() : Object.class;
    if (c == Boolean.class) {
      return new DataType("bit", JdbcType.BIT);
    }
    if (c == Integer.class || c == Short.class) {
      return new DataType("integer", JdbcType.INTEGER);
    }
    if (c == Long.class || c == Key.class) {
      return new DataType("long", JdbcType.BIGINT);
    }
    if (BigDecimal.class.isAssignableFrom(c) || c == MonetaryAmount.class) {
      return new DataType("decimal", JdbcType.DECIMAL);
    }
    if (Date.class.isAssignableFrom(c)) {
      return new DataType("datetime", JdbcType.TIMESTAMP);
    }
    return new DataType("varchar", JdbcType.VARCHAR);
  }
}
