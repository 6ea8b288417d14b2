/*
 * Subtype key class for the ProducerPayment typelist, extending SubtypeKey rather than
 * TypeKeyImpl, with the codes AutoPayment, ManualPayment and ProducerPayment. The constants and
 * the static lookups all resolve through TYPE. readResolve replaces a deserialized object with the
 * typelist's instance for its code.
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("all")
public final class ProducerPayment extends SubtypeKey {
  public static final TypeListTypeReference<ProducerPayment> TYPE = new TypeListIntrinsicTypeCache<ProducerPayment>("ProducerPayment");
  /**
   * These codes are mixed case, unlike the lowercase codes of the other typelists here, and are
   * passed to the cache exactly as written.
   */
  public static final TypeKeyReference<ProducerPayment> TC_AUTOPAYMENT = new TypeKeyCache<ProducerPayment>(TYPE, "AutoPayment");
  public static final TypeKeyReference<ProducerPayment> TC_MANUALPAYMENT = new TypeKeyCache<ProducerPayment>(TYPE, "ManualPayment");
  public static final TypeKeyReference<ProducerPayment> TC_PRODUCERPAYMENT = new TypeKeyCache<ProducerPayment>(TYPE, "ProducerPayment");
  

  public ProducerPayment(ITypeList type, String code) {
    super(type, code);
  }
  
  public static ProducerPayment getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<ProducerPayment> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
