/* Stand-in for the host platform: the key class of the host's UserRole typelist (role a user plays on an assignable). */
package gw.pl.assignment.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class UserRole extends TypeKeyImpl {
  public static final TypeListTypeReference<UserRole> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("UserRole");

  public static final TypeKeyReference<UserRole> TC_UNDERWRITER = (TypeKeyReference) new TypeKeyCache(TYPE, "Underwriter");
  public static final TypeKeyReference<UserRole> TC_UNDERWRITERASSIST = (TypeKeyReference) new TypeKeyCache(TYPE, "UnderwriterAssist");

  public UserRole(ITypeList type, String code) {
    super(type, code);
  }

  public static UserRole getTypeKey(String code) {
    return (UserRole) TYPE.get().getTypeKey(code);
  }

  public static List<UserRole> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
