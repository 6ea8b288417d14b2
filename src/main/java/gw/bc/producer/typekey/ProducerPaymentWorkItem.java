/*
 * Subtype key class for the ProducerPaymentWorkItem typelist, whose single named code matches the
 * class name. The constant and both static lookups resolve the typelist through TYPE. readResolve
 * maps a deserialized object back to the typelist's instance for its code.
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
public final class ProducerPaymentWorkItem extends SubtypeKey {
  public static final TypeListTypeReference<ProducerPaymentWorkItem> TYPE = new TypeListIntrinsicTypeCache<ProducerPaymentWorkItem>("ProducerPaymentWorkItem");
  public static final TypeKeyReference<ProducerPaymentWorkItem> TC_PRODUCERPAYMENTWORKITEM = new TypeKeyCache<ProducerPaymentWorkItem>(TYPE, "ProducerPaymentWorkItem");
  

  public ProducerPaymentWorkItem(ITypeList type, String code) {
    super(type, code);
  }
  
  public static ProducerPaymentWorkItem getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  /**
   * Passes true to the typelist's getTypeKeys and returns that list as given.
   */
  public static List<ProducerPaymentWorkItem> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
