package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.model.Product
import app.ui.binding.ProductItemBinding
import coil.load
import com.velledex.walletcodes.b2c.us.R

/** The home tab's product grid (item_home_product): image and name; a tap hands the product to [callback]. */
class CategoryAdapter(private val callback: Callback<Product>) :
    ListAdapter<Product, CategoryAdapter.ViewHolder>(ProductDiff) {

    class ViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.nameText.text = product.name
        holder.binding.productImage.load(product.thumbnailImage) {
            placeholder(R.drawable.ic_image_thumbnail_70x45)
            error(R.drawable.ic_image_thumbnail_70x45)
        }
        holder.binding.root.setOnClickListener { callback.accept(product) }
    }

    /** Same product by id; same content by equals plus the sold count, which equals leaves out. */
    object ProductDiff : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Product, newItem: Product) =
            oldItem == newItem && oldItem.sold == newItem.sold
    }
}
