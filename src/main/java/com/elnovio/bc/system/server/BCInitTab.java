/*
 * Supplies the product steps that the platform InitTab runs as the server moves between runlevels.
 * Dependency setup wraps the database entity source in a duplicate array load detector before the
 * platform dependencies are set up, then rebuilds the production dependency set, system objects
 * before domain objects. Entering the no-daemons level starts platform and product services,
 * refreshes the funds tracking cache and initializes the singleton payment instruments; leaving it
 * stops services. The daemons level starts or stops the QPlexor and refreshes the funds tracking
 * cache again. The quiesce and multiuser hooks do nothing.
 */
package com.elnovio.bc.system.server;

import com.elnovio.bc.api.domain.fundstracking.FundsTrackingSwitchInternal;
import com.elnovio.bc.system.cache.DuplicateArrayLoadDetector;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.dependency.ProductionBCDependencySet;
import com.elnovio.bc.system.sanitycheck.OldMoneyTypesExistInExtensionsSanityCheck;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.BCLoggerCategory;
import gw.api.web.payment.PaymentInstrumentFactory;

/**
 * Defines BillingCenter-specific preparation tasks for putting a server into different application runlevels.
 * @see InitTab
 * @see ProductionBCDependencySet
 *
 */
public class BCInitTab extends InitTab {

  @Override
  protected void setupPLDependencies() {
    // Decorating before the super call means any platform setup there that reads the entity source
    // gets the wrapped one.
    DatabaseDependencies.setEntitySource(DuplicateArrayLoadDetector.decorate(DatabaseDependencies.getEntitySource()));
    super.setupPLDependencies();
  }

  @Override
  public void setupAppDependencies() {
    // Clearing first makes the set start from empty each time this runs, before system and then
    // domain dependencies are added.
    ProductionBCDependencySet.clear();

    //
    //  Set the system dependent objects
    //
    ProductionBCDependencySet.setSystemDependencies();

    //
    //  Set the domain layer dependent objects
    //
    ProductionBCDependencySet.setDomainDependencies();
  }

  @Override
  protected void applicationInitializeLoggerCategories() {
    BCLoggerCategory.load();
  }

  @Override
  protected void applicationEnterQuiesce() throws Exception {
  }

  @Override
  protected void applicationLeaveQuiesce() throws Exception {
  }

  @Override
  protected void applicationEnterNoDaemons() throws Exception {
    //
    //  Start long running components
    //
    startDependency(PLDependencies.getPCFService());
    startDependency(PLDependencies.getWebTemplateRenderer());
    // The activity pattern cache is started before the workflow engine.
    startDependency(PLDependencies.getActivityPatternCache());
    startDependency(PLDependencies.getWorkflowEngine());
    startDependency(PLDependencies.getQuickjumpConfig());
    startDependency(BCDependencies.accounting());
    startDependency(BCDependencies.activity());
    startDependency(BCDependencies.plan());
    startDependency(BCDependencies.getLinkedImplementationRegistry());

    // Force load of FundsTracking table here.
    FundsTrackingSwitchInternal.ensureCacheIsUpToDate();
    
    // This runs last, after every service above has been started and the funds tracking cache has
    // been loaded.
    PaymentInstrumentFactory.initializeSingletonPaymentInstruments();    
  }

  @Override
  protected void applicationLeaveNoDaemons() throws Exception {
    //
    //  Stop long running components.
    //
    stopDependency(PLDependencies.getPCFService());
    stopDependency(PLDependencies.getWebTemplateRenderer());
    // The workflow engine is stopped before the activity pattern cache, which reverses their start
    // order.
    stopDependency(PLDependencies.getWorkflowEngine());
    stopDependency(PLDependencies.getActivityPatternCache());
    stopDependency(BCDependencies.accounting());
    stopDependency(BCDependencies.activity());
    stopDependency(BCDependencies.plan());
    stopDependency(BCDependencies.getLinkedImplementationRegistry());
  }

  @Override
  protected void applicationEnterMultiuser() throws Exception {
  }

  @Override
  protected void applicationLeaveMultiuser() throws Exception {
  }

  @Override
  protected void applicationInitializeSanityChecks() {
    // The hook only constructs the check and keeps no reference to it.
    new OldMoneyTypesExistInExtensionsSanityCheck();
  }

  @Override
  protected void applicationEnterDaemons() throws Exception {
    startDependency(PLDependencies.getQPlexor());

    // Force load of FundsTracking table here.
    FundsTrackingSwitchInternal.ensureCacheIsUpToDate();
  }

  @Override
  protected void applicationLeaveDaemons() throws Exception {
    stopDependency(PLDependencies.getQPlexor());
  }
}
