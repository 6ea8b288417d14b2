/*
 * Declares ReturnPremiumStartDateOption typelist keys with two codes, ChargeEffectiveDate and
 * NotRestricted, which both static lookups and readResolve reach through TYPE.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class ReturnPremiumStartDateOption extends TypeKeyImpl {

  public static final TypeListTypeReference<ReturnPremiumStartDateOption> TYPE = new TypeListIntrinsicTypeCache<ReturnPremiumStartDateOption>( "ReturnPremiumStartDateOption");

  /**
   * These are two references, each pairing TYPE with a PascalCase code. Lookups pass the code,
   * such as "NotRestricted", not the field name.
   */
  public static final TypeKeyReference<ReturnPremiumStartDateOption> TC_CHARGEEFFECTIVEDATE = new TypeKeyCache<ReturnPremiumStartDateOption>(TYPE, "ChargeEffectiveDate");
  public static final TypeKeyReference<ReturnPremiumStartDateOption> TC_NOTRESTRICTED = new TypeKeyCache<ReturnPremiumStartDateOption>(TYPE, "NotRestricted");

  public ReturnPremiumStartDateOption(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  /**
   * Resolves the typelist on each call via TYPE.get() and returns its key for the given code.
   */
  public static ReturnPremiumStartDateOption getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<ReturnPremiumStartDateOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
