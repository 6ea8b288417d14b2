/*
 * Flags staged contacts that share a primary address. The loader-integrity path wraps one grouping
 * query into a check tagged with the contact type and passes it to buildIntegrityChecks, while the
 * consistency path adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.contact;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.pl.contact.entity.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * An address may be the primary address of at most one contact.
 */
public class UniqueContactAddressDBCheckBuilder extends BCDBCheckBuilderBase {
    /**
     * This builder registers no consistency check, so the rule is checked only against staged
     * rows.
     */
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    }

    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
            List<LoaderSQLIntegrityCheck> list,
            LoaderIntegrityCheckContainerContext liccc) {
        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
        sqlList.add(createSQLCheckWithSelect(buildPrimaryContactCheck(),
                BCDisplayKeys.Java_DBCheckBuilders_Contact_MultPrimaryAddresses.localize(), Contact.TYPE.get()));
        buildIntegrityChecks(list, sqlList);
    }

    private String buildPrimaryContactCheck() {
        String bcst_contact = getStagingTableName(Contact.TYPE.get());

        // Null primary addresses are dropped before grouping, so contacts without one never clash;
        // staged rows with primaryaddressid 7, 7 and 9 return one row, 7.
        String integritySQL = "SELECT primaryaddressid FROM " + bcst_contact +
                " WHERE primaryaddressid IS NOT NULL" +
                " GROUP BY primaryaddressid HAVING COUNT(*) > 1";

        return integritySQL;
    }
}
