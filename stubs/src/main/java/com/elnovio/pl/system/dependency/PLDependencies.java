/* Stand-in for the host platform: the registry of platform services that the host and the application register at start-up, held in memory and handed back to whoever asks. */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.domain.activity.ActivityPatternFinderBase;
import com.elnovio.pl.domain.activity.impl.ActivityPatternCacheBaseImpl;
import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.community.AttributeFinder;
import com.elnovio.pl.domain.community.impl.SecurityHandlerMapBase;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.domain.document.DocumentFinderBase;
import com.elnovio.pl.system.batchprocessing.BatchProcessFactoryBase;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.exim.ExportDataSetFactoryImpl;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageFinderDB;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;
import com.elnovio.pl.system.integration.messaging.events.MessageGeneratorImpl;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.security.GWSecurityManagerImpl;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.server.DefaultDataFactory;
import com.elnovio.pl.system.service.LocalServiceFactory;
import com.elnovio.pl.system.service.QPlexor;
import com.elnovio.pl.system.service.calendar.BusinessCalendar;
import com.elnovio.pl.system.service.context.ServiceTokenManager;
import com.elnovio.pl.system.service.context.SuperUserIdentifier;
import com.elnovio.pl.system.service.finder.GroupFinder;
import com.elnovio.pl.system.service.finder.GroupUserFinder;
import com.elnovio.pl.system.service.finder.RoleFinder;
import com.elnovio.pl.system.service.search.config.SearchConfiguration;
import com.elnovio.pl.system.util.SystemClock;
import com.elnovio.pl.system.workflow.engine.WorkflowEngineImpl;
import com.elnovio.pl.system.workflow.impl.AbstractWorkflowFinderImpl;
import com.elnovio.pl.web.config.PCFClassMap;
import com.elnovio.pl.web.config.service.PCFService;
import com.elnovio.pl.web.config.service.StaticPCFLocationInfo;
import com.elnovio.pl.web.controller.WebControllerImpl;
import com.elnovio.pl.web.controller.WebSessionFactory;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigator.QuickjumpConfig;
import com.elnovio.pl.web.render.html.PlatformHTMLRenderingKit;
import com.elnovio.pl.web.render.template.WebTemplateRendererImpl;
import com.elnovio.pl.web.treeview.team.TeamModelFactory;
import com.elnovio.pl.web.value.ValueWidgetResolverImpl;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

public class PLDependencies extends DependenciesBase {
  static {
    AllDependenciesState.registryDependenciesClass(PLDependencies.class);
  }

  private static final PLDependencies INSTANCE = new PLDependencies();
  private static final CommonDependencies COMMON = new CommonDependencies();

  static {
    // The clock and the display texts work before the platform is set up.
    setSystemClock(new SystemClock());
    setLanguages(new Languages());
  }

  protected PLDependencies() {
  }

  private static Object get(Class<?> key) {
    return INSTANCE.getDependency(key);
  }

  private static void set(Class<?> key, Object value) {
    INSTANCE.setDependency(key, value);
  }

  public static CommonDependencies getCommonDependencies() { return COMMON; }

  public static SystemClock getSystemClock() { return (SystemClock) get(SystemClock.class); }
  public static void setSystemClock(SystemClock clock) { set(SystemClock.class, clock); }

  public static PluginConfig getPluginConfig() { return (PluginConfig) get(PluginConfig.class); }
  public static void setPluginConfig(PluginConfig pluginConfig) { set(PluginConfig.class, pluginConfig); }

  public static GlobalCache getGlobalCache() { return (GlobalCache) get(GlobalCache.class); }
  public static void setGlobalCache(GlobalCache cache) { set(GlobalCache.class, cache); }

  public static Languages getLanguages() { return (Languages) get(Languages.class); }
  public static void setLanguages(Languages languages) { set(Languages.class, languages); }

  public static SearchConfiguration getSearchConfiguration() { return (SearchConfiguration) get(SearchConfiguration.class); }
  public static void setSearchConfiguration(SearchConfiguration config) { set(SearchConfiguration.class, config); }

  public static ServiceTokenManager getServiceTokenManager() { return (ServiceTokenManager) get(ServiceTokenManager.class); }
  public static void setServiceTokenManager(ServiceTokenManager manager) { set(ServiceTokenManager.class, manager); }

  public static SuperUserIdentifier getSuperUserIdentifier() { return (SuperUserIdentifier) get(SuperUserIdentifier.class); }
  public static void setSuperUserIdentifier(SuperUserIdentifier identifier) { set(SuperUserIdentifier.class, identifier); }

  public static GroupFinder getGroupFinder() { return (GroupFinder) get(GroupFinder.class); }
  public static void setGroupFinder(GroupFinder finder) { set(GroupFinder.class, finder); }

  public static GroupUserFinder getGroupUserFinder() { return (GroupUserFinder) get(GroupUserFinder.class); }
  public static void setGroupUserFinder(GroupUserFinder finder) { set(GroupUserFinder.class, finder); }

  public static RoleFinder getRoleFinder() { return (RoleFinder) get(RoleFinder.class); }
  public static void setRoleFinder(RoleFinder finder) { set(RoleFinder.class, finder); }

  public static AttributeFinder getAttributeFinder() { return (AttributeFinder) get(AttributeFinder.class); }
  public static void setAttributeFinder(AttributeFinder finder) { set(AttributeFinder.class, finder); }

  public static ContactFinder getContactFinder() { return (ContactFinder) get(ContactFinder.class); }
  public static void setContactFinder(ContactFinder finder) { set(ContactFinder.class, finder); }

  public static DocumentFinderBase getDocumentFinder() { return (DocumentFinderBase) get(DocumentFinderBase.class); }
  public static void setDocumentFinder(DocumentFinderBase finder) { set(DocumentFinderBase.class, finder); }

  public static ActivityPatternFinderBase getActivityPatternFinder() { return (ActivityPatternFinderBase) get(ActivityPatternFinderBase.class); }
  public static void setActivityPatternFinder(ActivityPatternFinderBase finder) { set(ActivityPatternFinderBase.class, finder); }

  public static ActivityPatternCacheBaseImpl getActivityPatternCache() { return (ActivityPatternCacheBaseImpl) get(ActivityPatternCacheBaseImpl.class); }
  public static void setActivityPatternCache(ActivityPatternCacheBaseImpl cache) { set(ActivityPatternCacheBaseImpl.class, cache); }

  public static BusinessCalendar getBusinessCalendar() { return (BusinessCalendar) get(BusinessCalendar.class); }
  public static void setBusinessCalendar(BusinessCalendar calendar) { set(BusinessCalendar.class, calendar); }

  public static GWSecurityManagerImpl getGWSecurityManager() { return (GWSecurityManagerImpl) get(GWSecurityManagerImpl.class); }
  public static void setGWSecurityManager(GWSecurityManagerImpl manager) { set(GWSecurityManagerImpl.class, manager); }

  public static void setPermissionKeys(PermissionKeys keys) { set(PermissionKeys.class, keys); }

  public static SecurityHandlerMapBase getSecurityHandlerMap() { return (SecurityHandlerMapBase) get(SecurityHandlerMapBase.class); }
  public static void setSecurityHandlerMap(SecurityHandlerMapBase map) { set(SecurityHandlerMapBase.class, map); }

  public static AssignmentEngineImpl getAssignmentEngine() { return (AssignmentEngineImpl) get(AssignmentEngineImpl.class); }
  public static void setAssignmentEngine(AssignmentEngineImpl engine) { set(AssignmentEngineImpl.class, engine); }

  public static WorkflowEngineImpl getWorkflowEngine() { return (WorkflowEngineImpl) get(WorkflowEngineImpl.class); }
  public static void setWorkflowEngine(WorkflowEngineImpl engine) { set(WorkflowEngineImpl.class, engine); }

  public static AbstractWorkflowFinderImpl getWorkflowFinder() { return (AbstractWorkflowFinderImpl) get(AbstractWorkflowFinderImpl.class); }
  public static void setWorkflowFinder(AbstractWorkflowFinderImpl finder) { set(AbstractWorkflowFinderImpl.class, finder); }

  public static BatchProcessFactoryBase getBatchProcessFactory() { return (BatchProcessFactoryBase) get(BatchProcessFactoryBase.class); }
  public static void setBatchProcessFactory(BatchProcessFactoryBase factory) { set(BatchProcessFactoryBase.class, factory); }

  /** The work-queue daemon that runs from the daemons run level up. */
  public static QPlexor getQPlexor() { return (QPlexor) get(QPlexor.class); }
  public static void setQPlexor(QPlexor qplexor) { set(QPlexor.class, qplexor); }

  public static MessagingHelper getMessagingHelper() { return (MessagingHelper) get(MessagingHelper.class); }
  public static void setMessagingHelper(MessagingHelper helper) { set(MessagingHelper.class, helper); }

  public static MessageFinderDB getMessageFinder() { return (MessageFinderDB) get(MessageFinderDB.class); }
  public static void setMessageFinder(MessageFinderDB finder) { set(MessageFinderDB.class, finder); }

  public static MessageGeneratorImpl getMessageGenerator() { return (MessageGeneratorImpl) get(MessageGeneratorImpl.class); }
  public static void setMessageGenerator(MessageGeneratorImpl generator) { set(MessageGeneratorImpl.class, generator); }

  public static DefaultDataFactory getDefaultDataFactory() { return (DefaultDataFactory) get(DefaultDataFactory.class); }
  public static void setDefaultDataFactory(DefaultDataFactory factory) { set(DefaultDataFactory.class, factory); }

  public static ExportDataSetFactoryImpl getExportDataSetFactory() { return (ExportDataSetFactoryImpl) get(ExportDataSetFactoryImpl.class); }
  public static void setExportDataSetFactory(ExportDataSetFactoryImpl factory) { set(ExportDataSetFactoryImpl.class, factory); }

  public static void setServiceFactory(LocalServiceFactory factory) { set(LocalServiceFactory.class, factory); }

  public static PCFService getPCFService() { return (PCFService) get(PCFService.class); }
  public static void setPCFService(PCFService service) { set(PCFService.class, service); }

  public static void setPCFClassMap(PCFClassMap map) { set(PCFClassMap.class, map); }

  public static void setValueWidgetResolver(ValueWidgetResolverImpl resolver) { set(ValueWidgetResolverImpl.class, resolver); }

  public static StaticPCFLocationInfo getStaticPCFLocationInfo() { return (StaticPCFLocationInfo) get(StaticPCFLocationInfo.class); }
  public static void setStaticPCFLocationInfo(StaticPCFLocationInfo info) { set(StaticPCFLocationInfo.class, info); }

  public static void setRenderingKit(PlatformHTMLRenderingKit kit) { set(PlatformHTMLRenderingKit.class, kit); }

  public static WebTemplateRendererImpl getWebTemplateRenderer() { return (WebTemplateRendererImpl) get(WebTemplateRendererImpl.class); }
  public static void setWebTemplateRenderer(WebTemplateRendererImpl renderer) { set(WebTemplateRendererImpl.class, renderer); }

  public static WebControllerImpl getWebController() { return (WebControllerImpl) get(WebControllerImpl.class); }
  public static void setWebController(WebControllerImpl controller) { set(WebControllerImpl.class, controller); }

  public static WebSessionFactory getWebSessionFactory() { return (WebSessionFactory) get(WebSessionFactory.class); }
  public static void setWebSessionFactory(WebSessionFactory factory) { set(WebSessionFactory.class, factory); }

  public static Navigator getNavigator() { return (Navigator) get(Navigator.class); }
  public static void setNavigator(Navigator navigator) { set(Navigator.class, navigator); }

  public static QuickjumpConfig getQuickjumpConfig() { return (QuickjumpConfig) get(QuickjumpConfig.class); }
  public static void setQuickjumpConfig(QuickjumpConfig config) { set(QuickjumpConfig.class, config); }

  public static TeamModelFactory getTeamModelFactory() { return (TeamModelFactory) get(TeamModelFactory.class); }
  public static void setTeamModelFactory(TeamModelFactory factory) { set(TeamModelFactory.class, factory); }
}
