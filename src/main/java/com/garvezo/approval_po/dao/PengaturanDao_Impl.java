/*
 * Stores and reads Pengaturan rows, pairs of a text id and a text nilai, through Room as suspend
 * calls. insert and deleteAll run statements prebuilt in the constructor inside write
 * transactions. getAll and find run read queries on Room's executor and map each row into a
 * Pengaturan, then close the cursor and release the pooled query in finally. insertAll hands off
 * to the interface's default implementation.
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

import com.garvezo.approval_po.model.Pengaturan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PengaturanDao_Impl implements PengaturanDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Pengaturan> insertionAdapterOfPengaturan;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public PengaturanDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPengaturan = new EntityInsertionAdapter<Pengaturan>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the old row is replaced by this one, so writing a pair whose key
        // already exists acts as an update rather than an error.
        return "INSERT OR REPLACE INTO `Pengaturan` (`id`,`nilai`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pengaturan value) {
        // Both columns are text; a null id or nilai binds as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNilai() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNilai());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pengaturan";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Pengaturan itm, final Continuation<? super Long> continuation) {
    // Runs on Room's transaction executor; the Object returned is the rowid or the suspension
    // marker.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // If this throws, the success mark is skipped and endTransaction rolls the insert back.
          long _result = insertionAdapterOfPengaturan.insertAndReturnId(itm);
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
        // Acquired before the transaction and released in finally after it, so the shared
        // statement is returned even if the delete fails.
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
  public Object getAll(final Continuation<? super List<Pengaturan>> continuation) {
    final String _sql = "SELECT * FROM Pengaturan";
    // The query has no placeholders, so the pooled statement is taken with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Pengaturan>>() {
      @Override
      public List<Pengaturan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNilai = CursorUtil.getColumnIndexOrThrow(_cursor, "nilai");
          // An empty table gives an empty list, not null.
          final List<Pengaturan> _result = new ArrayList<Pengaturan>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pengaturan _item;
            final String _tmpId;
            // Each column is checked for SQL NULL and kept as null rather than read as text.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNilai;
            if (_cursor.isNull(_cursorIndexOfNilai)) {
              _tmpNilai = null;
            } else {
              _tmpNilai = _cursor.getString(_cursorIndexOfNilai);
            }
            _item = new Pengaturan(_tmpId,_tmpNilai);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and returning the query to the pool both run in finally, whether
          // mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object find(final String id, final Continuation<? super Pengaturan> continuation) {
    // Exact match on id. A null id binds NULL, which equals nothing, so the result is then null.
    final String _sql = "SELECT * FROM Pengaturan where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Pengaturan>() {
      @Override
      public Pengaturan call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNilai = CursorUtil.getColumnIndexOrThrow(_cursor, "nilai");
          final Pengaturan _result;
          // Only the first matching row is mapped; no row gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNilai;
            if (_cursor.isNull(_cursorIndexOfNilai)) {
              _tmpNilai = null;
            } else {
              _tmpNilai = _cursor.getString(_cursorIndexOfNilai);
            }
            _result = new Pengaturan(_tmpId,_tmpNilai);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Pengaturan> daftar, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default insertAll, passing this instance as the receiver.
    return PengaturanDao.DefaultImpls.insertAll(PengaturanDao_Impl.this, daftar, continuation);
  }

  // An empty list: no type converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
