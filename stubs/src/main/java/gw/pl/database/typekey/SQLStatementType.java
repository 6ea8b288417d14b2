package gw.pl.database.typekey;

/* Stand-in for the host platform: the key class of the host's SQLStatementType typelist (kind of an SQL statement a loader step ran). */

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class SQLStatementType extends TypeKeyImpl {
  public static final TypeListTypeReference<SQLStatementType> TYPE = (TypeListTypeReference) new TypeListIntrinsicTypeCache("SQLStatementType");

  public static final TypeKeyReference<SQLStatementType> TC_INSERT = (TypeKeyReference) new TypeKeyCache(TYPE, "insert");
  public static final TypeKeyReference<SQLStatementType> TC_OTHER = (TypeKeyReference) new TypeKeyCache(TYPE, "other");
  public static final TypeKeyReference<SQLStatementType> TC_SELECT = (TypeKeyReference) new TypeKeyCache(TYPE, "select");
  public static final TypeKeyReference<SQLStatementType> TC_UPDATE = (TypeKeyReference) new TypeKeyCache(TYPE, "update");
  public static final TypeKeyReference<SQLStatementType> TC_UPDATEDBSTATS = (TypeKeyReference) new TypeKeyCache(TYPE, "updatedbstats");

  public SQLStatementType(ITypeList type, String code) {
    super(type, code);
  }
}
