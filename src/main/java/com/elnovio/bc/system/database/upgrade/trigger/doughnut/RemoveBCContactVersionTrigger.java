package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Person;

/**
 * Converts each contact's Type into a Company or Person Subtype, clears person name fields on
 * Company rows, then drops the Type column and its typelist.
 */
public class RemoveBCContactVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RemoveBCContactVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_Contact = getTable("bc_contact");

    // 1st: existing BCContacts set to Company subtype to the bc_contact table (if needed)
    IBeforeUpgradeColumn contactTypeColumn = bc_Contact.getColumn("Type");
    IBeforeUpgradeUpdateBuilder updateCompanyRows = bc_Contact.update();
    Integer companyTypekey = getTypeKeyID(Company.TYPE.get());
    updateCompanyRows.set("Subtype", companyTypekey);
    // Rows whose Type is neither company nor person keep their current Subtype.
    updateCompanyRows.compare("Type", Relop.Equals, getTypeKeyID("ContactType", "company"));
    updateCompanyRows.execute();

    // 2nd: existing BCContacts set to Person subtype to the bc_contact table (if needed)
    IBeforeUpgradeUpdateBuilder updatePersonRows = bc_Contact.update();
    updatePersonRows.set("Subtype", getTypeKeyID(Person.TYPE.get()));
    updatePersonRows.compare("Type", Relop.Equals, getTypeKeyID("ContactType", "person"));
    updatePersonRows.execute();

    // 3rd: Set FirstName and LastName to null (if necessary) for rows that have changed to Company
    IBeforeUpgradeUpdateBuilder updateFirstAndLastName = bc_Contact.update();
    // This matches on the new Subtype, so it must follow step 1. It also clears names on rows that
    // were Company before the upgrade.
    updateFirstAndLastName.compare("subtype", Relop.Equals, companyTypekey);
    updateFirstAndLastName.set("firstname", null);
    updateFirstAndLastName.set("firstnamedenorm", null);
    updateFirstAndLastName.set("lastname", null);
    updateFirstAndLastName.set("lastnamedenorm", null);
    updateFirstAndLastName.execute();

    // 4th: drop the old Type column:
    contactTypeColumn.drop();

    // 5th: drop ContactType typelist:
    getTable("bctl_contacttype").drop();
  }

  @Override
  public String getDescription() {
    return "Remove BCContact Subtype and convert existing BCContacts to proper Company or Person subtype";
  }
}
