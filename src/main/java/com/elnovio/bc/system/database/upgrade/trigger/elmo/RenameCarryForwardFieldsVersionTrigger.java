/*
 * Renames the two carried-forward date columns on bc_invoiceitem to exception lock dates and adds
 * a matching lock type key column for each. execute resolves the table once into a field that
 * every helper uses. Each rename runs before its lock column is added, because the lock update
 * filters on the renamed date column.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class RenameCarryForwardFieldsVersionTrigger extends BeforeUpgradeVersionTrigger {

  /**
   * The table field is null until execute sets it, so the helpers must only run from execute.
   */
  private IBeforeUpgradeTable _invoiceItemTable;

  public RenameCarryForwardFieldsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    _invoiceItemTable =  getTable("bc_invoiceitem");
    renamePaymentCarriedForwardDate();
    convertPaymentCarriedForwardToLockAsNotException();
    renamePromiseCarriedForwardDate();
    convertPromiseCarriedForwardToLockAsNotException();
  }

  private void renamePaymentCarriedForwardDate() {
    _invoiceItemTable.getColumn("PaymentCarriedForwardDate").rename("PaymentExceptionLockDate");
  }

  private void convertPaymentCarriedForwardToLockAsNotException() {
    addLockTypeKeyColumn("PaymentExceptionLockDate", "PaymentExceptionLock");
  }

  private void renamePromiseCarriedForwardDate() {
    _invoiceItemTable.getColumn("PromiseCarriedForwardDate").rename("PromiseExceptionLockDate");
  }

  private void convertPromiseCarriedForwardToLockAsNotException() {
    addLockTypeKeyColumn("PromiseExceptionLockDate","PromiseExceptionLock");
  }

  public boolean hasVersionCheck() {
    return false;
  }

  public String getDescription() {
    return "Renames the fields that were about carrying forward exceptions (on invoice items) in Doughnut " +
        "to the Elmo exception lock versions.";
  }

  private void addLockTypeKeyColumn(String lockDateColumn, String lockTypeKeyColumn) {
    Integer lockAsNoneTypekey = getTypeKeyID("bctl_exceptionlock", "none");
    Integer lockAsNotExceptionTypekey = getTypeKeyID("bctl_exceptionlock", "notexception");
    // The new column is non-nullable, so every existing row first gets the none lock; the update
    // below then changes rows with a lock date to notexception.
    _invoiceItemTable.getColumn(lockTypeKeyColumn).createNonNullableWithInitialValue(lockAsNoneTypekey);

    IBeforeUpgradeUpdateBuilder update = _invoiceItemTable.update();
    update.set(lockTypeKeyColumn, lockAsNotExceptionTypekey);
    // Example: an item whose PaymentCarriedForwardDate was set keeps that date under
    // PaymentExceptionLockDate and gets PaymentExceptionLock notexception, while an item with no
    // date stays at none.
    update.compare(lockDateColumn, Relop.NotEquals, null);
    update.execute();
  }
}
