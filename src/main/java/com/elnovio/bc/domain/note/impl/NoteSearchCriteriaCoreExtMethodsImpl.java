/*
 * Turns a note search criteria entity into a query over notes. performSearchReturningQuery puts
 * several filters on one Note query: the configured criteria definition, the owner's criteria, an
 * optional day-aligned date range, a related-to entity, and exclusions for security types the
 * current user may not view. addContainerRestriction then splits the query into unioned branches:
 * notes tied to a policy, producer or account directly, and notes tied to them through a trouble
 * ticket. performSearch runs this query and orders the result; it and initNew share the lazily
 * cached CriteriaDef.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteSearchCriteriaCoreExtMethodsStub;
import com.elnovio.bc.domain.search.impl.SearchHelper;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.note.impl.NoteComparator;
import com.elnovio.pl.domain.note.impl.NoteSearchCriteriaImpl;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Policy;
import gw.bc.custom.typekey.SearchObjectTypeConstants;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.custom.typekey.SearchObjectType;
import gw.pl.note.entity.Note;
import gw.pl.note.entity.NoteSearchCriteria;
import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Search criteria for searching for Notes.
 */
public class NoteSearchCriteriaCoreExtMethodsImpl extends NoteSearchCriteriaCoreExtMethodsStub implements NoteSearchCriteriaCoreExtInternalMethods {

  public NoteSearchCriteriaCoreExtMethodsImpl(NoteSearchCriteria owner) {
    super(owner);
  }

  /**
   * Null until getCriteriaDef first finds a definition; that definition is then reused by initNew
   * and by every search.
   */
  private CriteriaDef _criteriaDef = null;

  /**
   * Runs the base initialization, then applies the criteria definition's defaults. It then
   * attaches a new DateCriterionChoice, created in the owner's bundle and set to pick dates from a
   * list for note searches.
   */
  public void initNew(SuperMethodInvoker<Void> superMethodInvoker) {
    superMethodInvoker.invoke(new Object[0]);
    getCriteriaDef().initializeCriteria(getOwner());
    DateCriterionChoice dateCriterionChoice = BCEntities.createPlatformEntity(DateCriterionChoice.TYPE, getBundle());
    dateCriterionChoice.setDateSearchType((DateSearchType) DateSearchType.TC_FROMLIST.get());
    setDateCriterionChoice(dateCriterionChoice);
    dateCriterionChoice.setSearchType((SearchObjectType) SearchObjectTypeConstants.TC_NOTE.get());
  }

  /**
   * Builds the Note query restricted by the criteria, the user's permissions and the containers.
   *
   * @return the built Query
   */
  @Override
  public Query<Note> performSearchReturningQuery()  {
    QueryImpl<Note> noteQuery = new QueryImpl<Note>(Note.TYPE.get());
    TableObject noteTable = noteQuery.getPrimaryTableObject();
    // Every restriction goes onto noteTable before addContainerRestriction deep-clones the query.
    // This way the criteria, date and permission filters are copied into each unioned branch.
    getCriteriaDef().addToRestriction(noteTable, getOwner());
    restrictQuery(noteTable);
    restrictQueryByUserPermissions(noteTable);
    return addContainerRestriction(noteQuery);
  }

  /**
   * Performs the search and returns simple collection of sorted matching Notes
   *
   * @param isClearBundle the isClearBundle for the search
   * @return list of Note
   */
  @Override
  public IQueryBeanResult<Note> performSearch(boolean isClearBundle) {
    // SearchHelper gets the owner, the Note type and isClearBundle before the query is built or
    // run.
    SearchHelper.clearBundle((AbstractVersionableBeanProxy) this.getOwner(), Note.TYPE.get(), isClearBundle);
    Query<Note> noteQuery = performSearchReturningQuery();
    IQueryBeanResult<Note> resultQueryProcess = noteQuery.getProcessor();
    // The sort order comes from the owner's sort-by field and ascending flag and is applied to
    // this result only; performSearchReturningQuery returns an unordered query.
    NoteComparator comparator = new NoteComparator(getOwner().getSortBy(), isSortAscending());
    InternalMethods.asIQueryResultInternal(resultQueryProcess).orderBy(Arrays.asList(comparator.getOrderByColumns()));
    return resultQueryProcess;
  }

  /* Private Methods */

  /**
   * Restrict the query by User Permissions on Notes. User will see Notes only with Security Type set for Unrestricted
   * or for any permission that user has.
   *
   * @param table
   */
  private void restrictQueryByUserPermissions(TableObject table) {
    // Without a current user no security filter is added, so notes of every security type match.
    final User user = PLDependencies.getCommonDependencies().getCurrentUser();
    if (user == null) {
      return;
    }
    final List<NoteSecurityType> allSecurityTypes = NoteSecurityType.getAllTypeKeys();
    // Example: take two types, X needing no permission and Y needing one the user lacks. Only
    // SecurityType != Y is added, so Y notes drop out and X notes stay.
    for (final NoteSecurityType securityType : allSecurityTypes) {
      final SystemPermissionType permission = PLDependencies.getGWSecurityManager().getRequiredPermissionToViewNote(securityType);
      // If the corresponding permission is not null (i.e. not unrestricted) and the user doesn't have that permission,
      // then make sure the query does not return these securityTypes.
      if (permission != null && !InternalMethods.asUserInternal(user).hasCustomPermission(null, permission)) {
        table.getRestriction().compare(NoteCoreExt.SECURITYTYPE_PROP.get(), Relop.NE_RELOP, securityType, true);
      }
    }
  }

  /**
   * Adds the criteria, date range and related-to restrictions to the table.
   *
   * @param table
   */
  private void restrictQuery(TableObject table) {
    ((NoteSearchCriteriaImpl) getOwner()).addCriteria(table);
    // The date and related-to comparisons go onto this top-level restriction, after the owner's
    // own criteria.
    Restriction mainRestriction = table.getRestriction();

    final DateCriterionChoice dateCriteria = getDateCriterionChoice();
    if (dateCriteria != null) {
      final DBDateRange dateRangeToSearch = InternalMethods.asDateCriterionChoiceInternal(dateCriteria).getDateRangeToSearch();

      // One calendar, in the JVM's default time zone, serves both bounds. Each helper sets its
      // time before changing fields, so the first call leaves nothing behind for the second.
      final GregorianCalendar calendar = new GregorianCalendar();
      Date fromDate = getFromDate(dateRangeToSearch, calendar);
      Date toDate = getToDate(dateRangeToSearch, calendar);

      // Two groups sit under one and-restriction. One pairs a non-null AuthoringDate with
      // AuthoringDate >= fromDate. The other pairs a null AuthoringDate with CreateTime >=
      // fromDate, so creation time stands in when a note has no authoring date.
      if (fromDate != null) {
        Restriction fromDateRes = mainRestriction.createAndRestriction();
        final Restriction authorDate = fromDateRes.createOrRestriction();
        authorDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.NE_RELOP, null, false);
        authorDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.GE_RELOP, fromDate, true);
        final Restriction createDate = fromDateRes.createOrRestriction();
        createDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.EQ_RELOP, null, false);
        createDate.compare(Editable.CREATETIME_DYNPROP.get(Note.TYPE.get()), Relop.GE_RELOP, fromDate, true);
      }

      // Same two-group shape as the lower bound, using <= against the end-of-day toDate.
      if (toDate != null) {
        Restriction toDateRes = mainRestriction.createAndRestriction();
        final Restriction authorDate = toDateRes.createOrRestriction();
        authorDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.NE_RELOP, null, false);
        authorDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.LE_RELOP, toDate, true);
        final Restriction createDate = toDateRes.createOrRestriction();
        createDate.compare(NoteCoreExt.AUTHORINGDATE_PROP.get(), Relop.EQ_RELOP, null, false);
        createDate.compare(Editable.CREATETIME_DYNPROP.get(Note.TYPE.get()), Relop.LE_RELOP, toDate, true);
      }
    }

    // A null related-to entity leaves notes related to anything.
    if (getRelatedToEntity() != null) {
      mainRestriction.compareEquals(NoteCoreExt.RELATEDTO_PROP.get(), getRelatedToEntity(), true);
    }
  }

  /**
   * Returns null when the range has no lower bound, which skips the from-date filter. Otherwise
   * the date is moved to midnight: 14:30:15.250 becomes 00:00:00.000 the same day, so notes from
   * the whole first day match.
   */
  private Date getFromDate(DBDateRange dateRangeToSearch, GregorianCalendar calendar) {
    Date fromDate = dateRangeToSearch.isLowerBounded() ? dateRangeToSearch.getBeginDate() : null;
    if (fromDate != null) {
      calendar.setTime(fromDate);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      fromDate = calendar.getTime();
    }
    return fromDate;
  }

  /**
   * Returns null when the range has no upper bound. Otherwise the date is moved to 23:59:59.999 of
   * its day, so a note from 18:00 on the last day still passes the <= test.
   */
  private Date getToDate(DBDateRange dateRangeToSearch, GregorianCalendar calendar) {
    Date toDate = dateRangeToSearch.isUpperBounded() ? dateRangeToSearch.getEndDate() : null;
    if (toDate != null) {
      calendar.setTime(toDate);
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      calendar.set(Calendar.MILLISECOND, 999);
      toDate = calendar.getTime();
    }
    return toDate;
  }

  /**
   * The trouble-ticket copy is cloned before any container test is added. After that, the direct
   * branch and the trouble-ticket branch get separate container tests and are unioned at the end.
   */
  private Query<Note> addContainerRestriction(QueryImpl noteQuery) {
    QueryImpl troubleTicketQuery = noteQuery.deepClone();
    // In the trouble-ticket branch, the note's trouble ticket is joined. A subquery over the
    // TroubleTicketJoinEntity rows that point back to it must then match the policy.
    if (getPolicy() != null) {
      noteQuery.getPrimaryTableObject().getRestriction()
          .compareEquals(NoteCoreExt.POLICY_PROP.get(), getPolicy(), true);
      troubleTicketQuery.getPrimaryTableObject().join((ILinkPropertyInfo) NoteCoreExt.TROUBLETICKET_PROP.get())
          .getRestriction()
          .reverseJoinThroughSubquery(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get()).getRestriction()
          .compareEquals(TroubleTicketJoinEntity.POLICY_PROP.get(), getPolicy(), true);
    }
    // Producer tests join the same branches as the policy tests, so with both set a note must
    // match both.
    if (getProducer() != null) {
      noteQuery.getPrimaryTableObject().getRestriction()
          .compareEquals(NoteCoreExt.PRODUCER_PROP.get(), getProducer(), true);
      troubleTicketQuery.getPrimaryTableObject().join((ILinkPropertyInfo) NoteCoreExt.TROUBLETICKET_PROP.get())
          .getRestriction()
          .reverseJoinThroughSubquery(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get()).getRestriction()
          .compareEquals(TroubleTicketJoinEntity.PRODUCER_PROP.get(), getProducer(), true);
    }
    // Each branch is cloned after the policy and producer tests, so those tests stay in force.
    // Each branch then becomes a union of two halves: one where the row names the account itself,
    // and one where it names a policy belonging to the account.
    if (getAccount() != null) {
      QueryImpl lhsNoteQuery = noteQuery.deepClone();
      QueryImpl rhsNoteQuery = noteQuery.deepClone();
      QueryImpl lhsTroubleTicketQuery = troubleTicketQuery.deepClone();
      QueryImpl rhsTroubleTicketQuery = troubleTicketQuery.deepClone();

      lhsNoteQuery.getPrimaryTableObject().getRestriction()
          .compareEquals(NoteCoreExt.ACCOUNT_PROP.get(), getAccount(), true);

      final TableObject policyJoinTable =
          rhsNoteQuery.getPrimaryTableObject().join((ILinkPropertyInfo) NoteCoreExt.POLICY_PROP.get());
      policyJoinTable.getRestriction()
          .compare(Policy.ACCOUNT_PROP.get(), Relop.EQ_RELOP, getAccount(), true);
      noteQuery = (QueryImpl) lhsNoteQuery.union(rhsNoteQuery);

      final TableObject lhsTroubleTicketTable = lhsTroubleTicketQuery.getPrimaryTableObject()
          .join((ILinkPropertyInfo) NoteCoreExt.TROUBLETICKET_PROP.get());
      final TableObject lhsTroubleTicketJoinEntity =
          lhsTroubleTicketTable.getRestriction().reverseJoinThroughSubquery(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get());
      lhsTroubleTicketJoinEntity.getRestriction()
          .compareEquals(TroubleTicketJoinEntity.ACCOUNT_PROP.get(), getAccount(), true);

      final TableObject rhsTroubleTicketTable = rhsTroubleTicketQuery.getPrimaryTableObject()
          .join((ILinkPropertyInfo) NoteCoreExt.TROUBLETICKET_PROP.get());
      final TableObject rhsTroubleTicketJoinEntity =
          rhsTroubleTicketTable.getRestriction().reverseJoinThroughSubquery(TroubleTicketJoinEntity.TROUBLETICKET_PROP.get());
      // From the join row, go to its policy and require that policy's account.
      final TableObject policyRhsTroubleTicketJoinTable =
          rhsTroubleTicketJoinEntity.join((ILinkPropertyInfo) TroubleTicketJoinEntity.POLICY_PROP.get());
      policyRhsTroubleTicketJoinTable.getRestriction()
          .compare(Policy.ACCOUNT_PROP.get(), Relop.EQ_RELOP, getAccount(), true);
      troubleTicketQuery = (QueryImpl) lhsTroubleTicketQuery.union(rhsTroubleTicketQuery);
    }
    // Example: with only account A set, four parts are unioned. They are notes on A, notes on a
    // policy of A, notes whose trouble ticket is joined to A, and notes whose trouble ticket is
    // joined to a policy of A.
    return noteQuery.union(troubleTicketQuery);
  }

  /**
   * Looks up the definition by this criteria's intrinsic type and Note. A null result is not
   * cached, so the lookup repeats on the next call.
   */
  public CriteriaDef getCriteriaDef() {
    if (_criteriaDef == null) {
      _criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), Note.TYPE.get());
    }
    return _criteriaDef;
  }

}
