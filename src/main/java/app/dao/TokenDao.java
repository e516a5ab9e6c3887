package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import wallet.model.Token;

/** One row per token type: 0 access, 1 refresh. */
@Dao
public interface TokenDao {
    @Query("SELECT * FROM Token WHERE type = :type")
    Single<Token> getTokensByType(int type);

    @Query("SELECT * FROM Token WHERE type = :type")
    Token getTokenByType(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replaceAccessToken(Token token);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replaceRefreshToken(Token token);

    @Query("DELETE FROM Token")
    Completable deleteTokens();
}
