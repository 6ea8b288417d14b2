/* Stand-in for the host platform: the key class of the host's Contact typelist (subtypes of the Contact entity). */
package gw.pl.contact.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Contact extends SubtypeKey {
  public static final TypeListTypeReference<Contact> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("Contact");

  public static final TypeKeyReference<Contact> TC_COMPANY = (TypeKeyReference) new TypeKeyCache(TYPE, "Company");
  public static final TypeKeyReference<Contact> TC_PERSON = (TypeKeyReference) new TypeKeyCache(TYPE, "Person");
  public static final TypeKeyReference<Contact> TC_USERCONTACT = (TypeKeyReference) new TypeKeyCache(TYPE, "UserContact");

  public Contact(ITypeList type, String code) {
    super(type, code);
  }

  public static Contact getTypeKey(String code) {
    return (Contact) TYPE.get().getTypeKey(code);
  }

  public static List<Contact> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
