/*
 * Shows a searchable list of car prices for one product, with two dropdowns: one picks the product
 * name and one filters rows by design. initView reads the product and a JSON list of product names
 * from the arguments, fills the product dropdown, then builds the list in bindView. Results arrive
 * in getDetailCarSuccess, which stores the rows, derives the design choices and fills the type
 * dropdown through loadCarType. firstDropdown and secondDropdown carry the preselected index
 * between the inline dropdowns and their dialog versions, and a main-thread Handler hides the
 * loading shimmer after a delay.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.CheckableImageButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.CarAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentCarBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * Fragment that acts as the presenter's view; it receives detail results and sends back-button
 * clicks to the navigation manager.
 */
@Suppress("TooManyFunctions")
class CarFragment: BaseFragment<FragmentCarBinding, CarManager.CarNativeView, CarPresenterImpl>(FragmentCarBinding::inflate), CarManager.CarNativeView, View.OnClickListener{
    private lateinit var carAdapter : CarAdapter
    private lateinit var listData: List<DataX>
    private lateinit var listCar: List<String>
    private var listTypeCar: MutableList<String>? = null
    /**
     * Index in listCar of the selected product; it is the preselected row of the product dialog.
     */
    private var firstDropdown = 0
    /**
     * Index in listTypeCar of the selected design; it goes back to 0 (the all entry) whenever a
     * new product is picked.
     */
    private var secondDropdown = 0
    /**
     * Runs the delayed shimmer hide on the main thread; onDestroyView clears its pending work.
     */
    private val handleThread = Handler(Looper.getMainLooper())
    /**
     * Must run before any detail result arrives, because getDetailCarSuccess writes to carAdapter,
     * which is created here.
     */
    private fun bindView() {
        viewBinding?.imgBack?.setOnClickListener(this)
        viewBinding?.tvTitleToolbarZone?.text = getString(R.string.search_cost_car)
                // Tapping a row opens a full bottom sheet for that item, but only when ViewUtils
                // allows the click and checkNetwork passes.
                carAdapter = CarAdapter(requireContext()) {
                    if(ViewUtils.getInstance().canClick() && checkNetwork()) {
                        val bottomSheet = BottomSheetFull(it)
                        bottomSheet.show(childFragmentManager, "")
                    }
                }


        viewBinding?.rcvCar?.adapter = carAdapter
        viewBinding?.rcvCar?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dot_line)
        // If the dot_line drawable can't be loaded, the decoration keeps its default divider.
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        viewBinding?.rcvCar?.addItemDecoration(dividerItemDecoration)


    }
    private fun loadCar(product: String?) {
        if ("Kenh14".equals("autopro", ignoreCase = true)) {
            mvpPresenter?.getDetailCar(PostEntity(AppConstants.CAR_APP_ID, AppConstants.CAR_SECRET_KEY, product))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadCarName() {

            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_singlechoice, listCar)
            viewBinding?.carProduct?.setAdapter<ArrayAdapter<String>>(adapter)

        // The dropdown's end icon is the button that opens the choice dialog below.
        val btnEnd1 = viewBinding?.textInputLayout?.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
        // Any ACTION_UP on the text field is passed on as a click on the end icon, so tapping the
        // field opens the dialog. Returning false lets the field handle the touch as usual.
        viewBinding?.carProduct?.setOnTouchListener { t, m ->
            if(m.action == MotionEvent.ACTION_UP){
                btnEnd1?.performClick()
            }
            else{
                t.performClick()
            }
            false

        }
            // Matches the text set in initView against listCar so the dialog preselects that
            // product. If nothing matches, firstDropdown stays at 0.
            listCar.firstOrNull {
                it == viewBinding?.carProduct?.text.toString() }?.let { filteredName ->
                viewBinding?.carProduct?.setText(filteredName, false)
                firstDropdown = listCar.indexOfFirst {  it == filteredName }
            }

            viewBinding?.carProduct?.setSelection(0)

            // Names longer than 7 characters are cut to 7 plus an ellipsis, so "Mercedes-Benz"
            // shows as "Mercede...". Passing false to setText stops the field from filtering
            // again.
            viewBinding?.carProduct?.setOnItemClickListener { _, _, i, _ ->
                loadCar(listCar.getOrNull(i))
                val text1 = adapter.getItem(i)
                if(text1!!.length > 7) {
                    viewBinding?.carProduct?.setText(text1.substring(0, 7) + "...", false)
                }
            }


        btnEnd1?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .apply {
                    setTitle(R.string.choose_type_car)
                    // Picking a product stores its index, resets the design choice to the all
                    // entry, shows the name (shortened the same way) and calls loadCar for it.
                    setSingleChoiceItems(adapter, firstDropdown) { dialog, position ->
                        dialog.dismiss()
                        firstDropdown = position
                        secondDropdown = 0
                        viewBinding?.carProduct?.setText(adapter.getItem(position), false)
                        loadCar(listCar.getOrNull(position))

                        viewBinding?.carProduct?.setText(adapter.getItem(position), false)
                        val text = adapter.getItem(position)
                        if(text!!.length > 7) {
                            viewBinding?.carProduct?.setText(text.substring(0, 7) + "...", false)
                        }

                    }
                }.create()
                .show()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadCarType() {
        // There is nothing to show until getDetailCarSuccess has built the design list.
        if (listTypeCar == null) return
        listTypeCar?.let { listType ->
            viewBinding?.carType?.setText("")
            viewBinding?.carType?.clearListSelection()
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_singlechoice, listType)
            viewBinding?.carType?.setAdapter<ArrayAdapter<String>>(adapter)
            val btnEnd1 = viewBinding?.textInputLayout2?.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
            viewBinding?.carType?.setOnTouchListener { t, m ->
                if(m.action == MotionEvent.ACTION_UP){
                    btnEnd1?.performClick()
                }
                else{
                    t.performClick()
                }
                false

            }


            viewBinding?.carType?.setSelection(0)
            // Position 0 is the all entry and restores every row. Any other position keeps only
            // the rows whose designs equals that label. For example, with [all, "Sedan", "SUV"],
            // position 2 keeps the "SUV" rows.
            viewBinding?.carType?.setOnItemClickListener { _, _, i, _ ->
                if (i == 0) {
                    carAdapter.items = listData
                } else {
                    val item = listData.filter { it.designs == listType[i] }
                    carAdapter.items = item
                }
                val text = adapter.getItem(i)
                if(text!!.length > 7) {
                    viewBinding?.carType?.setText(text.substring(0, 7) + "...", false)
                }

            }




        btnEnd1?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .apply {
                    setTitle(getString(R.string.choose_car_model))
                    // The dialog repeats the inline filter and also remembers the position in
                    // secondDropdown, so the dialog opens on the last choice.
                    setSingleChoiceItems(adapter, secondDropdown) { dialog, position ->
                        dialog.dismiss()
                        secondDropdown = position 
                        viewBinding?.carType?.setText(adapter.getItem(position), false)
                        if (position == 0) {
                            carAdapter.items = listData
                        } else {
                            val item = listData.filter { it.designs == listType[position] }
                            carAdapter.items = item
                        }
                        viewBinding?.carType?.setText(adapter.getItem(position), false)
                        val text = adapter.getItem(position)
                        if(text!!.length > 7) {
                            viewBinding?.carType?.setText(text.substring(0, 7) + "...", false)
                        }
                    }
                }.create()
                .show()
        }
    }


    }

    override fun initArguments() {}
    /**
     * The product name is shown in the field before loadCarName runs, which lets loadCarName find
     * its index. The name list is parsed from JSON with a TypeToken, and the product dropdown is
     * built only when that list has entries.
     */
    override fun initView() {
        arguments?.run {
            val type = getString(AppConstants.KeyTypeDetailNative.KEY_CAR)
            loadCar(type)
            viewBinding?.carProduct?.setText(type)
            val listCarType = object : TypeToken<List<String>>() {}.type
            listCar = Gson().fromJson<List<String>>(getString(AppConstants.KeyTypeDetailNative.KEY_CAR_LIST), listCarType)
            if(listCar.isNotEmpty())  loadCarName()
        }
        bindView()
    }

    override fun createPresenter(): CarPresenterImpl {
        return CarPresenterImpl(retrofitCar, this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Rows are used only when success is true and data is non-null. Null designs are skipped and
     * duplicates removed, then the all label is put first. For example, designs "Sedan", "SUV",
     * "Sedan" give [all, "Sedan", "SUV"]. Any exception is printed and not rethrown.
     */
    override fun getDetailCarSuccess(detailCar: DetailCar?) {
        try {
            if (detailCar != null && detailCar.success == true) {
                detailCar.data?.let {
                    listData = it
                    var data: MutableList<String>  = mutableListOf()
                    it.forEach { item ->
                        item.designs?.let { data.add(it) }
                    }
                    data = data.distinct().toMutableList()
                    data.add(0, getString(R.string.all))
                    listTypeCar = data
                    carAdapter.items = it
                    loadCarType()
                }
            }
            // Hide shimmer loading
            handleThread.postDelayed({
                viewBinding?.layoutLoading?.shimmerLayout?.let {
                    if (it.isShimmerStarted) {
                        it.stopShimmer()
                    }
                }
                viewBinding?.frameShimmer?.visibility = View.INVISIBLE
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDetailCarFail() {

    }

    companion object {
        @JvmStatic
        fun newInstance(company: String?, dataCar: String): CarFragment {
            val fragment = CarFragment()
            val args = Bundle()
            args.putString(AppConstants.KeyTypeDetailNative.KEY_CAR, company)
            args.putString(AppConstants.KeyTypeDetailNative.KEY_CAR_LIST, dataCar)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.img_back ->{
                // The back action runs only when ViewUtils allows the click.
                if(ViewUtils.getInstance().canClick()) {
                    navigationManager?.goBack()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending shimmer hide so it doesn't run after the view is gone.
        handleThread.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
