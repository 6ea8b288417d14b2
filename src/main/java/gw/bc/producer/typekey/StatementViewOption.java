/*
 * Typekey class for the StatementViewOption typelist, with the codes byitem and bypolicy. The two
 * constants store TYPE with their code, and the static lookups call TYPE.get(). readResolve hands
 * back the typelist's instance for a deserialized object's code.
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
public final class StatementViewOption extends TypeKeyImpl {
  /**
   * Must stay above TC_BYITEM and TC_BYPOLICY: static fields initialize in order, and those
   * constants take this value when they are built.
   */
  public static final TypeListTypeReference<StatementViewOption> TYPE = new TypeListIntrinsicTypeCache<StatementViewOption>("StatementViewOption");
  public static final TypeKeyReference<StatementViewOption> TC_BYITEM = new TypeKeyCache<StatementViewOption>(TYPE, "byitem");
  public static final TypeKeyReference<StatementViewOption> TC_BYPOLICY = new TypeKeyCache<StatementViewOption>(TYPE, "bypolicy");
  

  public StatementViewOption(ITypeList type, String code) {
    super(type, code);
  }
  
  public static StatementViewOption getTypeKey(String code) {
    return TYPE.get().getTypeKey( code );
  }
  
  public static List<StatementViewOption> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }
  
  protected Object readResolve() {
    return getTypeKey(getCode());
  }

  
}
