/* Stand-in for the host platform: the key class of the host's CustomerServiceTier typelist (service tier of a contact). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

public final class CustomerServiceTier extends TypeKeyImpl {
  public static final TypeListTypeReference<CustomerServiceTier> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("CustomerServiceTier");

  public CustomerServiceTier(ITypeList type, String code) {
    super(type, code);
  }

  public static CustomerServiceTier getTypeKey(String code) {
    return (CustomerServiceTier) TYPE.get().getTypeKey(code);
  }

  public static List<CustomerServiceTier> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
