/*
 * Defines the PolicyRole typekey, a final TypeKeyImpl. The static TYPE reference looks codes up in
 * the PolicyRole type list, and TC_PRIMARY holds the "primary" code. readResolve makes a
 * deserialized key resolve again through that same lookup.
 */
package gw.bc.account.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("unchecked")
public final class PolicyRole extends TypeKeyImpl
{
    public static final TypeListTypeReference<PolicyRole> TYPE = new TypeListIntrinsicTypeCache<PolicyRole>("PolicyRole");
    public static final TypeKeyReference<PolicyRole> TC_PRIMARY = new TypeKeyCache<PolicyRole>(TYPE,"primary");

    public PolicyRole(ITypeList type, String code)
    {
        super(type, code);
    }

    public static PolicyRole getTypeKey(String code)
    {
        return TYPE.get().getTypeKey(code);
    }

    public static List<PolicyRole> getAllTypeKeys()
    {
        return TYPE.get().getTypeKeys(true);
    }

    @Override
    protected java.lang.Object readResolve()
    {
        // Java serialization returns this result in place of the deserialized copy, so equal codes
        // map back to the instance the type list holds.
        return getTypeKey(getCode());
    }

}
