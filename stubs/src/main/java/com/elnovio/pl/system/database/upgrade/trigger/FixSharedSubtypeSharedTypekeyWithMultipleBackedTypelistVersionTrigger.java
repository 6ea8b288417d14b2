package com.elnovio.pl.system.database.upgrade.trigger;

/* Stand-in for the host platform: the fix of typekey columns that several subtypes of one table share while their
 * properties are backed by different typelists: such a column's values must be keys of the typelist the data model gives it,
 * so values found in none of its typelist's keys are cleared. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.entity.IEntityType;
import gw.entity.ITypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FixSharedSubtypeSharedTypekeyWithMultipleBackedTypelistVersionTrigger extends BeforeUpgradeVersionTrigger {
  public FixSharedSubtypeSharedTypekeyWithMultipleBackedTypelistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    for (IEntityType root : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      if (!((IEntityTypeInternal) root).isPersistent() || root.getRootType() != root || !getTable(TableMetadata.getTableName(root)).exists()) {
        continue;
      }
      for (Map.Entry<String, List<ITypeList>> column : sharedTypekeyColumns(root).entrySet()) {
        fix(getTable(TableMetadata.getTableName(root)), column.getKey(), TableMetadata.getTableMetadata(root).getColumnProperties().get(column.getKey().toLowerCase()));
      }
    }
  }

  /** Typekey columns of the table that subtypes declare with more than one typelist. */
  private static Map<String, List<ITypeList>> sharedTypekeyColumns(IEntityType root) {
    Map<String, List<ITypeList>> typeLists = new HashMap<String, List<ITypeList>>();
    List<IEntityType> types = new ArrayList<IEntityType>(root.getAllSubtypes());
    types.add(root);
    for (IEntityType type : types) {
      for (Iterator<IEntityPropInfoInternal> it = type.getEntityProperties(); it.hasNext(); ) {
        IEntityPropInfoInternal property = it.next();
        if (property.isTypekey() && property.getOwnersType().equals(type)) {
          List<ITypeList> lists = typeLists.get(property.getColumnName());
          if (lists == null) {
            lists = new ArrayList<ITypeList>();
            typeLists.put(property.getColumnName(), lists);
          }
          if (!lists.contains(property.getFeatureType())) {
            lists.add((ITypeList) property.getFeatureType());
          }
        }
      }
    }
    typeLists.values().removeIf(lists -> lists.size() < 2);
    return typeLists;
  }

  private void fix(IBeforeUpgradeTable table, String column, IEntityPropInfoInternal property) {
    String typeListTable = SchemaConstants.getConstants().getTypeListTableName((ITypeList) property.getFeatureType());
    IBeforeUpgradeUpdateBuilder update = table.update();
    update.set(column, null);
    update.compare(column, Relop.NotEquals, null);
    update.subselect(column, InOperation.CompareNotIn, getTable(typeListTable).query(), TypeListTableMetadata.getInstance().getIdColumn().getName());
    update.execute();
  }

  public String getDescription() {
    return "Clear values of shared typekey columns that are not keys of the column's typelist";
  }
}
