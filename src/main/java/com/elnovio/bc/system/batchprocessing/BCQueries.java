package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.elnovio.bc.profiler.BCProfilerTag;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.impl.SQLDataHolderPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;

import gw.api.database.DBFunction;
import gw.api.database.IQueryBuilder;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.profiler.Profiler;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Supporting methods for queries.
 */
public class BCQueries {

    /**
     * Adds a restriction to a query with a constant for the given property.
     *
     * @param query The query to which we're adding the restriction.
     * @param field Property to use in the restriction.
     * @param relop The relationship operator used in the restriction.
     * @param value Constant value to use in the restriction.
     */
    public static void compareConstant(IQueryBuilder query, IEntityPropertyInfo field, Relop relop, Object value) {
        // The constant is given the property's own data type, so it matches the property it is
        // compared with.
        IDataType dataType = DataTypes.get(field);
        query.compare(field, relop, DBFunction.Constant(dataType, value));
    }


    /**
     * Returns a (weakly) asynchronous iterator for obtaining the ID values from a query. This works by
     * running the underlying JDBC query in a separate thread (assigned the same service token), and storing the
     * results in a bounded queue. The iterator simply wraps the underling queue to give an interface to
     * obtain the results of the query in a asynchronous fashion. Despite being asynchronous, this iterator
     * does <i>not</i> load beans into an array store during the same period as the queries are being
     * returned.
     *
     * @param query The query to run.
     * @param <B> The type of beans the query is to return.
     * @return An iterator for a queue populated in a separate thread which is running the query against
     * the database.
     */
    public static <B extends KeyableBean> Iterator<Key> asynchronousKeyIterator(Query<B> query){
         // Default buffer of 8 * 1024 = 8192 keys.
         return asynchronousKeyIteratorWithBufferSize(query, 8 * 1024);
    }

    /**
     * Returns a (weakly) asynchronous iterator for obtaining the ID values from a query. This works by
     * running the underlying JDBC query in a separate thread (assigned the same service token), and storing the
     * results in a bounded queue. The iterator simply wraps the underling queue to give an interface to
     * obtain the results of the query in a asynchronous fashion. Despite being asynchronous, this iterator
     * does <i>not</i> load beans into an array store during the same period as the queries are being
     * returned.
     *
     * @param query The query to run.
     * @param bufferSize This is the size of the bounded queue used by the underlying query implementation.
     * @param <B> The type of beans the query is to return.
     * @return An iterator for a queue populated in a separate thread which is running the query against
     * the database.
     */
    public static <B extends KeyableBean> Iterator<Key> asynchronousKeyIteratorWithBufferSize(
            Query<B> query, final int bufferSize) {

        // Only the ID column is selected; each row becomes one Key of the query's entity type.
        QueryColumnBeanPath selectedID = new QueryColumnBeanPath(KeyableBean.ID_DYNPROP.get(query.getEntityType()));

        List<QueryColumnBeanPath> selectedColumns = ImmutableList.of(selectedID);

        // Generate the statement selecting only the ID column
        QueryImpl<B> rawQuery = query.getRawQuery();
        SQLDataHolder sql = rawQuery.generateSQL(selectedColumns, Collections.emptyList(), false, false);

        // Tags the caller's current profiler frame with the table and statement type before the
        // query moves to another thread.
        Profiler.peek().setPropertyValue("TableName", TableMetadata.getTableName(rawQuery.getQueryType()));
        Profiler.peek().setPropertyValue("SQLStatementType", SQLStatementType.TC_SELECT.get().getCode());

        // Create the handler instances
        PreparedSelectStatementHandler statementHandler = new SQLDataHolderPreparedStatementHandler(sql, 0, -1);
        KeyResultSetHandler resultSetHandler = new KeyResultSetHandler(bufferSize, query.getEntityType());

        // Returns straight away; the iterator yields keys as the background thread reads them, and
        // learns of success or failure once the read ends.
        runQueryInSeparateThread(statementHandler, resultSetHandler);

        return resultSetHandler.iterator();
    }

    private static void runQueryInSeparateThread(final PreparedSelectStatementHandler statementHandler, final KeyResultSetHandler resultSetHandler) {
        CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
        // Captured on the calling thread so the new thread can run under the same service token.
        final ServiceToken activeServiceToken = commonDependencies.getServiceToken();
        final String profilerEntryPoint = getProfilerEntryPoint();

        // prepareThread runs before the transaction, and cleanUpThread always runs after it,
        // clearing the token and exiting the profiler frame even on failure.
        Thread t = new Thread(new Runnable() {
            public void run() {
                prepareThread();
                try{
                    ServerDependencies.getTransactionManager().execute(new ActiveUserTransaction() {
                        public void run() throws Exception {
                            DatabaseDependencies.getDatabase().read(resultSetHandler, statementHandler);
                        }
                    });
                    // The queue is marked finished only after the whole read returns; a
                    // TransactionException instead hands its root cause to the queue.
                    resultSetHandler.succeeded();
                } catch (TransactionException e) {
                    resultSetHandler.failed(Throwables.getRootCause(e));
                } finally {
                	cleanUpThread();
                }
            }

            private void prepareThread() {
                BCProfilerTag.ASYNCHRONOUS_QUERY.enter();
                if (profilerEntryPoint != null) {
                    BCProfilerTag.ASYNCHRONOUS_QUERY.getCurrentFrame().setPropertyValue("EntryPoint", profilerEntryPoint);
                }
                commonDependencies.setServiceToken(activeServiceToken);
            }
            
            private void cleanUpThread() {
                commonDependencies.setServiceToken(null);
                BCProfilerTag.ASYNCHRONOUS_QUERY.exit();
            }
        }, "Asynchronous query runner (" + profilerEntryPoint + ")");

        // Daemon, so this thread never keeps the JVM from exiting.
        t.setDaemon(true);
        t.start();
    }

    private static String getProfilerEntryPoint() {
        String entryPoint = com.elnovio.commons.profiler.Profiler.getEntryPoint();
        // Never returns null, so the thread name and the EntryPoint property always have a value.
        return entryPoint != null ? entryPoint : "Unknown caller";
    }

    /**
     * Turns each result row into a Key, puts it in a queue bounded by bufferSize, and exposes that
     * queue as the key iterator.
     */
    private static class KeyResultSetHandler extends ResultSetHandler<Key> {

        private final IterableQueue<Key> _queue;
        private final IEntityType _targetType;

        public KeyResultSetHandler(int bufferSize, IEntityType targetType) {
            _queue = new IterableQueue<Key>(bufferSize);
            _targetType = targetType;
        }

        @Override
        public void readRow(ResultSet rs) throws SQLException {
            // Column 1 is the only selected column, the ID.
            _queue.put(new Key(_targetType, rs.getLong(1)));
        }

        public void succeeded() {
            _queue.finished();
        }

        public void failed(Throwable cause) {
            _queue.failed(cause);
        }

        public Iterator<Key> iterator() {
            return _queue.iterator();
        }

    }

    /**
     * Static helpers only.
     */
    private BCQueries() {
        // do not instantiate this class
    }
}
