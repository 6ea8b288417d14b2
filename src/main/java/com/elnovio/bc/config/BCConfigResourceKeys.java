package com.elnovio.bc.config;

import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.pl.config.PLConfigResourceKeys;

/**
 * In each key, the first argument is the file name and the second is its path. Both type mapping
 * paths are built from GOSU_CLASSES_DIR, so they move whenever that directory moves.
 */
public abstract class BCConfigResourceKeys extends PLConfigResourceKeys {
  /**
   * File containing all <chargepattern> elements.
   */
  public static final SingleFileKey CHARGEPATTERNS_FILE = file("chargepatterns.xml", "config/import/chargepatterns.xml").build();

  /**
   * File containing all <returnpremiumplan> elements.
   */
  public static final SingleFileKey RETURNPREMIUMPLANS_FILE = file("returnpremiumplans.xml", "config/import/returnpremiumplans.xml").build();

  /**
   * File containing all <allocationplan> elements.
   */
  public static final SingleFileKey ALLOCATIONPLANS_FILE = file("allocationplans.xml", "config/import/allocationplans.xml").build();

  /**
   * Type mapping from BillingCenter to ContactManager.
   */
  public static final SingleFileKey BCTOCM_TYPEMAPPING = file("bc-to-cm-type-mapping.xml", GOSU_CLASSES_DIR.getPath()+"/gw/contactmapper/ab700/bc-to-cm-type-mapping.xml").build();

  /**
   * Type mapping from ContactManager to BillingCenter.
   */
  public static final SingleFileKey CMTOBC_TYPEMAPPING = file("cm-to-bc-type-mapping.xml", GOSU_CLASSES_DIR.getPath()+"/gw/contactmapper/ab700/cm-to-bc-type-mapping.xml").build();
}
