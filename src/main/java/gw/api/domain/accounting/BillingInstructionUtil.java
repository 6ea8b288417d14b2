/*
 * Executes and commits a billing instruction, retrying on concurrent data change. Each attempt
 * marks the bundle version, rebuilds every charge through the instruction's charge builder, then
 * executes and commits. On a ConcurrentDataChangeException the bundle rolls back to that mark and
 * the conflicting beans are added back before the next try, up to a configured count.
 * copyFieldsToInitializer carries each old charge's settings onto its replacement.
 */
package gw.api.domain.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.ExtensionFinder;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.system.BCConfigParameters;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.Versionable;

import java.util.List;

@PublishInGosu
public class BillingInstructionUtil {

  private BillingInstructionUtil() {
    // Exists to prevent instantiation of this class
  }

  /**
   * Modifiers are added once, before any retry, and the cast holds because the general overload
   * returns the same instance it was given.
   */
  public static PlcyBillingInstruction executeAndCommit(PlcyBillingInstruction plcyBillingInstruction, PaymentPlanModifier... paymentPlanModifiers) {
    plcyBillingInstruction.addPaymentPlanModifiers(paymentPlanModifiers);
    return (PlcyBillingInstruction) executeAndCommit(plcyBillingInstruction);
  }


  public static BillingInstruction executeAndCommit(BillingInstruction billingInstruction) {
    final int numRetries = (Integer) BCConfigParameters.IBillingCenterAPICDCENumRetries.getValue();
    // The assert guards only when assertions are enabled; the retry count comes from
    // configuration.
    assert numRetries > 0: "Num Retries must have a value greater than zero - min value should be specified in paramdefs.xml";

    ConcurrentDataChangeException retryFailed = null;
    EntityBundleVersion originalBundleVersion = null;
    for (int i = 0; i < numRetries; i++) {
      try {
        // Marked at the start of every attempt, so a rollback undoes only that attempt's work.
        originalBundleVersion = InternalMethods.asBundleInternal(billingInstruction.getBundle()).pushVersion();

        List<Charge> charges = Lists.newArrayList(billingInstruction.getCharges());       // Avoid concurrency exception if re-loading the same bean in a CDCE situation.
        for (Charge charge : charges) {
          // Recapture charges abort with IllegalStateException; only CDCE is caught, so this ends
          // the call with no retry or rollback.
          if (charge.getChargePattern().isRecapture()) {
            throw new IllegalStateException(BCDisplayKeys.Java_Error_BillingInstruction_BadChargePattern.localize());
          }

          // Each charge is replaced: a new one with the same amount and pattern is built, given
          // the old one's fields, and the old one is detached and removed. With two charges, two
          // are rebuilt and both originals go.
          ChargeInitializer chargeInitializer = billingInstruction.buildCharge(charge.getAmount(), charge.getChargePattern());

          copyFieldsToInitializer(charge, chargeInitializer);


          com.elnovio.bc.system.internal.InternalMethods.asBillingInstructionInternal(billingInstruction).removeFromCharges(charge);
          charge.remove();
        }

        // Either step may raise the CDCE that triggers a retry; on success the same instruction
        // object is returned.
        billingInstruction.execute();
        billingInstruction.getBundle().commit();
        return billingInstruction; // we succeeded
      } catch (ConcurrentDataChangeException cdce) {
        // Exception == retry and the bundle version should be rolled back to the original.
        retryFailed = cdce;
        // Restores the version pushed at the start of this attempt, so the next attempt sees the
        // original charges again.
        InternalMethods.asBundleInternal(billingInstruction.getBundle()).rollbackVersion(originalBundleVersion);

        // Since we rolled back to the version before the conflict and are reloading entities, reload each bean into our bundle in case they successfully merged and
        // invalidated references we hold in the original bundle version.
        for (Versionable conflict : cdce.getConflictingBeans()) {
          billingInstruction.getBundle().add(conflict);
        }
      }
    }

    // Every retry ended in a CDCE, throw the last one
    throw retryFailed;
  }

  private static void copyFieldsToInitializer(Charge charge, ChargeInitializer chargeInitializer) {
    chargeInitializer.setChargeGroup(charge.getChargeGroup());

    InvoicePayer overridingPayer = charge.getOverridingPayer();
    if (overridingPayer != null) {
      // Account payers are set from the charge's overriding payer account; any other payer is cast
      // to Producer and passed with the overriding primary commission receiver.
      if (overridingPayer.isAccount()) {
        //noinspection deprecation
        chargeInitializer.setOverridingAccountPayer(charge.getOverridingPayerAccount());
      } else {
        chargeInitializer.setOverridingProducerPayer((Producer) overridingPayer, charge.getOverridingPrimaryCommissionReceiver(), null);
      }
    }
    chargeInitializer.setWrittenDate(charge.getWrittenDate());

    chargeInitializer.setOverridingInvoiceStream(charge.getOverridingInvoiceStream());

    // Every extension column ExtensionFinder reports for Charge is copied by name through a
    // PropertyReference, so custom fields reach the replacement charge.
    Iterable<IEntityPropertyInfo> extensionColumns = ExtensionFinder.getDataModelExtensionColumnsThatPointToAnyKindOf(Charge.TYPE.get());
    for (IEntityPropertyInfo extensionColumn : extensionColumns) {
      @SuppressWarnings({"deprecation"})
      PropertyReference<Charge, Object> propertyReference = new PropertyReference<Charge, Object>(Charge.TYPE.get(), extensionColumn.getName());
      //noinspection deprecation
      chargeInitializer.setExtensionProperty(propertyReference, charge.getFieldValue(extensionColumn));
    }
  }
}
