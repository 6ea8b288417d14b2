/*
 * Typekey class for the ProducerTier typelist with no named constants. Values are found only by
 * code through getTypeKey or listed by getAllTypeKeys, each resolving the typelist via TYPE.get().
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

@SuppressWarnings("all")
public final class ProducerTier extends TypeKeyImpl {
  public static final TypeListTypeReference<ProducerTier> TYPE = new TypeListIntrinsicTypeCache<ProducerTier>("ProducerTier");
  

  public ProducerTier(ITypeList type, String code) {
    super(type, code);
  }
  
  public static ProducerTier getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<ProducerTier> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  /**
   * On deserialization, substitutes the typelist's instance for the stored code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
