/*
 * Typekey class for the ProdCorrespondenceType typelist. It defines no TC_ constants, so callers
 * reach its values only by code through getTypeKey, or as the list from getAllTypeKeys, both via
 * TYPE.get().
 */
package gw.bc.producer.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

@SuppressWarnings("all")
public final class ProdCorrespondenceType extends TypeKeyImpl {
  public static final TypeListTypeReference<ProdCorrespondenceType> TYPE = new TypeListIntrinsicTypeCache<ProdCorrespondenceType>("ProdCorrespondenceType");
  

  public ProdCorrespondenceType(ITypeList type, String code) {
    super(type, code);
  }
  
  public static ProdCorrespondenceType getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<ProdCorrespondenceType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  /**
   * Returns the typelist's own instance for the stored code instead of the deserialized copy.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
