/*
 * Binds each product to a top-selling row. ListAdapter diffs submitted lists with
 * CategoryAdapter.ProductDiff, so only changed rows are rebound.
 */
package product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.model.Product
import app.ui.binding.TopSellingProductItemBinding
import category.CategoryAdapter
import coil.load
import com.velledex.walletcodes.b2c.us.R

/** The home tab's top-selling list (topselling_product_item): image, name and sold count; a tap hands the product to [callback]. */
class ProductAdapter(private val callback: Callback<Product>) :
    ListAdapter<Product, ProductAdapter.ViewHolder>(CategoryAdapter.ProductDiff) {

    class ViewHolder(val binding: TopSellingProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TopSellingProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        val binding = holder.binding
        binding.textViewName.text = product.name
        val sold = product.sold
        /**
         * A null sold count hides the line; otherwise g4_product_sold is formatted with the count,
         * for example 120.
         */
        binding.textViewSold.visibility = if (sold == null) View.GONE else View.VISIBLE
        binding.textViewSold.text = sold?.let { binding.root.context.getString(R.string.g4_product_sold, it) }
        binding.imageItem.load(product.thumbnailImage) {
            // The thumbnail drawable shows while the image loads and stays if the load fails.
            placeholder(R.drawable.ic_image_thumbnail_70x45)
            error(R.drawable.ic_image_thumbnail_70x45)
        }
        /**
         * The listener is set on every bind and captures this position's product, so a recycled
         * row hands over its current item.
         */
        binding.root.setOnClickListener { callback.accept(product) }
    }
}
