/*
 * Installs the BillingCenter production implementations into the shared dependency registries.
 * setDependencies calls clear() first, then runs the system wiring and then the domain wiring
 * inside one startInitializing/stopInitializing bracket. Each of those two methods also opens its
 * own bracket, so each can be called alone, and when they are called from setDependencies the
 * brackets nest. The system wiring mostly calls static init() hooks on implementation classes and
 * wraps the transaction manager and bundle callbacks that ServerDependencies already holds. The
 * domain wiring passes new service objects to setters inherited from BCDependencies.
 */
package com.elnovio.bc.system.dependency;

import com.elnovio.bc.domain.accounting.impl.AccountingServiceLocator;
import com.elnovio.bc.domain.activity.impl.ActivityServiceLocator;
import com.elnovio.bc.domain.assignment.impl.BCAssignmentEngineImpl;
import com.elnovio.bc.domain.community.impl.AuthorityLimitFinderImpl;
import com.elnovio.bc.domain.community.impl.AuthorityLimitProfileFinderImpl;
import com.elnovio.bc.domain.document.impl.DocumentFinderImpl;
import com.elnovio.bc.domain.plan.impl.PlanServiceLocator;
import com.elnovio.bc.domain.workflow.impl.WorkflowFinderImpl;
import com.elnovio.bc.system.batchprocessing.BCBatchProcessFactory;
import com.elnovio.bc.system.database.upgrade.BCUpgradeManager;
import com.elnovio.bc.system.exim.BCExportDataSetFactoryImpl;
import com.elnovio.bc.system.gosu.BCTypeSystemRuntimeImpl;
import com.elnovio.bc.system.integration.messaging.dispatch.BCMessageFinderDB;
import com.elnovio.bc.system.integration.messaging.dispatch.BCMessagingHelperProxy;
import com.elnovio.bc.system.integration.messaging.events.BCMessageGeneratorImpl;
import com.elnovio.bc.system.integration.plugins.BCPluginConfig;
import com.elnovio.bc.system.security.BCPermissionKeys;
import com.elnovio.bc.system.security.BCSecurityHandlerMap;
import com.elnovio.bc.system.server.BCDefaultDataFactory;
import com.elnovio.bc.system.server.BCGosuDataFactory;
import com.elnovio.bc.system.server.StagingModeImpl;
import com.elnovio.bc.system.service.BCLocalServiceFactory;
import com.elnovio.bc.system.staging.BCLoaderCallbackLoader;
import com.elnovio.bc.system.transaction.BCDefaultBundleTransactionCallbacks;
import com.elnovio.bc.system.transaction.BCTransactionManagerImpl;
import com.elnovio.bc.web.config.BillingCenterPCFClassMap;
import com.elnovio.bc.web.controller.BCWebControllerImpl;
import com.elnovio.bc.web.controller.BCWebSessionFactoryImpl;
import com.elnovio.bc.web.navigation.BillingCenterStaticPCFLocationInfo;
import com.elnovio.bc.web.render.html.BCHTMLRenderingKit;
import com.elnovio.bc.web.render.template.BCWebTemplateRendererImpl;
import com.elnovio.bc.web.team.BCTeamModelFactory;
import com.elnovio.bc.web.value.BCValueWidgetResolverImpl;
import com.elnovio.pl.domain.activity.impl.ActivityPatternCacheBaseImpl;
import com.elnovio.pl.domain.activity.impl.ActivityRulesetManagerImpl;
import com.elnovio.pl.system.dependency.CustomizableSystemClock;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.security.GWSecurityManagerImpl;
import com.elnovio.pl.system.workflow.engine.WorkflowEngineImpl;

import gw.api.system.BCConfigParameters;

/**
 * Configures the dependency set for BillingCenter.
 */
public class ProductionBCDependencySet extends BCDependencies {

  public static void setDependencies() {
    // clear() runs before the initializing bracket opens, so the reset is not inside it.
    clear();
    startInitializing();
    // The finally block makes stopInitializing run even when a hook throws, so the bracket is
    // closed while the exception still propagates.
    try {
      // System wiring comes first and domain wiring second.
      setSystemDependencies();
      setDomainDependencies();
    } finally {
      stopInitializing();
    }
  }

  public static void setSystemDependencies() {
    // This method opens its own bracket so it works without setDependencies; when setDependencies
    // calls it, the brackets nest.
    startInitializing();
    try {
      // Transaction Manager 
      ServerDependencies.setTransactionManager(new BCTransactionManagerImpl(ServerDependencies.getTransactionManager()));
      // As with the transaction manager above, the getter runs as the constructor argument before
      // the setter, so the BC wrapper holds the instance registered before it.
      ServerDependencies.setDefaultBundleTransactionCallbacks(new BCDefaultBundleTransactionCallbacks(ServerDependencies.getDefaultBundleTransactionCallbacks()));

      // Community
      AuthorityLimitFinderImpl.init();   
      AuthorityLimitProfileFinderImpl.init();

      // Misc
      BCUpgradeManager.init();
      BCPluginConfig.init();

      // Entity data factory
      BCDefaultDataFactory.init();

      // Misc web-layer
      BCSecurityHandlerMap.init();
      BCPermissionKeys.init();
      BillingCenterPCFClassMap.init();
      BillingCenterStaticPCFLocationInfo.init();
      BCHTMLRenderingKit.init();
      BCValueWidgetResolverImpl.init();
      BCWebSessionFactoryImpl.init();
      BCWebTemplateRendererImpl.init();

      CustomizableSystemClock.init();

      BCBatchProcessFactory.init();

      // Activity
      ActivityRulesetManagerImpl.init();
      // This is the only hook in this method that takes an argument: the BCConfigParameters value
      // is read here and passed in.
      ActivityPatternCacheBaseImpl.init(BCConfigParameters.TAccountPatternCacheRefreshInternalSecs);
      // Assignment Engine
      BCAssignmentEngineImpl.init();   
      // Security
      GWSecurityManagerImpl.init();

      BCLocalServiceFactory.init();

      DocumentFinderImpl.init();

      // Workflow
      WorkflowEngineImpl.init();
      WorkflowFinderImpl.init();

      BCWebControllerImpl.init();
      BCTeamModelFactory.init();

      BCExportDataSetFactoryImpl.init();
      BCLoaderCallbackLoader.init();
      BCMessagingHelperProxy.init();

      // Message generator
      BCMessageGeneratorImpl.init();

      // Message dispatch
      BCMessageFinderDB.init();

      StagingModeImpl.init();
      BCTypeSystemRuntimeImpl.init();
    } finally {
      // stopInitializing is called even when an init hook throws, which keeps each start paired
      // with a stop.
      stopInitializing();
    }
  }

  public static void setDomainDependencies() {
    // Each call builds new service objects. GlobalSettingsImpl and LinkedImplementationRegistry
    // have no import, so they come from this same package.
    startInitializing();
    try {
      setAccounting(new AccountingServiceLocator());
      setActivity(new ActivityServiceLocator());
      setGlobalSettings(new GlobalSettingsImpl());
      setPlan(new PlanServiceLocator());
      setLinkedImplementationRegistry(new LinkedImplementationRegistry());
      setGosuDataFactory(new BCGosuDataFactory());
    } finally {
      // This closes the bracket opened at the top of this method even when a setter throws.
      stopInitializing();
    }
  }
}
