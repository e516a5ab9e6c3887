package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.Country;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface CountryDao {
    @Query("SELECT * FROM Country")
    Flowable<List<Country>> getAll();

    @Query("SELECT * FROM Country WHERE selected = 1 LIMIT 1")
    Single<Country> getSelected();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Country country);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<Country> countries);

    /** Marks the country with this id selected and every other one not. */
    @Query("UPDATE Country SET selected = (id = :id)")
    Completable selectCountry(String id);

    @Query("DELETE FROM Country")
    Completable deleteAll();
}
