/* Stand-in for the host platform: the key class of the host's SystemPermissionType typelist (system permission). */
package gw.pl.security.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class SystemPermissionType extends TypeKeyImpl {
  public static final TypeListTypeReference<SystemPermissionType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("SystemPermissionType");

  public static final TypeKeyReference<SystemPermissionType> TC_ACCTIGNORESECURITYZONE = (TypeKeyReference) new TypeKeyCache(TYPE, "acctignoresecurityzone");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTWO = (TypeKeyReference) new TypeKeyCache(TYPE, "acctwo");
  public static final TypeKeyReference<SystemPermissionType> TC_ADHOCCREDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "adhoccredit");
  public static final TypeKeyReference<SystemPermissionType> TC_CASHTX = (TypeKeyReference) new TypeKeyCache(TYPE, "cashtx");
  public static final TypeKeyReference<SystemPermissionType> TC_CHARGEHOLDCREATE = (TypeKeyReference) new TypeKeyCache(TYPE, "chargeholdcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_CHARGEHOLDRELEASE = (TypeKeyReference) new TypeKeyCache(TYPE, "chargeholdrelease");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBAUCCREATE = (TypeKeyReference) new TypeKeyCache(TYPE, "disbauccreate");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBCREATE = (TypeKeyReference) new TypeKeyCache(TYPE, "disbcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBPAYEEEDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "disbpayeeedit");
  public static final TypeKeyReference<SystemPermissionType> TC_GENTXN = (TypeKeyReference) new TypeKeyCache(TYPE, "gentxn");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYWO = (TypeKeyReference) new TypeKeyCache(TYPE, "plcywo");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODIGNORESECURITYZONE = (TypeKeyReference) new TypeKeyCache(TYPE, "prodignoresecurityzone");
  public static final TypeKeyReference<SystemPermissionType> TC_REVTXN = (TypeKeyReference) new TypeKeyCache(TYPE, "revtxn");
  public static final TypeKeyReference<SystemPermissionType> TC_SUBRTXN = (TypeKeyReference) new TypeKeyCache(TYPE, "subrtxn");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTEDIT = (TypeKeyReference) new TypeKeyCache(TYPE, "susppmntedit");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTPROC = (TypeKeyReference) new TypeKeyCache(TYPE, "susppmntproc");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTVIEW = (TypeKeyReference) new TypeKeyCache(TYPE, "susppmntview");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTASSIGNANY = (TypeKeyReference) new TypeKeyCache(TYPE, "ttktassignany");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTASSIGNOWN = (TypeKeyReference) new TypeKeyCache(TYPE, "ttktassignown");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTCREATE = (TypeKeyReference) new TypeKeyCache(TYPE, "ttktcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTOWN = (TypeKeyReference) new TypeKeyCache(TYPE, "ttktown");
  public static final TypeKeyReference<SystemPermissionType> TC_USERGRANTAUTH = (TypeKeyReference) new TypeKeyCache(TYPE, "usergrantauth");

  public SystemPermissionType(ITypeList type, String code) {
    super(type, code);
  }

  public static SystemPermissionType getTypeKey(String code) {
    return (SystemPermissionType) TYPE.get().getTypeKey(code);
  }

  public static List<SystemPermissionType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }
}
