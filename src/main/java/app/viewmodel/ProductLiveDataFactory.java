/*
 * Supplies the empty Product Resource holder that CountryViewModel's loadProductBySlug fills with
 * the first value emitted for a slug.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Product;

import resource.Resource;

final class ProductLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<Resource<Product>>> implements Function0<androidx.lifecycle.MutableLiveData<Resource<Product>>> {
  /**
   * Shared singleton; invoke keeps no state between calls.
   */
  public static final ProductLiveDataFactory INSTANCE = new ProductLiveDataFactory();

  @Override
  public final androidx.lifecycle.MutableLiveData<Resource<Product>> invoke() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  ProductLiveDataFactory() {
    super(0);
  }
}
