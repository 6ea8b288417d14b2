/* Stand-in for the host platform: the key class of the host's ValidationLevel typelist (level a validation runs at). */
package gw.pl.validation.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class ValidationLevel extends TypeKeyImpl {
  public static final TypeListTypeReference<ValidationLevel> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("ValidationLevel");

  public ValidationLevel(ITypeList type, String code) {
    super(type, code);
  }

  public static ValidationLevel getTypeKey(String code) {
    return (ValidationLevel) TYPE.get().getTypeKey(code);
  }

  public static List<ValidationLevel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
