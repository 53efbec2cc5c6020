/*
 * Stores and reads Barang rows in an SQLite table through Room. Each operation is a suspend call
 * whose Object result is either its value or the coroutine suspension marker. The constructor
 * builds two reusable statements, an INSERT OR REPLACE adapter and a DELETE for the whole table,
 * which insert and deleteAll run inside write transactions. getAll and findSku bind their
 * arguments on the calling thread, then run the query on Room's executor. They map each cursor row
 * column by column into a Barang and close the cursor and release the pooled query in finally;
 * insertAll hands off to the interface's default implementation.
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

import com.garvezo.approval_po.model.Barang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarangDao_Impl implements BarangDao {
  // Database every operation runs against, and the owner of the transactions begun in insert and
  // deleteAll.
  private final RoomDatabase db;

  // Writes all 13 columns of a Barang in one statement; it is built once and reused for every
  // insert.
  private final EntityInsertionAdapter<Barang> insertionAdapterOfBarang;

  // Shared whole-table DELETE; callers must acquire it and release it afterwards so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public BarangDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfBarang = new EntityInsertionAdapter<Barang>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is removed and this one
        // written in its place instead of the insert failing; the placeholder order here must
        // match the bind indexes below.
        return "INSERT OR REPLACE INTO `Barang` (`id`,`sku`,`nama`,`satuanKecil`,`satuanBesar`,`isi`,`hargaBeli`,`potongan`,`disc1`,`disc2`,`disc3`,`ppn`,`ongkir`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Barang value) {
        // Indexes are 1-based and follow the column list above. The four text fields bind SQL NULL
        // when their getter returns null, while the numeric fields are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getNama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNama());
        }
        if (value.getSatuanKecil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSatuanKecil());
        }
        if (value.getSatuanBesar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSatuanBesar());
        }
        stmt.bindLong(6, value.getIsi());
        // Price, deduction, discount, tax and shipping values all bind as REAL.
        stmt.bindDouble(7, value.getHargaBeli());
        stmt.bindDouble(8, value.getPotongan());
        stmt.bindDouble(9, value.getDisc1());
        stmt.bindDouble(10, value.getDisc2());
        stmt.bindDouble(11, value.getDisc3());
        stmt.bindDouble(12, value.getPpn());
        stmt.bindDouble(13, value.getOngkir());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Barang";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Barang itm, final Continuation<? super Long> continuation) {
    // The true flag sends the work to Room's transaction executor; the Object returned is the row
    // id or the suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Yields the rowid of the written row. If the insert throws, setTransactionSuccessful is
          // skipped and endTransaction rolls the change back.
          long _result = insertionAdapterOfBarang.insertAndReturnId(itm);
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
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // The affected-row count is discarded; on an empty table nothing is deleted and Unit is
          // still returned.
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
      final Continuation<? super List<Barang>> continuation) {
    // nama matches as a substring because the term is wrapped in %, but sku uses the term itself
    // as the whole pattern. So sku matches only a value equal to it under LIKE rules (ASCII
    // case-insensitive, with any % or _ in the term still acting as wildcards). A null search
    // makes both patterns NULL, so no row matches.
    final String _sql = "SELECT * FROM Barang WHERE nama LIKE '%' || ? || '%' or sku LIKE ? LIMIT ? OFFSET ?";
    // Pooled query with four argument slots; it goes back to the pool in the callable's finally
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The same search string fills both the nama slot and the sku slot.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // LIMIT precedes OFFSET in the SQL, so take fills slot 3 and skip fills slot 4. For example,
    // skip 20 and take 10 yield at most the 21st to 30th matching rows, and a negative take lifts
    // the limit in SQLite.
    _argIndex = 3;
    _statement.bindLong(_argIndex, take);
    _argIndex = 4;
    _statement.bindLong(_argIndex, skip);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this as a plain read outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Barang>>() {
      @Override
      public List<Barang> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved once, before the loop; a missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfSatuanKecil = CursorUtil.getColumnIndexOrThrow(_cursor, "satuanKecil");
          final int _cursorIndexOfSatuanBesar = CursorUtil.getColumnIndexOrThrow(_cursor, "satuanBesar");
          final int _cursorIndexOfIsi = CursorUtil.getColumnIndexOrThrow(_cursor, "isi");
          final int _cursorIndexOfHargaBeli = CursorUtil.getColumnIndexOrThrow(_cursor, "hargaBeli");
          final int _cursorIndexOfPotongan = CursorUtil.getColumnIndexOrThrow(_cursor, "potongan");
          final int _cursorIndexOfDisc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc1");
          final int _cursorIndexOfDisc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc2");
          final int _cursorIndexOfDisc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc3");
          final int _cursorIndexOfPpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ppn");
          final int _cursorIndexOfOngkir = CursorUtil.getColumnIndexOrThrow(_cursor, "ongkir");
          // Presized to the row count; no matches gives an empty list, not null.
          final List<Barang> _result = new ArrayList<Barang>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Barang _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSku;
            // Text columns are checked for SQL NULL and kept as null; the numeric columns below
            // have no such check.
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpSatuanKecil;
            if (_cursor.isNull(_cursorIndexOfSatuanKecil)) {
              _tmpSatuanKecil = null;
            } else {
              _tmpSatuanKecil = _cursor.getString(_cursorIndexOfSatuanKecil);
            }
            final String _tmpSatuanBesar;
            if (_cursor.isNull(_cursorIndexOfSatuanBesar)) {
              _tmpSatuanBesar = null;
            } else {
              _tmpSatuanBesar = _cursor.getString(_cursorIndexOfSatuanBesar);
            }
            // isi is read as long, hargaBeli, potongan and ongkir as double, and the three
            // discounts and ppn as float, in the order the Barang constructor takes them.
            final long _tmpIsi;
            _tmpIsi = _cursor.getLong(_cursorIndexOfIsi);
            final double _tmpHargaBeli;
            _tmpHargaBeli = _cursor.getDouble(_cursorIndexOfHargaBeli);
            final double _tmpPotongan;
            _tmpPotongan = _cursor.getDouble(_cursorIndexOfPotongan);
            final float _tmpDisc1;
            _tmpDisc1 = _cursor.getFloat(_cursorIndexOfDisc1);
            final float _tmpDisc2;
            _tmpDisc2 = _cursor.getFloat(_cursorIndexOfDisc2);
            final float _tmpDisc3;
            _tmpDisc3 = _cursor.getFloat(_cursorIndexOfDisc3);
            final float _tmpPpn;
            _tmpPpn = _cursor.getFloat(_cursorIndexOfPpn);
            final double _tmpOngkir;
            _tmpOngkir = _cursor.getDouble(_cursorIndexOfOngkir);
            _item = new Barang(_tmpId,_tmpSku,_tmpNama,_tmpSatuanKecil,_tmpSatuanBesar,_tmpIsi,_tmpHargaBeli,_tmpPotongan,_tmpDisc1,_tmpDisc2,_tmpDisc3,_tmpPpn,_tmpOngkir);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool, and both happen whether
          // mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findSku(final String sku, final Continuation<? super Barang> continuation) {
    // Exact equality on sku. A null sku binds NULL, which never compares equal, so the result is
    // then null.
    final String _sql = "SELECT * FROM Barang WHERE sku = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Barang>() {
      @Override
      public Barang call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "nama");
          final int _cursorIndexOfSatuanKecil = CursorUtil.getColumnIndexOrThrow(_cursor, "satuanKecil");
          final int _cursorIndexOfSatuanBesar = CursorUtil.getColumnIndexOrThrow(_cursor, "satuanBesar");
          final int _cursorIndexOfIsi = CursorUtil.getColumnIndexOrThrow(_cursor, "isi");
          final int _cursorIndexOfHargaBeli = CursorUtil.getColumnIndexOrThrow(_cursor, "hargaBeli");
          final int _cursorIndexOfPotongan = CursorUtil.getColumnIndexOrThrow(_cursor, "potongan");
          final int _cursorIndexOfDisc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc1");
          final int _cursorIndexOfDisc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc2");
          final int _cursorIndexOfDisc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "disc3");
          final int _cursorIndexOfPpn = CursorUtil.getColumnIndexOrThrow(_cursor, "ppn");
          final int _cursorIndexOfOngkir = CursorUtil.getColumnIndexOrThrow(_cursor, "ongkir");
          final Barang _result;
          // Only the first row is mapped, so if several rows share this sku the rest are ignored;
          // with no row the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpSatuanKecil;
            if (_cursor.isNull(_cursorIndexOfSatuanKecil)) {
              _tmpSatuanKecil = null;
            } else {
              _tmpSatuanKecil = _cursor.getString(_cursorIndexOfSatuanKecil);
            }
            final String _tmpSatuanBesar;
            if (_cursor.isNull(_cursorIndexOfSatuanBesar)) {
              _tmpSatuanBesar = null;
            } else {
              _tmpSatuanBesar = _cursor.getString(_cursorIndexOfSatuanBesar);
            }
            final long _tmpIsi;
            _tmpIsi = _cursor.getLong(_cursorIndexOfIsi);
            final double _tmpHargaBeli;
            _tmpHargaBeli = _cursor.getDouble(_cursorIndexOfHargaBeli);
            final double _tmpPotongan;
            _tmpPotongan = _cursor.getDouble(_cursorIndexOfPotongan);
            final float _tmpDisc1;
            _tmpDisc1 = _cursor.getFloat(_cursorIndexOfDisc1);
            final float _tmpDisc2;
            _tmpDisc2 = _cursor.getFloat(_cursorIndexOfDisc2);
            final float _tmpDisc3;
            _tmpDisc3 = _cursor.getFloat(_cursorIndexOfDisc3);
            final float _tmpPpn;
            _tmpPpn = _cursor.getFloat(_cursorIndexOfPpn);
            final double _tmpOngkir;
            _tmpOngkir = _cursor.getDouble(_cursorIndexOfOngkir);
            _result = new Barang(_tmpId,_tmpSku,_tmpNama,_tmpSatuanKecil,_tmpSatuanBesar,_tmpIsi,_tmpHargaBeli,_tmpPotongan,_tmpDisc1,_tmpDisc2,_tmpDisc3,_tmpPpn,_tmpOngkir);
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
  public Object insertAll(final List<Barang> daftar, final Continuation<? super Unit> continuation) {
    // Delegates to the interface's default insertAll, passing this instance as the receiver.
    return BarangDao.DefaultImpls.insertAll(BarangDao_Impl.this, daftar, continuation);
  }

  // An empty list: no type converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
