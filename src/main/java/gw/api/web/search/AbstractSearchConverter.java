package gw.api.web.search;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.entity.IEntityType;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Base class for Search Converters. Search converters are used to convert the
 * search text and find a single entity matching the search text.
 */
public abstract class AbstractSearchConverter {

  /**
   * Holds the text of the last failed search so an identical retry is not reported twice in a row.
   * For example, "abc" with no match throws; "abc" again returns null and clears this field; a
   * third "abc" throws again. The field is per instance, so this only works when the same
   * converter is reused.
   */
  private String _lastErrorSearchText;
  
  /**
   * The criterion mode. Subclasses can set this in addQueryRestriction().
   */
  protected StringCriterionMode _stringCriterionMode;

  /**
   * This method must be implemented by subclasses. It is expected that the
   * method will add a restriction to the query object that uniquely identifies
   * an entity. This method is called only if searchText is not null.
   *
   * @param query
   *            The query object corresponding to the entity identified by
   *            {@link #getEntityType()}.
   * @param searchText
   *            The non-null text that was entered on the front end. This could
   *            be a name, id, etc.
   */
  protected abstract void addQueryRestriction(Query query, String searchText);

  /**
   * This method should be called from subclasses in their main entry methods to
   * perform searches and return the result.
   *
   * @param searchText
   *            The value entered on the front end.
   * @return The KeyableBean corresponding to the search text.
   */
  protected final KeyableBean find(String searchText) {

    KeyableBean result = null;

    // A null text skips the query and returns null without any error.
    if (searchText != null) {
      try {
        result = findEntity(searchText);
      } catch (MultipleMatchesException e) {
        // On a repeated multiple-match text, result stays null. The check below then also passes
        // silently for the same text.
        if (_lastErrorSearchText == null || !_lastErrorSearchText.equals(searchText)) {
          _lastErrorSearchText = searchText; 
          throw new UserDisplayableException(getMultipleEntitiesFoundError(), new Object[] {searchText});
        }
      }
      if (result == null) {
        if (_lastErrorSearchText == null || !_lastErrorSearchText.equals(searchText)) {
          _lastErrorSearchText = searchText;
          throw new UserDisplayableException(getNoEntityFoundError(), new Object[] {searchText});
        }
      }
    }
    
    // Reached on success, on a null text, or on a repeated failure. Clearing here means the next
    // failure is always reported.
    _lastErrorSearchText = null;
    
    return result;
  }

  /**
   * This method is used to find an entity that corresponds to the given search
   * text.
   *
   * @param searchText
   *            The non-null search text.
   * @return The corresponding entity, may be null.
   */
  protected final KeyableBean findEntity(String searchText) throws MultipleMatchesException {
    Query query = new QueryImpl(getEntityType());
    addQueryRestriction(query, searchText);
    // More than one row surfaces as MultipleMatchesException, which find turns into the
    // multiple-entities error.
    return (KeyableBean) (query.getProcessor().getOnlyResult());
  }

  /**
   * @return The entity type to be searched.
   */
  protected abstract IEntityType getEntityType();

  /**
   * @return - The error to be thrown to the front end when no entities can be
   *         found.
   */
  protected abstract DisplayKey getNoEntityFoundError();

  /**
   * @return The error to be thrown to the front end when multiple entities are
   *         found.
   */
  protected abstract DisplayKey getMultipleEntitiesFoundError();
}
