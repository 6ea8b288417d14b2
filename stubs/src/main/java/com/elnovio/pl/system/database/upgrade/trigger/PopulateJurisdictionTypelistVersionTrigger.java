package com.elnovio.pl.system.database.upgrade.trigger;

/* Stand-in for the host platform: the change from the State typelist to the Jurisdiction typelist: fills the jurisdiction
 * typelist table with the Jurisdiction keys, then turns each registered column that held a State key into the Jurisdiction
 * key of the same code. */

import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.ArrayList;
import java.util.List;

public class PopulateJurisdictionTypelistVersionTrigger extends BeforeUpgradeVersionTrigger {
  private static final String JURISDICTION_TABLE = "bctl_jurisdiction";
  private static final String STATE_TABLE = "bctl_state";

  private final List<String[]> _refColumns = new ArrayList<String[]>();

  public PopulateJurisdictionTypelistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  protected void addRefColumnToCheck(String tableName, String columnName) {
    _refColumns.add(new String[]{tableName, columnName});
  }

  public void execute() {
    TypeListTableMetadata tl = TypeListTableMetadata.getInstance();
    String id = tl.getIdColumn().getName();
    String typecode = tl.getTypecodeColumn().getName();
    IBeforeUpgradeTable jurisdictions = getTable(JURISDICTION_TABLE);
    if (!jurisdictions.exists()) {
      jurisdictions.create();
    }
    if (!jurisdictions.query().rowFound()) {
      for (Jurisdiction key : Jurisdiction.getAllTypeKeys()) {
        IBeforeUpgradeInsertBuilder insert = jurisdictions.insert();
        insert.mapColumn(id, getTypeKeyID(JURISDICTION_TABLE, key.getCode()));
        insert.mapColumn(typecode, key.getCode());
        insert.mapColumn(tl.getNameColumn().getName(), key.getDisplayName());
        insert.execute();
      }
    }
    if (!getTable(STATE_TABLE).exists()) {
      return;
    }
    for (String[] ref : _refColumns) {
      IBeforeUpgradeTable table = getTable(ref[0]);
      if (table.getColumn(ref[1]).exists()) {
        IBeforeUpgradeUpdateBuilder update = table.update();
        IBeforeUpgradeSelectBuilder jurisdiction = jurisdictions.query();
        jurisdiction.join(typecode, getTable(STATE_TABLE), typecode).compare(id, Relop.Equals, update.getColumnRef(ref[1]));
        update.set(ref[1], jurisdiction, jurisdiction.getColumnRef(id)).execute();
      }
    }
  }

  public String getDescription() {
    return "Populate the Jurisdiction typelist and turn the State keys of " + _refColumns.size() + " columns into Jurisdiction keys";
  }
}
