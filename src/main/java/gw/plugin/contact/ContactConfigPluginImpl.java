package gw.plugin.contact;

import com.google.common.collect.ImmutableSet;

import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;

import java.util.Iterator;
import java.util.Set;

/**
 * Default contact configuration: a search meets the minimum criteria when it sets at least one
 * criterion, so a restricted user cannot search all contacts with empty criteria (a wildcard
 * search is left to unrestricted users).
 */
public class ContactConfigPluginImpl implements IContactConfigPlugin {
  /** The criteria bean's own bookkeeping, which sets no criterion. */
  private static final Set<String> NOT_CRITERIA = ImmutableSet.of("ID", "PublicID", "BeanVersion", "Subtype",
      "CreateTime", "UpdateTime", "CreateUser", "UpdateUser", "RetiredValue");

  public boolean minimumCriteriaSet(ContactSearchCriteriaCoreExt criteria) {
    for (Iterator<? extends IEntityPropertyInfo> it = criteria.getIntrinsicType().getEntityProperties(); it.hasNext(); ) {
      IEntityPropertyInfo property = it.next();
      if ((property instanceof IColumnPropertyInfo || property instanceof ITypekeyPropertyInfo)
          && !NOT_CRITERIA.contains(property.getName()) && isSet(criteria.getFieldValue(property))) {
        return true;
      }
    }
    return false;
  }

  private static boolean isSet(Object value) {
    return value instanceof String ? !((String) value).trim().isEmpty() : value != null;
  }
}
