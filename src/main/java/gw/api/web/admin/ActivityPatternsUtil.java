/*
 * Reads activity patterns through the BC activity pattern finder and supports a page that lists
 * them by category. getCurrentCategory finds the iterator widget after the top navigation
 * location, either directly or inside the shared section of a panel reference, and reads that
 * widget's first filter. canAddPatternWithCategory checks a category against the categories
 * allowed for the general activity type.
 */
package gw.api.web.admin;

import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.PanelRefWidget;

import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;

import java.util.Collection;
import java.util.List;

public class ActivityPatternsUtil {
  
  public static ActivityPatternCoreExt getActivityPattern(String code) {
    return BCDependencies.activity().getActivityPatternFinder().getActivityPattern(code);
  }

  public static ActivityPatternCoreExt[] getAllActivityPatterns() {
    Collection<ActivityPatternCoreExt> collection = BCDependencies.activity().getActivityPatternFinder().getAllActivityPatterns();
    // Because the array is sized to the collection, toArray fills that array and returns it.
    return collection.toArray(new ActivityPatternCoreExt[collection.size()]);
  }

  public static ActivityPatternCoreExt[] getAllActivityPatternsExcludingApproval() {
    Collection<ActivityPatternCoreExt> col = BCDependencies.activity().getActivityPatternFinder().getAllActivityPatterns();
    // The approval pattern is removed before conversion, matched through the collection's equals.
    col.remove(ActivityPatterns.approval());
    return col.toArray( new ActivityPatternCoreExt[col.size()] );
  }

  /**
   * Returns the category of the current activity pattern iterator or null
   */
  public static ActivityCategory getCurrentCategory() {
    IteratorWidget iterator = findActivityPatternIterator();
    BeanBasedQueryFilter[] filters = iterator.getSettings().getAllFilters();
    // Only the first filter is examined, so a category filter in any later position is not found.
    if (filters.length > 0 && filters[0] instanceof ActivityPatternFilterSet.CategoryFilter) {
      return ( (ActivityPatternFilterSet.CategoryFilter) filters[0] ).getCategory();
    } else {
      return null;
    }
  }

  /**
   * Returns true if the category is null or is one of the categories allowed for the general activity type.
   */
  public static boolean canAddPatternWithCategory(ActivityCategory category) {
    if (category == null) {
      return true;
    }
    // The allowed categories are the category property's typekeys filtered by the general activity
    // type; a linear scan then compares each one with the argument.
    List<? extends TypeKey> generalCategories = InternalMethods.asITypekeyPropInfoInternal(
        (ITypekeyPropertyInfo) ActivityPatternCoreExt.CATEGORY_PROP.get()).
        getDynamicTypeKeys(new TypeKey[] {ActivityType.TC_GENERAL.get()});
    for (TypeKey generalCategory : generalCategories) {
      if (category.equals(generalCategory)) {
        return true;
      }
    }
    return false;
  }

  private ActivityPatternsUtil() {
    // utility class
  }

  private static IteratorWidget findActivityPatternIterator() {
    Location location = PLDependencies.getNavigator().getTopLocation();
    // The iterator is first searched for after the top location; if none is found there, the
    // search moves into the shared section of the first panel reference after that location.
    IteratorWidget paging = (IteratorWidget) PCFElementFindUtil.findAfter(location, PCFElementByClassCriteria.ITERATOR_WIDGET);
    if (paging == null) {
      PanelRefWidget panelRef = (PanelRefWidget) PCFElementFindUtil.findAfter(location, PanelRefWidget.class);
      SectionWidget section = panelRef.getDef().getSharedSection(null);
      paging = (IteratorWidget) PCFElementFindUtil.findAfter(section, PCFElementByClassCriteria.ITERATOR_WIDGET);
    }
    return paging;
  }
}
