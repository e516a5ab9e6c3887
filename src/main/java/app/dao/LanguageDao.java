package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.Language;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface LanguageDao {
    @Query("SELECT * FROM Language WHERE selected = 1 LIMIT 1")
    Single<Language> getSelectedLanguageAsync();

    @Query("SELECT * FROM Language WHERE selected = 1 LIMIT 1")
    Language getSelectedLanguage();

    /** Marks the language with this id selected and every other one not. */
    @Query("UPDATE Language SET selected = (id = :id)")
    Completable selectLanguage(String id);

    /** The language with this id (a country's default_language_id). */
    @Query("SELECT * FROM Language WHERE id = :id")
    Single<Language> getLanguageByCode(String id);

    @Query("SELECT * FROM Language WHERE countryId = :countryId")
    Flowable<List<Language>> observeLanguages(String countryId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateLanguages(List<Language> languages);

    /** True when no language is stored. */
    @Query("SELECT NOT EXISTS (SELECT 1 FROM Language)")
    Single<Boolean> isEmpty();

    /** True while no language is stored. */
    @Query("SELECT NOT EXISTS (SELECT 1 FROM Language)")
    Flowable<Boolean> observeIsEmpty();

    @Query("DELETE FROM Language")
    Completable deleteAllAsync();
}
