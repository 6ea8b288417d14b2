/*
 * Typekey class for the ProducerPaymentStatus typelist, naming the codes sent and voided. TYPE
 * resolves the typelist, and TC_SENT, TC_VOIDED, getTypeKey and getAllTypeKeys all go through it.
 * readResolve makes deserialization return the typelist's instance for the stored code.
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("all")
public final class ProducerPaymentStatus extends TypeKeyImpl {
  public static final TypeListTypeReference<ProducerPaymentStatus> TYPE = new TypeListIntrinsicTypeCache<ProducerPaymentStatus>("ProducerPaymentStatus");
  public static final TypeKeyReference<ProducerPaymentStatus> TC_SENT = new TypeKeyCache<ProducerPaymentStatus>(TYPE, "sent");
  public static final TypeKeyReference<ProducerPaymentStatus> TC_VOIDED = new TypeKeyCache<ProducerPaymentStatus>(TYPE, "voided");
  

  public ProducerPaymentStatus(ITypeList type, String code) {
    super(type, code);
  }
  
  /**
   * Looks the code up on the typelist fetched through TYPE on each call, not on any field of this
   * class.
   */
  public static ProducerPaymentStatus getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<ProducerPaymentStatus> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
