/* Stand-in for the host platform: an entity instance whose field values live in memory. */
package gw.pl.persistence.core;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.pl.system.entity.Subtype;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface Bean extends Keyable, Subtype, BundleProvider {
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> RETIRED_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("Retired", "Retired");

  IEntityType getIntrinsicType();

  Object getFieldValue(IEntityPropertyInfo property);

  Object getFieldValue(String propertyName);

  void setFieldValue(IEntityPropertyInfo property, Object value);

  void setFieldValue(String propertyName, Object value);

  boolean isFieldChanged(IEntityPropertyInfo property);

  String getDisplayName();

  /** The display name in a named format. */
  String getDisplayName(String format);

  void remove();
}
