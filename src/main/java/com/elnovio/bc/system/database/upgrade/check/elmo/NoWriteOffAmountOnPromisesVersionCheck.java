/*
 * Reports agency cycle promise rows in bc_basedist that carry a non-null, non-zero write-off
 * amount. The write-off column name depends on the schema. WriteOffAmount is chosen when it
 * exists, otherwise NegativeWriteOffAmount. If neither exists, an exception ends the check before
 * any query is registered.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

/**
 * Version check that asserts that there are no Promises with non-zero write-off amount
 */
public class NoWriteOffAmountOnPromisesVersionCheck extends BCBeforeUpgradeVersionCheck {
    /**
     * Package-visible field assigned in verifyUpgradability. getWriteOffColumnNameByVersion reads
     * it, so it must be set first.
     */
    IBeforeUpgradeReadOnlyTable _bc_basedist;

    public NoWriteOffAmountOnPromisesVersionCheck(int minorVersionWhenTriggerIsApplicable) {
        super(minorVersionWhenTriggerIsApplicable);
    }

    @Override
    public void verifyUpgradability() {
        _bc_basedist = getTable("bc_basedist");
        Integer promiseSubtypeID = getTypeKeyID("bctl_basedist", "AgencyCyclePromise");
        // Must come after _bc_basedist is assigned on the line above, because the lookup inspects
        // that table's columns.
        String writeOffAmountColumnName = getWriteOffColumnNameByVersion();

        IBeforeUpgradeSelectBuilder select = _bc_basedist.query();
        select.compare("Subtype", Relop.Equals, promiseSubtypeID);
        // Nulls are excluded explicitly. A promise with a null or 0 write-off passes, and one with
        // 12.50 is reported.
        select.compare(writeOffAmountColumnName, Relop.NotEquals, null);
        select.compare(writeOffAmountColumnName, Relop.NotEquals, BigDecimal.ZERO);
        registerVersionCheckProblemIfOneExists(select,
                _bc_basedist.getColumn("ID"),
                "Cannot upgrade promises with non-zero write-off amounts.");
    }

    /**
     * Checks WriteOffAmount first, so if both columns exist the first one wins.
     */
    private String getWriteOffColumnNameByVersion() {
        String doughnutWriteOffAmountColumnName = "WriteOffAmount";
        String drakeWriteOffAmountColumnName = "NegativeWriteOffAmount";
        String writeOffAmountColumnName;

        if (_bc_basedist.getColumn(doughnutWriteOffAmountColumnName).exists()) {
            writeOffAmountColumnName = doughnutWriteOffAmountColumnName;
        } else if (_bc_basedist.getColumn(drakeWriteOffAmountColumnName).exists()) {
            writeOffAmountColumnName = drakeWriteOffAmountColumnName;
        } else {
            // Thrown when neither column exists. The exception propagates out of
            // verifyUpgradability, and no query is handed on.
            throw new UnsupportedOperationException("Could not find write-off column on _bc_basedist");
        }
        return writeOffAmountColumnName;
    }


    @Override
    public String getDescription() {
        return "Version check to ensure that there are no promises with non-zero write-off amounts.";
    }
}
