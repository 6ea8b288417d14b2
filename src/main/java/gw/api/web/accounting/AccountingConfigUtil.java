/*
 * Gathers accounting configuration for display: T-account patterns and charge patterns from the
 * accounting config services, labels for a charge pattern's T-account patterns, and the concrete
 * Transaction subtypes. Each method reads fresh from the services, copies into a new array and
 * keeps no state between calls. The first and last T-account label methods walk the same ordered
 * pattern list, so together they split it into its head and its tail.
 */
package gw.api.web.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.accounting.TAccountService;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.tools.EntityDisplayInfo;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * API methods for use in the Accounting Config UI screens.
 */
public class AccountingConfigUtil
{

  /**
   * Single-owner patterns come first and multi-owner patterns follow, and the returned array keeps
   * that order.
   */
  public TAccountPattern[] getAllTAccountPatterns()
  {
    final List<TAccountPattern> allTAccountPatterns = Lists.newArrayList();
    TAccountService tAccountService = BCDependencies.accounting().config().getTAccountService();
    allTAccountPatterns.addAll( tAccountService.getSingleTAccountPatterns() );
    allTAccountPatterns.addAll( tAccountService.getMultiTAccountPatterns() );
    return allTAccountPatterns.toArray( new TAccountPattern[allTAccountPatterns.size()] );
  }

  public ChargePattern[] getAllChargePatterns()
  {
    Collection<ChargePattern> allChargePatterns = BCDependencies.accounting().config().getChargeService().getAllChargePatterns();
    return allChargePatterns.toArray( new ChargePattern[allChargePatterns.size()] );
  }

  /**
   * Returns null, not an empty string, when the charge pattern has no T-account patterns;
   * otherwise the label joins the owner pattern and the first pattern's display name with " : ".
   */
  public String getFirstTAccountOwnerTAccount( ChargePattern chargePattern )
  {
    String firstTAccountOwnerTAccount = null;

    Iterator<ChargeTAccountPattern> tAccounts = InternalMethods.asChargePatternInternal( chargePattern ).getAllTAccountPatterns().iterator();

    if( tAccounts.hasNext() )
    {
      ChargeTAccountPattern tAccountPattern = tAccounts.next();
      firstTAccountOwnerTAccount = chargePattern.getTAccountOwnerPattern() + " : " + tAccountPattern.getDisplayName();
    }

    return firstTAccountOwnerTAccount;
  }

  /**
   * Skips the first pattern, which getFirstTAccountOwnerTAccount covers, so three patterns give
   * two labels and zero or one pattern gives an empty array.
   */
  public String[] getLastTAccountOwnerTAccounts( ChargePattern chargePattern )
  {
    List<String> lastTAccountOwnerTAccounts = Lists.newArrayList();

    int i = 0;
    for( ChargeTAccountPattern tAccountDef : InternalMethods.asChargePatternInternal( chargePattern ).getAllTAccountPatterns() )
    {
      if( i > 0 )
      {
        lastTAccountOwnerTAccounts.add( chargePattern.getTAccountOwnerPattern() + " : " + tAccountDef.getDisplayName() );
      }
      i++;
    }

    return lastTAccountOwnerTAccounts.toArray( new String[lastTAccountOwnerTAccounts.size()] );
  }

  /**
   * Abstract subtypes are dropped so only concrete Transaction types appear, each wrapped in an
   * EntityDisplayInfo.
   */
  public EntityDisplayInfo[] getAllTransactionInfos()
  {
    List<EntityDisplayInfo> result = Lists.newArrayList();
    for( IEntityType subtype : Transaction.TYPE.get().getAllSubtypes() )
    {
      if( !subtype.isAbstract() )
      {
        result.add(new EntityDisplayInfo( subtype ) );
      }
    }

    return result.toArray( new EntityDisplayInfo[result.size()] );
  }
}
