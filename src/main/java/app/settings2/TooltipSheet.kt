/*
 * Shows a bottom sheet with a tooltip image taken from the dynamicFields of the activity-scoped
 * PaymentViewModel3. onViewCreated wires the close button through setOnSafeClickListener. Among
 * the fields it keeps those with a non-empty toolTipImage and needs exactly one: that image is
 * loaded with Coil, and otherwise the no-data view is made visible. onStart clears the container
 * background so the layout's own shape shows.
 */
package app.settings2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.helpers.CommonExtensionsKt.setOnSafeClickListener
import app.ui.binding.BottomSheetTooltipUserBinding
import app.viewmodel.PaymentViewModel3
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TooltipSheet : BottomSheetDialogFragment() {
    val viewModel: PaymentViewModel3 by activityViewModels()
    lateinit var binding: BottomSheetTooltipUserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetTooltipUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnSafeClickListener(binding.closeButton) {
            dismiss()
        }
        // Only a single field carrying a tooltip image is shown
        val tip = viewModel.dynamicFields.filter { !it.toolTipImage.isNullOrEmpty() }.singleOrNull()
        // The image URL and the target view both come from the one matching field.
        tip?.apply {
            val url = toolTipImage
            val target = binding.toolTipImage
            val imageRequest = ImageRequest.Builder(target.context)
                .data(url)
                .target(target)
                .build()
            Coil.imageLoader(target.context).enqueue(imageRequest)
        }?: run {
            binding.toolTipNoData.visibility = View.VISIBLE
        }
    }

    companion object
}
