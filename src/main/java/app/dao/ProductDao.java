package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.model.Product;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface ProductDao {
    @Query("SELECT * FROM Product")
    Flowable<List<Product>> getAllProducts();

    @Query("SELECT * FROM Product WHERE id = :id")
    Flowable<List<Product>> getProductsById(String id);

    @Query("SELECT * FROM Product WHERE urlSlug = :slug")
    Flowable<List<Product>> getProductsByUrlSlug(String slug);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertProductList(List<Product> products);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertProducts(Product product);

    @Query("DELETE FROM Product")
    Completable deleteAll();
}
