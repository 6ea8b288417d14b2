/*
 * Typekey class for the ProducerRole typelist with the codes primary and secondary. TYPE is the
 * shared typelist reference that both constants are built on and that both static lookups call.
 * readResolve replaces a deserialized object with the typelist's instance for its code.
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
public final class ProducerRole extends TypeKeyImpl {
  public static final TypeListTypeReference<ProducerRole> TYPE = new TypeListIntrinsicTypeCache<ProducerRole>("ProducerRole");
  public static final TypeKeyReference<ProducerRole> TC_PRIMARY = new TypeKeyCache<ProducerRole>(TYPE, "primary");
  public static final TypeKeyReference<ProducerRole> TC_SECONDARY = new TypeKeyCache<ProducerRole>(TYPE, "secondary");
  

  /**
   * The static lookups do not call this constructor; they return whatever instance the typelist
   * holds.
   */
  public ProducerRole(ITypeList type, String code) {
    super(type, code);
  }
  
  public static ProducerRole getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<ProducerRole> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
