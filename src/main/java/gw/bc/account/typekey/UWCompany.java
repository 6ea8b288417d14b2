/*
 * Defines the UWCompany typekey. It declares no TC_ constants, so codes are reached only through
 * getTypeKey, getAllTypeKeys or deserialization.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

@SuppressWarnings("unchecked")
public final class UWCompany extends TypeKeyImpl
{
    public static final TypeListTypeReference<UWCompany> TYPE = new TypeListIntrinsicTypeCache<UWCompany>("UWCompany");

    public UWCompany(ITypeList type, String code)
    {
        super(type, code);
    }

    public static UWCompany getTypeKey(String code)
    {
        return TYPE.get().getTypeKey(code);
    }

    public static List<UWCompany> getAllTypeKeys()
    {
        return TYPE.get().getTypeKeys(true);
    }

    @Override
    protected java.lang.Object readResolve()
    {
        // Deserialization yields the type list's instance for this code.
        return getTypeKey(getCode());
    }

}
