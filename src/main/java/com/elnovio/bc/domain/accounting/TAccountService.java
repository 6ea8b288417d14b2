package com.elnovio.bc.domain.accounting;

import com.elnovio.pl.system.dependency.Startable;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.entity.IEntityType;

import java.util.Collection;

/**
 * Lookups are keyed by owner entity type plus a name, or by a charge pattern plus suffix. Only
 * single and charge patterns can be created on demand. Owner and multi pattern lookups take no
 * create flag.
 */
public interface TAccountService extends Startable {

  /**
   * Gets the TAccountOwnerPattern for the given owner type.
   */
  public TAccountOwnerPattern getTAccountOwnerPattern(IEntityType ownerType);

  /**
   * Gets the SingleTAccountPattern with the given name. If no such pattern
   * exists and the create argument is true, one will be created and added
   * to the configuration.
   */
  public SingleTAccountPattern getSingleTAccountPattern(IEntityType ownerType, String name, boolean create);

  /**
   * Gets the MultiTAccountPattern with the given name.
   */
  public MultiTAccountPattern getMultiTAccountPattern(IEntityType ownerType, String name);

  /**
   * Gets the ChargeTAccountPattern of the given type and purpose under the given TAccountOwnerPattern.
   * If no such pattern exists and the create argument is true, one will
   * be created and added to the configuration, assuming the combination is valid.
   */
  public ChargeTAccountPattern getChargeTAccountPattern(IEntityType ownerType,
                                                        ChargePattern chargeTAccountType,
                                                        TAccountPatternSuffix uniqueSuffix,
                                                        boolean create);

  /**
   * These take no owner type, so each returns the patterns of its kind across all owners.
   */
  public Collection<SingleTAccountPattern> getSingleTAccountPatterns();

  public Collection<MultiTAccountPattern> getMultiTAccountPatterns();

  public Collection<TAccountOwnerPattern> getTAccountOwnerPatterns();

}
