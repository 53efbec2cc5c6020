/*
 * Stores and reads Supplier rows, a numeric id and a text nama, through Room as suspend calls.
 * insert and deleteAll run prebuilt statements inside write transactions. getAll runs a paged
 * substring search on nama on Room's executor and maps the rows into Supplier objects, closing the
 * cursor and releasing the pooled query in finally.
 */
package com.garvezo.approval_po.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvezo.approval_po.model.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupplierDao_Impl implements SupplierDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Supplier> insertionAdapterOfSupplier;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public SupplierDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSupplier = new EntityInsertionAdapter<Supplier>(__db) {
      @Override
      public String createQuery() {
        // A key conflict replaces the existing row rather than failing; id binds as a number and
        // nama as text, or NULL when it is null.
        return "INSERT OR REPLACE INTO `Supplier` (`id`,`nama`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Supplier value) {
        stmt.bindLong(1, value.getId());
        if (value.getNama() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNama());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Supplier";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Supplier itm, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Yields the rowid of the written row; a throw skips the success mark, so endTransaction
          // rolls the insert back.
          long _result = insertionAdapterOfSupplier.insertAndReturnId(itm);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even if the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String search, final int skip, final int take,
      final Continuation<? super List<Supplier>> continuation) {
    // nama matches when it contains the term anywhere, ASCII case-insensitively; a null term makes
    // the pattern NULL and no row matches.
    final String _sql = "SELECT * FROM Supplier WHERE nama LIKE '%' || ? || '%' LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // take fills the LIMIT slot and skip fills the OFFSET slot; for example, skip 0 and take 25
    // return up to the first 25 matches.
    _argIndex = 2;
    _statement.bindLong(_argIndex, take);
    _argIndex = 3;
    _statement.bindLong(_argIndex, skip);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Supplier>>() {
      @Override
      public List<Supplier> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          // No matches gives an empty list, not null.
          final List<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Supplier _item;
            final long _tmpId;
            // id is read with no null check, while nama stays null when the column holds SQL NULL.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            _item = new Supplier(_tmpId,_tmpNama);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes and the query returns to the pool in finally, whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Supplier> daftar, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default insertAll, passing this instance as the receiver.
    return SupplierDao.DefaultImpls.insertAll(SupplierDao_Impl.this, daftar, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
