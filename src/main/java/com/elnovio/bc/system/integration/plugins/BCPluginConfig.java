/*
 * Builds a plugin configuration that registers the platform plugins and then a fixed list of
 * application plugin interfaces, and installs it as the shared configuration through the platform
 * dependency holder. init creates the instance and hands it to PLDependencies, while the
 * constructor does all of the registration, so a configuration is complete as soon as it exists.
 * Supporting another plugin interface means adding one more registration call to the constructor.
 */
package com.elnovio.bc.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PLPluginConfig;

import gw.bc.system.util.LinkedImplementationLoader;
import gw.plugin.account.IAccount;
import gw.plugin.account.IAccountEvaluationCalculator;
import gw.plugin.account.ICollateral;
import gw.plugin.accountinfo.IAccountInfo;
import gw.plugin.agencybill.IAgencyCycleDist;
import gw.plugin.agencybill.ICommissionOverride;
import gw.plugin.billinginstruction.IBillingInstruction;
import gw.plugin.charge.IChargeInitializer;
import gw.plugin.commission.ICommission;
import gw.plugin.commission.IIncentiveCalculator;
import gw.plugin.contact.ContactSystemPlugin;
import gw.plugin.contact.IContactConfigPlugin;
import gw.plugin.contact.IContactSystemPlugin;
import gw.plugin.delinquency.IDelinquencyProcessExtensions;
import gw.plugin.disbursement.IDisbursement;
import gw.plugin.document.IDocumentContentSource;
import gw.plugin.document.IDocumentMetadataSource;
import gw.plugin.document.IDocumentProduction;
import gw.plugin.document.IDocumentTemplateSerializer;
import gw.plugin.document.IDocumentTemplateSource;
import gw.plugin.eventhandler.IEventHandler;
import gw.plugin.fundstracking.IFundsTracking;
import gw.plugin.invoice.IDateSequence;
import gw.plugin.invoice.IInvoice;
import gw.plugin.invoice.IInvoiceAssembler;
import gw.plugin.invoice.IInvoiceItem;
import gw.plugin.invoice.IInvoiceStream;
import gw.plugin.invoice.IPaymentPlan;
import gw.plugin.numbergenerator.INumberGenerator;
import gw.plugin.parameter.ISystemParameters;
import gw.plugin.pas.IPolicySystemPlugin;
import gw.plugin.payment.IDirectBillPayment;
import gw.plugin.payment.ISuspensePayment;
import gw.plugin.policyperiod.IPolicyPeriod;
import gw.plugin.premiumreporting.IPremiumReport;
import gw.plugin.producerinfo.IProducerInfo;
import gw.plugin.system.ITestingClock;
import gw.plugin.util.IEncryption;

public class BCPluginConfig extends PLPluginConfig {

  /**
   * Replaces whatever plugin configuration PLDependencies held with a newly built one, so every
   * registration from the constructor is already in place when the configuration becomes visible.
   */
  public static void init() {
    PLDependencies.setPluginConfig( new BCPluginConfig() );
  }

  /**
   * Protected, so instances come from init or a subclass; the platform plugins are registered
   * before any of the application interfaces.
   */
  protected BCPluginConfig() {
    registerPlatformPlugins();
    registerPluginInterface(IAccount.class);
    registerPluginInterface(IAccountEvaluationCalculator.class);
    registerPluginInterface(IAccountInfo.class);
    registerPluginInterface(IAgencyCycleDist.class);
    registerPluginInterface(IBillingInstruction.class);
    registerPluginInterface(IChargeInitializer.class);
    registerPluginInterface(ICollateral.class);
    registerPluginInterface(ICommission.class);
    registerPluginInterface(ICommissionOverride.class);
    registerPluginInterface(IContactConfigPlugin.class);
    // The ContactSystemPlugin type and the IContactSystemPlugin interface are registered as two
    // separate entries.
    registerPluginInterface(ContactSystemPlugin.class);
    registerPluginInterface(IContactSystemPlugin.class);
    registerPluginInterface(IDateSequence.class);
    registerPluginInterface(IDelinquencyProcessExtensions.class);
    registerPluginInterface(IDirectBillPayment.class);
    registerPluginInterface(IDisbursement.class);
    registerPluginInterface(IDocumentContentSource.class);
    registerPluginInterface(IDocumentMetadataSource.class);
    registerPluginInterface(IDocumentProduction.class);
    registerPluginInterface(IDocumentTemplateSerializer.class);
    registerPluginInterface(IDocumentTemplateSource.class);
    registerPluginInterface(IEncryption.class);
    registerPluginInterface(IEventHandler.class);
    registerPluginInterface(IFundsTracking.class);
    registerPluginInterface(IIncentiveCalculator.class);
    registerPluginInterface(IInvoice.class);
    registerPluginInterface(IInvoiceAssembler.class);
    registerPluginInterface(IInvoiceItem.class);
    registerPluginInterface(IInvoiceStream.class);
    registerPluginInterface(INumberGenerator.class);
    registerPluginInterface(IPaymentPlan.class);
    registerPluginInterface(IPolicyPeriod.class);
    registerPluginInterface(IPolicySystemPlugin.class);
    registerPluginInterface(IPremiumReport.class);
    registerPluginInterface(IProducerInfo.class);
    registerPluginInterface(ISuspensePayment.class);
    registerPluginInterface(ISystemParameters.class);
    registerPluginInterface(ITestingClock.class);
    // LinkedImplementationLoader comes from a different package than the gw.plugin interfaces but
    // is registered the same way.
    registerPluginInterface(LinkedImplementationLoader.class);
  }
}
