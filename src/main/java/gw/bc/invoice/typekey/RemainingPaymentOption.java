/*
 * Defines RemainingPaymentOption typelist keys with six named lowercase codes. TYPE names the
 * typelist and the TC_ constants pair it with codes. getTypeKey, getAllTypeKeys and readResolve
 * each resolve TYPE before working by code.
 */
package gw.bc.invoice.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class RemainingPaymentOption extends TypeKeyImpl {

  public static final TypeListTypeReference<RemainingPaymentOption> TYPE = new TypeListIntrinsicTypeCache<RemainingPaymentOption>( "RemainingPaymentOption");

  /**
   * The constants are listed in alphabetical order of code (doubleprorata, onepayment, prorata and
   * so on), not by payment count, so field order carries no ranking.
   */
  public static final TypeKeyReference<RemainingPaymentOption> TC_DOUBLEPRORATA = new TypeKeyCache<RemainingPaymentOption>(TYPE, "doubleprorata");
  public static final TypeKeyReference<RemainingPaymentOption> TC_ONEPAYMENT = new TypeKeyCache<RemainingPaymentOption>(TYPE, "onepayment");
  public static final TypeKeyReference<RemainingPaymentOption> TC_PRORATA = new TypeKeyCache<RemainingPaymentOption>(TYPE, "prorata");
  public static final TypeKeyReference<RemainingPaymentOption> TC_THREEPAYMENTS = new TypeKeyCache<RemainingPaymentOption>(TYPE, "threepayments");
  public static final TypeKeyReference<RemainingPaymentOption> TC_TRIPLEPRORATA = new TypeKeyCache<RemainingPaymentOption>(TYPE, "tripleprorata");
  public static final TypeKeyReference<RemainingPaymentOption> TC_TWOPAYMENTS = new TypeKeyCache<RemainingPaymentOption>(TYPE, "twopayments");

  /**
   * This public constructor takes the owning typelist, so each instance is tied through the
   * superclass to the typelist it belongs to.
   */
  public RemainingPaymentOption(ITypeList owningTypelist, String code) {
    super(owningTypelist, code);
  }

  public static RemainingPaymentOption getTypeKey(String code) {
    return TYPE.get().getTypeKey(code);
  }

  public static List<RemainingPaymentOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
  
  /**
   * Replaces a deserialized copy with the key that getTypeKey returns for the same code; for
   * example, a stream copy of the "prorata" key becomes the typelist's "prorata" key.
   */
  protected Object readResolve() {
    return getTypeKey(this.getCode());
  }
}
