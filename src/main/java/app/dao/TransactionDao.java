package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import wallet.model.Transaction;

@Dao
public interface TransactionDao {
    @Query("SELECT * FROM `Transaction`")
    Flowable<List<Transaction>> getTransactions();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<Transaction> transactions);

    @Query("DELETE FROM `Transaction`")
    Completable deleteAll();
}
