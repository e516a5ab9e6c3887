package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import wallet.model.User;

/** The signed-in account: at most one row. */
@Dao
public interface UserDao {
    @Query("DELETE FROM User")
    Completable deleteAll();

    @Query("DELETE FROM User")
    void clear();

    @Query("DELETE FROM User WHERE id = :id")
    Completable deleteById(long id);

    @Query("SELECT * FROM User LIMIT 1")
    Single<User> getAccount();

    @Query("SELECT * FROM User LIMIT 1")
    Flowable<User> getAccountFlowable();

    @Query("SELECT * FROM User LIMIT 1")
    Single<User> getFirst();

    /** Returns the new row's rowid. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAndGetId(User user);

    @Transaction
    default void replaceAll(User user) {
        clear();
        insertAndGetId(user);
    }
}
