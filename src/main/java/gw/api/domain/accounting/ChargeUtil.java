/*
 * Charge helpers: a pattern lookup by code that uses the same service call as
 * ChargePatternKey.forKey, and wrapping an exception item's charge for a page location.
 */
package gw.api.domain.accounting;

import com.elnovio.bc.domain.payment.ExceptionItem;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.web.navigation.Location;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.lang.PublishInGosu;

@PublishInGosu
public class ChargeUtil {

  private ChargeUtil() { /* not constructable */ }


  public static ChargePattern getChargePatternByCode(String name) {
    return BCDependencies.accounting().config().getChargeService().getChargePattern(name);
  }

  public static Charge[] createChargeArray(ExceptionItem exceptionItem, Location location) {
    Charge charge = exceptionItem.getInvoiceItem().getCharge();
    // The charge is added to the location's bundle before being returned in a one-element array.
    location.getBundle().add(charge);
    return new Charge[]{charge};
  }
}
