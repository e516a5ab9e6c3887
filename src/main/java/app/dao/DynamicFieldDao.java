package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velledex.walletcodes.b2c.domain.model.DynamicField;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Checkout form fields, cached per product slug. */
@Dao
public interface DynamicFieldDao {
    @Query("SELECT * FROM DynamicField WHERE slug = :slug AND isDenominationDynamicField = :isDenomination ORDER BY `order`")
    Single<List<DynamicField>> getDynamicFields(String slug, boolean isDenomination);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<DynamicField> data);

    @Query("DELETE FROM DynamicField")
    Completable deleteAll();
}
