/*
 * Typekey for the entities a note may relate to. It declares no constants of its own, so every
 * instance comes from the RelatedTo typelist through TYPE.
 */
package gw.bc.note.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Typekey defining the entities a note might be related to. 
 */
public final class RelatedTo extends TypeKeyImpl {
  public static final TypeListTypeReference<RelatedTo> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("RelatedTo");
  public RelatedTo(ITypeList type, String code) {
      super(type, code);
  }

  public static RelatedTo getTypeKey(String code) {
      return TYPE.get().getTypeKey(code);
  }

  public static List<RelatedTo> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /**
   * Keeps each deserialized key identical to the typelist's instance for the same code.
   */
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
